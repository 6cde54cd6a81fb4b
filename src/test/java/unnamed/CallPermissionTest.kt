/*
 * Checks the microphone gate in front of a call. With RECORD_AUDIO granted, the call starts at
 * once. Otherwise the permission is requested, and the later permission result either starts the
 * pending call or shows a snackbar. A fake launcher records each requested permission instead of
 * showing a dialog, and startCall records each callee it is given.
 */
package unnamed

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallPermissionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val callee = ChatUser("u2", "Ada")
    private val asked = ArrayList<String>()
    private val started = ArrayList<Any?>()
    private val startCall: (Any?) -> Any? = { started.add(it) }
    private val launcher = PermissionLauncher(object : ActivityResultLauncher<String>() {
        override fun launch(input: String, options: ActivityOptionsCompat?) {
            asked.add(input)
        }

        override fun unregister() {}

        // RequestPermission is the contract a real permission launcher uses; launch here only
        // records the permission string.
        override val contract: ActivityResultContract<String, *> = ActivityResultContracts.RequestPermission()
    })

    @Test
    fun callStartsAtOnceWhenTheMicrophoneIsAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        CaptureLambda(app, startCall, launcher, MutableLiveState(null)).invoke(callee)

        assertEquals(listOf<Any?>(callee), started)
        assertEquals(emptyList<String>(), asked)
    }

    @Test
    fun permissionIsAskedFirstAndItsResultStartsTheCallOrShowsWhyNot() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // pending holds the callee between the request and its result; the result handler reads
        // the callee from there.
        val pending = MutableLiveState(null)
        CaptureLambda(app, startCall, launcher, pending).invoke(callee)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked)
        assertEquals(emptyList<Any?>(), started)

        val presenter = ToastPresenter()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        CaptureLambda(startCall, scope, pending, presenter, 5.toByte()).invoke(true)
        assertEquals(listOf<Any?>(callee), started)
        assertNull(pending.getValue())

        // The granted result cleared pending, so the callee is set again to test the denied path.
        pending.setValue(callee)
        CaptureLambda(startCall, scope, pending, presenter, 5.toByte()).invoke(false)
        // Denial starts no call, so started still holds one entry.
        assertEquals(1, started.size)
        assertEquals("Microphone permission is needed for calls.", (presenter.currentMessage.getValue() as androidx.compose.material3.SnackbarData).visuals.message)
    }
}
