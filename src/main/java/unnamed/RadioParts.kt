package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import java.util.WeakHashMap

// The pieces of the radio button in SharedHelpersKt.applyRippleSurface, over material3 and foundation.

/** The theme's colour scheme, with the radio's default colour set cached on it. */
class ThemeColors(val scheme: ColorScheme) {
    var defaultColors: ColorSet? = null
}

/** The colour scheme of the current MaterialTheme. */
object LocalThemeColors {
    private val cache = WeakHashMap<ColorScheme, ThemeColors>()

    val current: ThemeColors
        @Composable get() {
            val scheme = MaterialTheme.colorScheme
            return synchronized(cache) { cache.getOrPut(scheme) { ThemeColors(scheme) } }
        }
}

/** A radio's colours in its four states. */
class ColorSet(
    val selected: Color,
    val unselected: Color,
    val disabledSelected: Color,
    val disabledUnselected: Color,
)

/** The radio button's design tokens: colour roles and sizes (in dp). */
object RadioTokens {
    val SelectedColor: (ColorScheme) -> Color = { it.primary }
    val UnselectedColor: (ColorScheme) -> Color = { it.onSurfaceVariant }
    val DisabledSelectedColor: (ColorScheme) -> Color = { it.onSurface }
    val DisabledUnselectedColor: (ColorScheme) -> Color = { it.onSurface }
    const val StateLayerSize: Float = 40.0f
    const val IconSize: Float = 20.0f
}

fun themeColor(scheme: ThemeColors, role: (ColorScheme) -> Color): Color = role(scheme.scheme)

fun Color.withAlpha(alpha: Float): Color = copy(alpha = alpha)

/** Motion of material components. */
enum class MotionSchemeKey { FastSpatial, DefaultEffects }

fun <T> motionSpec(key: MotionSchemeKey): FiniteAnimationSpec<T> = when (key) {
    MotionSchemeKey.FastSpatial -> spring(dampingRatio = 0.9f, stiffness = 1400f)
    MotionSchemeKey.DefaultEffects -> spring(dampingRatio = 1.0f, stiffness = 1600f)
}

@Composable
fun animateSizeState(target: Float, spec: FiniteAnimationSpec<Float>): State<Float> =
    animateFloatAsState(target, spec, label = "size")

@Composable
fun animateColorState(target: Color, spec: FiniteAnimationSpec<Color>): State<Color> =
    animateColorAsState(target, spec, label = "color")

@Composable
fun rememberLatestValue(value: Color): State<Color> = rememberUpdatedState(value)

/** An unbounded or bounded ripple of the given radius in dp. */
fun rippleIndication(bounded: Boolean, radius: Float): Indication = ripple(bounded, radius.dp)

/** The semantics role with the given index (3 is a radio button). */
fun SemanticRole(index: Int): Role = when (index) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}

fun Modifier.selectableItem(
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role,
    onClick: () -> Any?,
): Modifier = selectable(selected, interactionSource, indication, enabled, role) { onClick.invoke() }

/** Grows the touch target to the minimum interactive size. */
val MinimumTouchTarget: Modifier = Modifier.minimumInteractiveComponentSize()

fun Modifier.wrapContent(): Modifier = wrapContentSize()

fun Modifier.padding(all: Float): Modifier = padding(all.dp)

/** A size range in dp; without enforceIncoming the incoming constraints are overridden. */
fun SizeModifier(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforceIncoming: Boolean): Modifier =
    if (enforceIncoming) {
        Modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
    } else {
        Modifier.requiredSizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
    }

@Composable
fun DrawCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) = Canvas(modifier, onDraw)

/** The radio's ring and, when dotRadius (dp) is above 0, its dot. */
fun DrawScope.drawRadioIndicator(color: Color, dotRadius: Float) {
    val strokeWidth = 2.dp.toPx()
    drawCircle(color, radius = 10.dp.toPx() - strokeWidth / 2, style = Stroke(strokeWidth))
    if (dotRadius > 0f) {
        drawCircle(color, radius = dotRadius.dp.toPx() - strokeWidth / 2, style = Fill)
    }
}
