/*
 * Holds a suspended call's frame and result; on resume it stores the outcome, sets the sign bit of
 * stateFlags, and re-enters SuspendOps.run with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContinuationState extends ContinuationBase {
  public Function0<Object> frame;

  public Object result;

  public int stateFlags;

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    this.stateFlags |= Integer.MIN_VALUE;
    return SuspendOps.run(null, null, this);
  }

  public ContinuationState(Continuation2 completion) {
    super(completion);
  }
}
