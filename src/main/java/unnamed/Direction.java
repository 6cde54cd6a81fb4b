package unnamed;

/** The axis argument of SizeMeasure's intrinsic heights. */
public interface Direction {
}
