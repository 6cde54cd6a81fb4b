package unnamed

import android.os.Looper
import com.mivotia.app.ChatterApp
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Two signed-up users of the repository that ChatterApp created, and a conversation between them. */
class ChatTestSupport {
    val app = RuntimeEnvironment.getApplication() as ChatterApp
    val repo = app.repository
    private val emails = HashMap<String, String>()

    /** Signs up [name] (then signed in); without [withKeys] the sign-up publishes no keys, as on a device that never did. */
    fun signUp(name: String, withKeys: Boolean = true): ChatUser = runBlocking {
        val email = "$name-${UUID.randomUUID()}@example.test"
        val publish = repo.remote.onSignedIn
        if (!withKeys) repo.remote.onSignedIn = {}
        val user = try { repo.signUp(name, email, "", "password123").getOrThrow() } finally { repo.remote.onSignedIn = publish }
        emails[user.id] = email
        user
    }

    /** Signs out whoever is signed in and signs [user] in. */
    fun switchTo(user: ChatUser) = runBlocking {
        repo.signOut().getOrThrow()
        repo.signIn(emails.getValue(user.id), "password123").getOrThrow()
    }

    fun conversationWith(other: ChatUser): Conversation = runBlocking { repo.openConversation(other).getOrThrow() }

    fun listen(conversation: Conversation) = runBlocking { repo.listenMessages(conversation.id).getOrThrow() }

    fun messagesOf(conversation: Conversation): List<ChatMessage> = repo.messages.value[conversation.id].orEmpty()
}

/** Polls [value] (running the main looper in between) until it is non-null, for up to 30 s. */
fun <T> eventually(value: () -> T?): T {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
    }
}
