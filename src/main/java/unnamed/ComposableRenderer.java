/*
 * Holds a set of composable arguments so they can be replayed through the two-argument (composer,
 * changed) lambda shape, needing only a composer at call time. Each invoke passes holder,
 * colorScheme, typography and mask to MiscComposeHelpers.E, together with a changed value built
 * from flags and passed through ComposerUpdateHelpers.H, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRenderer extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final short flags;
    public final Function0<Object> holder;

    public final DialogPropertiesHolder colorScheme;
    public final ComposableContent typography;
    public final byte mask;

    public ComposableRenderer(Function0<Object> holder, DialogPropertiesHolder colorScheme, ComposableContent typography, int flags, int mask) {
        super(2);
        this.holder = holder;
        this.colorScheme = colorScheme;
        this.typography = typography;

        // The narrowing casts keep only the low 16 bits of flags and the low 8 bits of mask. For
        // example, an int flags of 40000 is stored as -25536, and invoke later sign-extends it
        // back to an int before or-ing in the low bit.
        this.flags = (short)flags;
        this.mask = (byte)mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ShrunkComposer composer = (ShrunkComposer)composerArg;
        ((Number)changedArg).intValue();

        // The low bit of flags is always set before ComposerUpdateHelpers.H. changedArg is read but its value is
        // ignored.
        int changed = flags | 1;
        byte mask = this.mask;

        MiscComposeHelpers.E(holder, colorScheme, typography, composer, ComposerUpdateHelpers.H(changed), mask);
        return Unit.INSTANCE;
    }
}
