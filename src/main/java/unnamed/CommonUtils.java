package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Small shared helpers. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Intrinsics.areEqual (ModifierHelpers holds it). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Modifier.padding(start, top, end, bottom) in dp. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return BubblePartsKt.paddingOf(modifier, start, top, end, bottom);
    }
}
