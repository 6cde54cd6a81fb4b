package unnamed;

/** A role interface of the merged holder classes (no member of it is called). */
public interface CommonContract {
}
