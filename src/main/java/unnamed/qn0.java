package unnamed;

/** The suspend function DataHolder's kind 17 forwards to. */
public interface qn0 {
    Object m(oh4 argument, iy3 continuation);
}
