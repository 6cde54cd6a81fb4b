package unnamed;

/** Tink's proto HashType enum, with its wire numbers. */
public enum vm1 {
    UNKNOWN_HASH(0), SHA1(1), SHA384(2), SHA256(3), SHA512(4), SHA224(5);

    final int number;

    vm1(int number) {
        this.number = number;
    }

    static vm1 forNumber(int number) {
        for (vm1 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return UNKNOWN_HASH;
    }
}
