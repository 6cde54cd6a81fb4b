package unnamed;

/** Something with a step h(n). */
public interface j93 {
    void h(int n);
}
