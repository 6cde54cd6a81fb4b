package unnamed;

/** Dagger InstanceFactory: a is the instance. */
public final class InstanceFactory {
    public final Object a;

    public InstanceFactory(Object instance) {
        this.a = instance;
    }
}
