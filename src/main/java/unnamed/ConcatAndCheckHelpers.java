package unnamed;

import java.util.Objects;

/** Small string, check and composer helpers of shrunk code. */
public final class ConcatAndCheckHelpers {
    private ConcatAndCheckHelpers() {
    }

    /** Two 1-based enum ints are the same constant. */
    public static boolean a(int value, int constant) {
        return value == constant;
    }

    public static String f(String first, String second) {
        return first + second;
    }

    public static String i(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String j(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static StringBuilder n(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Checks that the value is not null. */
    public static Object q(Object value) {
        return Objects.requireNonNull(value);
    }

    /** Remembers the compound key hash and sets it on the current node. */
    public static void s(int hash, ShrunkComposer composer, int value, UiNodePropertySetter setter) {
        composer.updateRememberedValue(hash);
        composer.real.apply(value, setter);
    }
}
