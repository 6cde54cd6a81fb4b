package unnamed;

/** A derived value holder: a the last value, b its record, c its scope. */
public final class DerivedValueHolder {
    public Object a;
    public Object b;
    public RecomposeScopeRef c;
}
