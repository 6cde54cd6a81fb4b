/*
 * Holds the arguments of one FontStyles.ProvideTextStyle call, and on each recomposition of its
 * scope calls ProvideTextStyle again with them. The composer is the only argument read at call
 * time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of FontStyles.ProvideTextStyle with its arguments, run when its scope recomposes. */
public final class UpdateLambda implements Function2<Object, Object, Object> {
    private final long color;
    private final TextStyleHolder style;
    private final Function2<Object, Object, Object> content;
    /**
     * The change flags captured from the original call.
     */
    private final int changed;
    private final byte kind;

    public UpdateLambda(long color, TextStyleHolder style, Function2<Object, Object, Object> content, int changed, byte kind) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the stored flags before passing them through ComposerUpdateHelpers.H. The
        // second argument is not read.
        FontStyles.ProvideTextStyle(color, style, content, (Composer) composer, ComposerUpdateHelpers.H(changed | 1));
        return Unit.INSTANCE;
    }
}
