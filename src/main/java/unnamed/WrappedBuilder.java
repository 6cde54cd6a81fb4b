package unnamed;

public final class WrappedBuilder extends qi1 implements ss2 {
    public WrappedBuilder(ui1 prototype) {
        super(prototype);
    }

    @Override
    public final ui1 a() {
        return super.a;
    }

    @Override
    public final Object clone() {
        // clone delegates to d_3, not Object.clone.
        return d_3();
    }
}
