/*
 * Aligns a child horizontally inside a Compose column by applying the column scope's align to an
 * empty modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** A column child's horizontal alignment (ColumnScope.align). */
public final class AlignElement extends UiModifier {
    public AlignElement(HorizontalAlignment alignment) {
        super(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
