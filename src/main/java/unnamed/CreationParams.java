package unnamed;

/** The arguments a session component is created with. */
public class CreationParams {
}
