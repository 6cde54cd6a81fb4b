/*
 * Joins two byte sequences into one and copies nothing until toByteArray. It records the combined
 * length and the tree depth so that balance can be checked against a Fibonacci table built once at
 * class load.
 */
package unnamed;

/** protobuf RopeByteString: a left and right piece; balanced while its length fits its depth. */
public final class RopeSequence extends ByteSequence {
    /** Fibonacci lengths: a rope of depth d is balanced when it has at least minLength(d) bytes. */
    public static final int[] minLengthByDepth;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        int first = 1;
        int second = 1;
        // The loop ends when the int sum overflows and turns negative. The table therefore holds
        // every Fibonacci number that fits an int, starting 1, 1, 2, 3, 5.
        while (second > 0) {
            lengths.add(first);
            int next = first + second;
            first = second;
            second = next;
        }
        // The final MAX_VALUE entry means the lengths past the last Fibonacci value can never
        // count as balanced.
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = lengths.get(i);
        }
    }

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    public final int treeDepth;

    public RopeSequence(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        // A piece that is not a rope counts as depth 0, so joining two such pieces gives depth 1.
        this.treeDepth = Math.max(depth(left), depth(right)) + 1;
    }

    private static int depth(ByteSequence piece) {
        return piece instanceof RopeSequence ? ((RopeSequence) piece).treeDepth : 0;
    }

    public static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }

    @Override
    public boolean isBalanced() {
        // Example: depth 3 needs at least 3 bytes, so a depth-3 rope holding 2 bytes is
        // unbalanced.
        return totalLength >= minLength(treeDepth);
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public byte[] toByteArray() {
        byte[] bytes = new byte[totalLength];
        byte[] head = left.toByteArray();
        System.arraycopy(head, 0, bytes, 0, head.length);
        // The right piece's bytes start right where the left piece's bytes end.
        System.arraycopy(right.toByteArray(), 0, bytes, head.length, right.size());
        return bytes;
    }
}
