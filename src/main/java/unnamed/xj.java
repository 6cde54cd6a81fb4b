package unnamed;

import sun.misc.Unsafe;

/** Renamed {@link UnsafeAccess}. */
public final class xj {
    public static final Unsafe a = UnsafeAccess.UNSAFE;

    private xj() {
    }
}
