package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference (kotlin's FunctionReferenceImpl). */
public abstract class hi1 extends FunctionReferenceImpl {
    public hi1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
