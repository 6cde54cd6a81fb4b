/*
 * Reads the JDK's Unsafe singleton once, when the class loads, and shares it.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** The platform's Unsafe. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;
    public static final Unsafe unsafe;

    static {
        try {
            // The singleton sits in Unsafe's private static field theUnsafe, so reflection must
            // open it.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // The class then fails to load, and each later use of it fails too.
            throw new ExceptionInInitializerError(e);
        }
        // Both fields hold the same instance.
        unsafe = UNSAFE;
    }

    private UnsafeAccess() {
    }
}
