package unnamed;

/** Dagger InstanceFactory: a is the instance. */
public final class ax1 {
    public final Object a;

    public ax1(Object instance) {
        this.a = instance;
    }
}
