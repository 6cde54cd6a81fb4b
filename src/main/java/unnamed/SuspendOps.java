package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * run(action, unused, continuation) gives other coroutines a turn (kotlinx yield), then runs the
 * action and returns its result. ContinuationState keeps the action across the suspension.
 */
public final class SuspendOps {
    private SuspendOps() {
    }

    public static Object run(Object action, Object unused, Continuation2 completion) {
        ContinuationState state;
        if (completion instanceof ContinuationState && (((ContinuationState) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            state = (ContinuationState) completion;
            state.stateFlags -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(completion);
        }
        if (state.stateFlags == 0) {
            ResultChecks.throwOnFailure(state.result);
            state.frame = (Function0<Object>) action;
            state.stateFlags = 1;
            if (kotlinx.coroutines.YieldKt.yield(state) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultChecks.throwOnFailure(state.result);
        }
        return state.frame.invoke();
    }
}
