package unnamed;

/** Something with a step h(n). */
public interface PagerStepper {
    void h(int n);
}
