package unnamed;

/** Firestore's Query (a map key). */
public class CoreQuery {
}
