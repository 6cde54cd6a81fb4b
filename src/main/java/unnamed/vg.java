package unnamed;

/** A source of qb1 values by index. */
public interface vg {
    qb1 get(int index);
}
