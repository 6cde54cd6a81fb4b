package unnamed;

/** Holds a built instance. */
public class InstanceHolder {
    public Object instance;
}
