package unnamed;

/** The local store a session component keeps data in. */
public class LocalStore {
}
