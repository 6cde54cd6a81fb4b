/*
 * Copies source[start, end) into destination at destinationOffset; start 2 and end 5, for example,
 * copy three longs.
 */
package unnamed;

/** Kotlin's LongArray.copyInto(destination, destinationOffset, startIndex, endIndex). */
public final class LongArrayCopy {
    private LongArrayCopy() {
    }

    public static void X(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
