package unnamed;

/** An action run by invoke(). */
public interface gq3 {
    Object invoke();
}
