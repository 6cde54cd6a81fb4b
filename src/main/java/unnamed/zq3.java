package unnamed;

/** A value cell shared with a lambda (kotlin Ref.ObjectRef). */
public final class zq3 {
    public Object a;
}
