/*
 * A circular buffer of elements read from head onward; removeFirst pops the front and clear
 * empties it.
 */
package unnamed;

/** kotlin.collections.ArrayDeque's ring buffer (elements from head, size of them). */
public class RingDeque {
    public Object[] elements = new Object[16];
    public int head;
    public int size;

    public boolean isEmpty() {
        return size == 0;
    }

    public Object removeFirst() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        Object first = elements[head];
        elements[head] = null;
        // Wraps head back to 0 past the array end: with 16 slots, head 15 becomes 0.
        head = (head + 1) % elements.length;
        size--;
        return first;
    }

    public void clear() {
        java.util.Arrays.fill(elements, null);
        head = 0;
        size = 0;
    }
}
