/*
 * Keeps delayed tasks in an array-backed binary min-heap ordered by compareTo. Each task's
 * heapIndex always equals its slot, so a task can be removed in place. Adding appends the task and
 * sifts it up; removing moves the last task into the gap and sifts it up or down.
 */
package unnamed;

import java.util.Arrays;

/** A binary min-heap of delayed tasks (kotlinx's ThreadSafeHeap); callers hold its lock. */
public class SafeHeap {
    public DelayedTask[] tasks;
    public int size;

    public final void addImpl(DelayedTask task) {
        task.setHeap((DelayedTaskQueue) this);
        if (tasks == null) {
            tasks = new DelayedTask[4];
        } else if (size >= tasks.length) {
            tasks = Arrays.copyOf(tasks, size * 2);
        }
        int index = size++;
        tasks[index] = task;
        task.heapIndex = index;
        siftUp(index);
    }

    public final DelayedTask removeAtImpl(int index) {
        DelayedTask[] a = tasks;
        size--;
        // Removing the last slot needs no reordering.
        if (index < size) {
            swap(index, size);
            int parent = (index - 1) / 2;
            // The moved task goes up if it is smaller than its new parent, otherwise down.
            // Example: removing index 3 with size 5 moves slot 4 into slot 3, whose parent is slot
            // 1.
            if (index > 0 && a[index].compareTo(a[parent]) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else {
                siftDown(index);
            }
        }
        DelayedTask result = a[size];
        result.setHeap(null);
        // A heapIndex of -1 marks a task that is in no heap.
        result.heapIndex = -1;
        a[size] = null;
        return result;
    }

    private void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            // Equal keys stop the climb, so ties are never swapped.
            if (tasks[parent].compareTo(tasks[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int child = 2 * index + 1;
            if (child >= size) {
                return;
            }
            // When both children are equal, the left child is picked.
            if (child + 1 < size && tasks[child + 1].compareTo(tasks[child]) < 0) {
                child++;
            }
            if (tasks[index].compareTo(tasks[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask first = tasks[i];
        DelayedTask second = tasks[j];
        tasks[i] = second;
        second.heapIndex = i;
        tasks[j] = first;
        first.heapIndex = j;
    }
}
