package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function2;

/**
 * The content ContentLambda's kind 0 shows under the provided colour and style. The source keeps only
 * its size, so it takes up a square of size dp.
 */
public final class SquareSpacerContent implements Function2<Object, Object, Object> {
    public final float size;

    public SquareSpacerContent(float size) {
        this.size = size;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ShrunkComposer composer = (ShrunkComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            SpacerKt.Spacer(ContentLambdaPartsKt.squareModifier(size), composer.real, 0);
        } else {
            composer.T();
        }
        return kotlin.Unit.INSTANCE;
    }
}
