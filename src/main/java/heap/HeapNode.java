/*
 * Contract letting BinaryHeap record each element's owning heap and current slot.
 */
package heap;

public interface HeapNode {

	public void setHeap(BinaryHeap<?> h);

	public BinaryHeap<?> getHeap();

	public void setIndex(int i);

	public int getIndex();

}
