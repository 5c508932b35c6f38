/*
 * Holds an owner, a fixed-length object slot array and an int cursor.
 */
package heap;

import kotlin.coroutines.CoroutineContext;

public final class IndexedBuffer {

	public final CoroutineContext owner;

	public Object[] slots;
	public int		index;

	public IndexedBuffer(CoroutineContext owner, int slots){
		this.owner = owner;
		// The slots argument sets the array length, so it must not be negative.
		this.slots = new Object[slots];
	}

}
