/*
 * Maps wire numbers to hash types and maps any number it does not recognize to UNKNOWN_HASH rather
 * than null.
 */
package unnamed;

/** Tink's proto HashType enum, with its wire numbers. */
public enum HashTypeProto {
    UNKNOWN_HASH(0), SHA1(1), SHA384(2), SHA256(3), SHA512(4), SHA224(5);

    final int number;

    HashTypeProto(int number) {
        this.number = number;
    }

    /**
     * Scans all six constants in order; for example, 3 gives SHA256 and 9 gives UNKNOWN_HASH.
     */
    static HashTypeProto forNumber(int number) {
        for (HashTypeProto value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return UNKNOWN_HASH;
    }
}
