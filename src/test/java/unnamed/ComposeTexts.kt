package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Renders [content] in an activity's ComposeView and returns the texts on screen. */
fun renderTexts(content: @Composable () -> Unit): List<String> = screenTexts(render(content))

/** Renders [content] in an activity's ComposeView; returns the activity's root view. */
fun render(content: @Composable () -> Unit): View {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    shadowOf(Looper.getMainLooper()).idle()
    return activity.window.decorView
}

/** The texts of every Compose root under [view]. */
fun screenTexts(view: View): List<String> {
    shadowOf(Looper.getMainLooper()).idle()
    val roots = ArrayList<ViewRootForTest>()
    fun walk(v: View) {
        if (v is ViewRootForTest) roots.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    val texts = ArrayList<String>()
    fun collect(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
        node.children.forEach { collect(it) }
    }
    roots.forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
    return texts
}
