/*
 * Holds a layout element's measured size `c` and constraints `d`, both packed into longs. `l0` and
 * `o0` store a changed value and call `i0`. `i0` clamps each half of the size into the matching
 * constraint range, giving `a` and `b`. It then stores in `e` the halved difference between the
 * clamped and measured values, packed high/low.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Placeable {

    public int a;

    public int b;

    public long c;

    public long d;

    public long e;

    public abstract int d0(AlignmentLine line);

    public int g0() {
        return (int) (c & 0xffffffffL);
    }

    public int h0() {
        return (int) (c >> 32);
    }

    public final void i0() {
        a = CoerceInHelpers.d((int) (c >> 32), ConstraintsReader.j(d), ConstraintsReader.h(d));
        b = CoerceInHelpers.d((int) (c & 0xffffffffL), ConstraintsReader.i(d), ConstraintsReader.g(d));
        // Each half of `e` is (clamped − measured) / 2. For example, a high half measured at 100
        // and clamped to 80 gives (80 − 100) / 2 = −10. The low half is masked so a negative value
        // does not overwrite the high bits.
        e = (long) ((a - (int) (c >> 32)) / 2) << 32 | (b - (int) (c & 0xffffffffL)) / 2 & 0xffffffffL;
    }

    public abstract void k0(long position, float zIndex, Function1<Object, Object> layerBlock);

    public Object k() {
        return null;
    }

    public Placeable() {
        this.c = 0L;
        this.d = LayoutDefaults.a;
        this.e = 0L;
    }

    public final void l0(long c) {
        if (!IntSize.a(this.c, c)) {
            this.c = c;
            i0();
        }
    }

    public final void o0(long d) {
        if (!ConstraintsReader.b(this.d, d)) {
            this.d = d;
            i0();
        }
    }

}
