package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose TextUnit values packed in a long. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }
}
