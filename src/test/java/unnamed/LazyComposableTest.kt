/*
 * Renders three LazyComposable overloads in one Column and checks the visible texts in order: a
 * "Sign in" label, a name with "Sign out", and a contact name with "Call".
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazyComposableTest {
    @Test
    fun theThreeComposablesRender() {
        // All callbacks return null; the test reads only rendered texts and never triggers a
        // callback.
        val none: () -> Any? = { null }
        val contact = ChatUser("u2", "Ada Lovelace")

        val texts = renderTexts {
            Column {
                LazyComposable(0, none, Modifier, "Sign in", true).invoke(Composer.of(currentComposer), 0)
                LazyComposable("Ada", "Sign out", true, none, 0).invoke(Composer.of(currentComposer), 0)
                LazyComposable(contact, true, none, none, 0).invoke(Composer.of(currentComposer), 0)
            }
        }

        // screenTexts walks the semantics tree depth first, so the order follows the Column's
        // children.
        assertEquals(listOf("Sign in", "Ada", "Sign out", "Ada Lovelace", "Call"), texts)
    }
}
