package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRenderer extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final short flags;
    public final Function0<Object> holder;

    public final ku0 colorScheme;
    public final uc0 typography;
    public final byte mask;

    public ComposableRenderer(Function0<Object> holder, ku0 colorScheme, uc0 typography, int flags, int mask) {
        super(2);
        this.holder = holder;
        this.colorScheme = colorScheme;
        this.typography = typography;

        // The values are narrowed, so out-of-range values wrap. For example, mask 0x1FF becomes
        // the byte -1.
        this.flags = (short)flags;
        this.mask = (byte)mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ie0 composer = (ie0)composerArg;
        ((Number)changedArg).intValue();

        // The low bit of flags is always set before fq3.H. changedArg is read but its value is
        // ignored.
        int changed = flags | 1;
        byte mask = this.mask;

        m62.E(holder, colorScheme, typography, composer, fq3.H(changed), mask);
        return Unit.INSTANCE;
    }
}
