package unnamed;

/** The scope that intrinsic measurements (SizeMeasure) are taken in. */
public interface MeasureContext {
}
