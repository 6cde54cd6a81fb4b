package unnamed;

/** A provider (javax.inject Provider / Dagger factory). */
public interface sl3 {
    Object get();
}
