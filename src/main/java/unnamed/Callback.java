package unnamed;

/** A one-argument callback (kotlin Function1, {@link rh1}). */
public interface Callback extends rh1 {
}
