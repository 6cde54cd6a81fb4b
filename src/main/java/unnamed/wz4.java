package unnamed;

/** Renamed kotlin Unit: the one value a function with nothing to return gives back. */
public final class wz4 {
    public static final wz4 a = new wz4();

    private wz4() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
