package unnamed;

/** The remote service a session component talks to. */
public interface ServiceApi {
}
