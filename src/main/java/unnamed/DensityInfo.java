package unnamed;

/** Compose Density. */
public interface DensityInfo {
    float getDensity();
}
