package unnamed;

/** A component's built instance. */
public class ComponentState {
    public Object instance;
}
