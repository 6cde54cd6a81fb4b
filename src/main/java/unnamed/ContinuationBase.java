/*
 * Base for suspend-function state machines that is both a ContinuationImpl and a Continuation2,
 * passing the completion up to ContinuationImpl.
 */
package unnamed;

/** kotlin ContinuationImpl (a Continuation2 itself). */
public abstract class ContinuationBase extends ContinuationImpl implements Continuation2 {
    public ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
