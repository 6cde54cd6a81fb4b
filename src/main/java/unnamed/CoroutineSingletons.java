/*
 * Holds kotlin's COROUTINE_SUSPENDED marker, read once at class load, and passes each resumed
 * result to ResultChecks.throwOnFailure.
 */
package unnamed;

/** kotlin's suspension marker and result check. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }

    public static void checkResult(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
