/*
 * Array-backed min-heap whose elements record their own heap and slot through HeapNode, so any
 * element can be removed by index in logarithmic time. add appends and sifts up, removeAt fills
 * the hole with the last element and moves it up or down, and getIndex pops the smallest element
 * under the heap's lock.
 */
package heap;

import java.util.Arrays;

import kotlinx.coroutines.EventLoopImplBase;

public class BinaryHeap<T extends HeapNode & Comparable<? super T>> {
	public T[] items = null;

	private volatile int size = 0;

	public final void add(T item){
		EventLoopImplBase.DelayedTask task = (EventLoopImplBase.DelayedTask) item;
		task.setHeap(this);
		// The array starts at four slots and doubles once full, e.g. 4 to 8 to 16; the item must
		// also be a k0_2.b_2 or the cast above throws.
		if(null == items) items = (T[]) new HeapNode[4];
		else if(size >= items.length) items = (T[]) Arrays.copyOf(items, size << 1);
		items[size] = item;
		task.setIndex(size);
		siftUp(size++);
	}

	public final T getHeap(){
		return (null != items) ? items[0] : null;
	}

	public final boolean isEmpty(){
		return (size == 0);
	}

	public final T removeAt(int index){
		T[] array = items;
		size--;

		// When the removed slot is not the last, the last element fills it and moves up if smaller
		// than its parent, otherwise down toward its smaller child.
		if(index < size){
			swap(index, size);
			int parent = (index - 1) / 2;
			if(index > 0 && array[index].compareTo(array[parent]) < 0){
				swap(index, parent);
				siftUp(parent);
			} else {
				// sift down
				int child;
				while((child = (index << 1) + 1) < size){
					if(child + 1 < size && array[child + 1].compareTo(array[child]) < 0) child++;
					if(array[index].compareTo(array[child]) <= 0) break;
					swap(index, child);
					index = child;
				}
			}
		}

		// After size was decremented the removed element sits just past the live range; it is
		// detached and given index -1.
		T out = array[size];
		out.setHeap(null);
		out.setIndex(-1);
		array[size] = null;
		return out;
	}

	public final T getIndex(){

		synchronized(this){
			return (size > 0) ? removeAt(0) : null;
		}
	}

	public final void siftUp(int n){
		int i;
		while(n > 0){
			// The loop stops once the parent is not larger, so equal keys never swap.
			if(items[i = (n - 1) >> 1].compareTo(items[n]) <= 0) break;
			swap(n, n = i);
		}
	}

	public final void swap(int index, int ende){
		T[] array = items;
		T out = array[ende], item = array[index];

		array[index] = out;
		array[ende] = item;
		// Both elements learn their new slots so that a later removeAt finds them.
		out.setIndex(index);
		item.setIndex(ende);
	}
}
