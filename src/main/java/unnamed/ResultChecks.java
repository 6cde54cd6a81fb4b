package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the failure held by a coroutine's resume result, if it holds one. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
