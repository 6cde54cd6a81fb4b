package unnamed;

/** A link that knows the parent job it leads to. */
public interface k12 {
    w12 k();
}
