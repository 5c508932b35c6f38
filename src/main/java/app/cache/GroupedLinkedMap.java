/*
 * Groups values under Poolable keys and keeps the groups in a circular doubly linked list behind a
 * sentinel head, with keyToEntries for lookup. get moves a group to the front and pops its newest
 * value, while put appends a value. removeLast evicts from the back, so groups not touched by get
 * are emptied first.
 */
package app.cache;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class GroupedLinkedMap<K extends Poolable, V> {
    public static class LinkedEntry<K, V> {
        public final K key;
        /**
         * A new entry points at itself, which makes the unlink steps in makeHead and makeTail
         * no-ops before it is first inserted.
         */
        public LinkedEntry<K, V> next = this;
        public LinkedEntry<K, V> prev = this;
        public List<V> values;
        public LinkedEntry() {
            this(null);
        }
        public LinkedEntry(K key) {this.key = key;}
        @Nullable
        public V pop() {
            final int size = size();
            // Values are removed from the end, so a group hands back its most recently put value
            // first.
            return size > 0 ? values.remove(size - 1) : null;
        }
        private int size() {
            return values != null ? values.size() : 0;
        }
    }

    /**
     * LRU链表:头部是最近访问的节点，尾部是最久未访问的节点
     **/
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntries = new HashMap<>();

    /**
     * 获取value值(典型LRU:命中后移到链表头部(表示最新的))
     **/
    @Nullable
    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntries.get(key);
        if (entry == null) {
            // A miss still creates an empty group, moves it to the front and returns null; the
            // group stays until removeLast passes over it.
            entry = new LinkedEntry<>(key);
            keyToEntries.put(key, entry);
        } else {
            // The map keeps the key it was first stored with, so the lookup key passed in is reset
            // here.
            key.reset();
        }

        //移动到当前链表头部
        makeHead(entry);
        return entry.pop();
    }

    private void makeHead(LinkedEntry<K, V> entry){
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    private void makeTail(LinkedEntry<K, V> entry){
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.next = head;
        entry.prev = head.prev;
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    public void put(K key, V value) {
        // 检查key是否已存在，不存在就新建
        LinkedEntry<K, V> entry = keyToEntries.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            makeTail(entry);
            keyToEntries.put(key, entry);
        } else {
            key.reset();
        }
        if (entry.values == null)
            entry.values = new ArrayList<>();
        entry.values.add(value);
    }

    //从尾部开始移除最久未使用的
    @Nullable
    public V removeLast() {
        LinkedEntry<K, V> entry = head.prev;
        while (!entry.equals(head)) {
            V removed = entry.pop();
            if (removed != null)
                return removed;

            // An empty group is unlinked and dropped from the map, but its own prev still points
            // into the list, so the walk continues from there. Example: putting k1 a, k2 b, then
            // k1 c leaves k2 at the tail, and three calls return b, then c, then a.
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;

            keyToEntries.remove(entry.key);
            entry.key.reset();
            entry = entry.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> entry = head.next;
        boolean hadAtLeastOneItem = false;
        while (!entry.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key).append(':').append(entry.size()).append("}, ");
            entry = entry.next;
        }
        if (hadAtLeastOneItem)
            sb.delete(sb.length() - 2, sb.length());
        return sb.append(" )").toString();
    }
}
