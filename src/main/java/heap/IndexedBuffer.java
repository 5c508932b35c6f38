/*
 * Holds an owner, a fixed-length object slot array and an int cursor.
 */
package heap;

import bb.f_2;

public final class IndexedBuffer {

	public final f_2 owner;

	public Object[] slots;
	public int		index;

	public IndexedBuffer(f_2 owner, int slots){
		this.owner = owner;
		// The slots argument sets the array length, so it must not be negative.
		this.slots = new Object[slots];
	}

}
