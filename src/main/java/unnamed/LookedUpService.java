package unnamed;

/** A service type looked up by class. */
public interface LookedUpService {
}
