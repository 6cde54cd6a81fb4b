package unnamed;

/** Holds the application context. */
public class ContextHolder {
    public Object context;
}
