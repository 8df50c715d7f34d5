/*
 * A doubly linked list of Node entries kept in insertion order, with head, tail and a count.
 * Lookups scan from head using key equals. Every iterator handed out is recorded in a weak map.
 * remove calls onNodeRemoved on each live iterator before it unlinks the node, so an iterator can
 * step past the removed entry. Ascending and descending iterators stop at the end fixed when they
 * were created, while ExternalIterator reads head and next links live and also sees later
 * additions.
 */
package support.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked map which supports modifications during iterations. Live iterators are notified
 * about removed entries and move their {@code next} and {@code prev} references accordingly.
 * <p>
 * Note, that insertion of an element has O(1) complexity, but find(K) is O(N).
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Package-private, so ExternalIterator and subclasses can read the current first node.
     */
    Node<K, V> head;
    private Node<K, V> tail;
    /**
     * Weak keys let iterators that callers drop be garbage-collected without being unregistered.
     * The Boolean value is always false and is never read.
     */
    private final WeakHashMap<SupportRemove<K, V>, Boolean> iterators =
            new WeakHashMap<>();
    /**
     * Kept in step by addLast and remove, so size is O(1).
     */
    private int count = 0;

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Starts at tail and stops after reaching head.
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        iterators.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> eldest() {
        // Null when the map is empty.
        return head;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<?, ?> map = (SafeIterableMap<?, ?>) obj;
        // Maps of different sizes are rejected before any entries are compared.
        if (size() != map.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            // Entries are compared pairwise in order via Node.equals, so the same pairs in a
            // different order are not equal.
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        // Equal only if both sequences ended together.
        return !iterator1.hasNext() && !iterator2.hasNext();

    }

    protected Node<K, V> find(K k) {
        Node<K, V> node = head;
        // Linear scan from head; returns the first node whose key equals k, or null.
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    @Override
    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            // The sum of the entry hashes, so it does not depend on order.
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Runs from head up to the tail that is current now; entries added later are not visited.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public SafeIterableMap<K, V>.ExternalIterator iteratorWithAdditions() {
        // Begins before head and reads links live, so entries appended during iteration are still
        // returned.
        ExternalIterator iterator = new ExternalIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    /**
     * Does not check for duplicates; putIfAbsent does that before calling it.
     */
    Node<K, V> addLast(K k, V v) {
        Node<K, V> newPair = new Node<>(k, v);
        count++;
        // In an empty map the new node becomes both head and tail.
        if (tail == null) {
            head = newPair;
            tail = head;
            return newPair;
        }

        tail.next = newPair;
        newPair.prev = tail;
        tail = newPair;
        return newPair;
    }

    public V putIfAbsent(K k, V v) {
        // Example: with {a=1}, putIfAbsent(a, 2) returns 1 and keeps 1, while putIfAbsent(b, 2)
        // appends b=2 and returns null.
        Node<K, V> current = find(k);
        if (current != null) {
            return current.value;
        }
        addLast(k, v);
        return null;
    }

    public V remove(K k) {
        Node<K, V> toRemove = find(k);
        if (toRemove == null) {
            return null;
        }
        count--;
        // Iterators are notified while toRemove still has its next and prev links, which they
        // follow to move off it.
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }

        Node<K, V> toRemovePrev = toRemove.prev;
        Node<K, V> toRemoveNext = toRemove.next;
        // A removed head or tail moves head or tail to the neighbour; removing the only node sets
        // both to null.
        if (toRemovePrev != null) {
            toRemovePrev.next = toRemoveNext;
        } else {
            head = toRemoveNext;
        }

        if (toRemoveNext != null) {
            toRemoveNext.prev = toRemovePrev;
        } else {
            tail = toRemovePrev;
        }
        // Cleared so the detached node no longer points into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public int size() {
        return count;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * An immutable entry that doubles as a list node; key and value are final, and setValue always
     * throws.
     */
    static class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        final V value;

        Node<K, V> next;
        Node<K, V> prev;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node<?, ?> entry = (Node<?, ?>) obj;
            // Equal when both key and value are equal, matching the hashCode below.
            return key.equals(entry.key) && value.equals(entry.value);

        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Here predecessor gives the forward step (next), which iteration uses, and successor gives
     * the backward step (prev), which pulls end back when end is removed.
     */
    static class AscendingIterator<K, V> extends BaseIterator<K, V> {
        AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> successor(Node<K, V> node) {
            return node.prev;
        }

        @Override
        Node<K, V> predecessor(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Mirror of AscendingIterator: iteration follows prev links, and a removed end moves along
     * next.
     */
    private static class DescendingIterator<K, V> extends BaseIterator<K, V> {
        DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> successor(Node<K, V> node) {
            return node.next;
        }

        @Override
        Node<K, V> predecessor(Node<K, V> node) {
            return node.prev;
        }
    }

    private abstract static class BaseIterator<K, V> extends SupportRemove<K, V>
            implements Iterator<Map.Entry<K, V>> {

        Node<K, V> end;
        Node<K, V> current;

        BaseIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.current = start;
        }

        @Override
        public boolean hasNext() {
            return current != null;
        }

        private Node<K, V> computeNext() {
            // Reaching end means the last entry has just been returned; a null end marks a
            // finished iterator.
            if (current == end || end == null) {
                return null;
            }
            return predecessor(current);
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = current;
            current = computeNext();
            return result;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // The only entry left to visit is removed, so the iterator ends.
            if (end == node && node == current) {
                end = null;
                current = null;
                return;
            }
            if (end == node) {
                // Example: over a, b, c with end c, removing c moves end back to b.
                end = successor(end);
            }

            if (current == node) {
                // Moves current one step on before the node is unlinked; this uses the end already
                // adjusted above.
                current = computeNext();
            }
        }

        abstract Node<K, V> successor(Node<K, V> node);

        abstract Node<K, V> predecessor(Node<K, V> node);
    }

    /**
     * current is the last entry returned, and atStart means next has not been called yet.
     */
    public class ExternalIterator extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>> {
        private Node<K, V> current;
        private boolean atStart = true;

        ExternalIterator() {
        }

        @Override
        void onNodeRemoved(Node<K, V> node) {
            // Steps back so the next call returns the removed node's former follower. Example:
            // over a, b, c with b returned, removing b sets current to a, and next returns c. If
            // the removed node was head, current becomes null, atStart is set again and next
            // returns the new head.
            if (node == current) {
                current = current.prev;
                atStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (atStart) {
                return head != null;
            }
            // Reads the live next link, so a node appended after current is seen.
            return current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> next;
            if (atStart) {
                atStart = false;
                next = head;
            } else {
                next = current != null ? current.next : null;
            }
            current = next;
            return current;
        }
    }

    /**
     * The hook remove uses to tell each registered iterator about a node before it is unlinked.
     */
    public abstract static class SupportRemove<K, V> {
        // keep in mind, that when we remove element, we should update iterator
        abstract void onNodeRemoved(Node<K, V> node);
    }
}
