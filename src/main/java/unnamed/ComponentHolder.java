package unnamed;

/** Holds a ComponentState. */
public class ComponentHolder {
    public Object component;
}
