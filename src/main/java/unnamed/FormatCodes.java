package unnamed;

/** A format given by its integer code. */
public final class FormatCodes {
    private FormatCodes() {
    }

    public static Integer fromInt(int code) {
        return code;
    }
}
