package unnamed;

/** The LookedUpService service DataHolder's kind 19 offers. */
public class OfferedService implements LookedUpService {
}
