package unnamed;

/**
 * kotlinx.serialization's JSON string escapes for chars below 93: escapeKinds is 0 (as is), 1 (write
 * replacements[c], the \\u00XX form) or the char that follows a backslash.
 */
public final class JsonEscapes {
    public static final byte[] escapeKinds = new byte[93];
    public static final String[] replacements = new String[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            escapeKinds[c] = 1;
            replacements[c] = String.format("\\u%04x", c);
        }
        mark('"', '"');
        mark('\\', '\\');
        mark('\t', 't');
        mark('\b', 'b');
        mark('\n', 'n');
        mark('\r', 'r');
        mark('\f', 'f');
    }

    private static void mark(char c, char escaped) {
        escapeKinds[c] = (byte) escaped;
        replacements[c] = "\\" + escaped;
    }

    private JsonEscapes() {
    }
}
