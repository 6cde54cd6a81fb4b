package unnamed;

/** An action run by invoke(). */
public interface InvokableAction {
    Object invoke();
}
