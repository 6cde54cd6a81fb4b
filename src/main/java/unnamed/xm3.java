package unnamed;

/** Firestore's Query (a map key). */
public class xm3 {
}
