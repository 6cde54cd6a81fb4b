package unnamed;

/** A provider (javax.inject Provider / Dagger factory). */
public interface InstanceProvider {
    Object get();
}
