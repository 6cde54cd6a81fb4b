package unnamed;

/**
 * A reference to a function or constructor (kotlin's FunctionReferenceImpl): what it names and its
 * arity. Subclasses give invoke.
 */
public abstract class FunctionReferenceImpl {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return "<init>".equals(name) ? "constructor " + owner.getName() : "function " + name;
    }
}
