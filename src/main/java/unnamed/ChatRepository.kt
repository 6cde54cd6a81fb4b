/*
 * Keeps one signed-in user's chat data in sync with Firestore and Firebase Storage, and encrypts
 * messages and attachments end to end before they are written. ChatRepository owns the live
 * listeners and the StateFlows the UI observes: conversations, contacts, messages per
 * conversation, and upload and download progress. It merges local SENDING placeholders with server
 * snapshots, so an outgoing message shows at once and is replaced when the server copy with the
 * same clientId arrives. RemoteDataSource runs the account calls and exposes the session flow, and
 * each non-null session starts startSync. LocalChatDao wraps E2eeKeyStore for message encryption,
 * signatures and per-attachment streaming keysets, and the extension functions map documents and
 * users through AppUtils.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.google.crypto.tink.streamingaead.StreamingAeadKeyTemplates
import com.mivotia.app.ChatterApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds sync state for one user at a time. startSync replaces currentUserId and the listener
 * registrations, and stopListening and signOut clear them, so no field here stays valid from one
 * session to the next.
 */
class ChatRepository(app: ChatterApp, val remote: RemoteDataSource) {
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * SupervisorJob keeps one failed launch (a send, a snapshot apply, a lastSeen write) from
     * cancelling the other coroutines in this scope, and launched work runs on the IO dispatcher
     * unless a dispatcher is given.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** Message snapshots start one at a time in arrival order and apply one at a time, so none lands after a newer one. */
    private val snapshotOrder = Dispatchers.IO.limitedParallelism(1)
    /**
     * Makes each applyMessagesSnapshot run whole and alone, both the cached read in listenMessages
     * and the listener's launches, so one merge and its cache clearing never overlap another.
     */
    private val snapshotLock = Mutex()
    val connectionState = AppStatusMonitor(app).state
    val localDao = LocalChatDao(app)

    /**
     * The collector runs on Main.immediate, so startSync and the listener fields it sets are
     * changed on the main thread whenever a session appears.
     */
    init {
        // Sign-up and sign-in publish the user's public keys, so a user who never sent anything can be written to.
        remote.onSignedIn = { localDao.ensureKeyPair(it) }
        // A new session (sign-up, sign-in, Google sign-in) starts that user's sync on the main thread, as ON_RESUME does.
        scope.launch(Dispatchers.Main.immediate) { remote.session.collect { if (it != null) startSync() } }
    }
    /**
     * Holds the syncing user's id and the read-receipt flag, which startSync reloads from
     * read_receipts_<uid> when the signed-in user changes.
     */
    val prefs = PreferenceStore(app)

    // Decrypted payloads keyed by message document id
    val messageCache = ConcurrentHashMap<String, String>()
    // Keys already handled by markDelivered
    val activeSet: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())

    // a helper for storage operations
    val storage: FirebaseStorage = FirebaseStorage.getInstance()

    /**
     * Supplies temp upload files, per-message attachment files and content URIs, and signOut wipes
     * it through clearAll.
     */
    val fileStore = FileStore(app)
    // Local attachment files keyed by storage path
    val fileCache = ConcurrentHashMap<String, File>()

    /**
     * Maps clientId to the upload fraction from 0 to 1. sendAttachment adds entries while bytes
     * are sent, and its finally block removes the entry whatever the outcome.
     */
    val uploadProgressState = MutableStateFlow<Map<String, Float>>(emptyMap())
    val uploadProgress = uploadProgressState.asStateFlow()
    /**
     * Keyed the same way for downloads; signOut resets it to an empty map.
     */
    val downloadProgressState = MutableStateFlow<Map<String, Float>>(emptyMap())
    val downloadProgress = downloadProgressState.asStateFlow()
    val readReceiptsEnabled = prefs.readReceipts
    /**
     * The conversations listener replaces this list whole, sorted by newest updatedAt. The local
     * helpers only patch lastMessage and updatedAt of entries already present, and they never add
     * or reorder conversations.
     */
    val conversationsFlow = MutableStateFlow<List<Conversation>>(emptyList())
    val conversations = conversationsFlow.asStateFlow()
    val contactsSnapshot = MutableStateFlow<List<ChatUser>>(emptyList())
    val contacts = contactsSnapshot.asStateFlow()
    /**
     * Conversation id to messages sorted by createdAt, oldest first. Server messages carry
     * document ids and local placeholders carry "local_" plus clientId, until a server copy with
     * the same clientId replaces them.
     */
    val messagesFlow = MutableStateFlow<Map<String, List<ChatMessage>>>(emptyMap())
    val messages = messagesFlow.asStateFlow()
    /**
     * extraBufferCapacity 8 lets tryEmit hand errors over without suspending. With no collector a
     * value is dropped, and with eight values already waiting for a slow collector tryEmit returns
     * false.
     */
    val errorFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val errors = errorFlow.asSharedFlow()

    /**
     * The user whose listeners are running. startSync compares it with the session user to decide
     * whether to restart, and refreshPresence writes lastSeen for it.
     */
    var currentUserId: String? = null
    /**
     * The lastSeen write started by refreshPresence(true); the next refreshPresence call and
     * stopListening both cancel it.
     */
    var pendingJob: Job? = null
    var conversationListener: ListenerRegistration? = null
    var contactsListener: ListenerRegistration? = null
    /**
     * At most one registration per conversation id: listenMessages replaces an existing one and
     * stopListening removes them all.
     */
    val messageListeners = LinkedHashMap<String, ListenerRegistration>()
    /**
     * Lets the push-token fetch run once per sign-in; signOut sets it back to false.
     */
    val isSyncing = AtomicBoolean(false)

    suspend fun changePassword(newPassword: String) = remote.changePassword(newPassword)

    /**
     * Creates a contacts document for each given user who shares none with the current user yet,
     * and returns how many were missing, not how many writes succeeded. Example: given self, B and
     * C where B is already a contact, self is dropped, existing is {B}, missing is [C] and the
     * result is 1.
     */
    suspend fun syncContacts(contacts: List<ChatUser>): Result<Int> = runCatching {
        val current = currentUser()

        val fetched = contacts.filter { it.id != current.id }
        if (fetched.isEmpty()) return@runCatching 0

        // Ids of people who already share a contact document with the current user
        val existing = runCatching {
            // If this read fails, existing is empty and every given user counts as missing. The
            // writes below are plain sets, so a document that already exists is overwritten, not
            // duplicated.
            firestore.collection("contacts")
                .whereArrayContains("members", current.id)
                .get()
                .await()
                .documents
                .mapNotNull { doc ->
                    (doc.get("members") as? List<*>)
                        ?.filterIsInstance<String>()
                        ?.firstOrNull { it != current.id }
                }
        }.getOrElse { emptyList() }.toSet()

        val missing = fetched.filter { it.id !in existing }
        if (missing.isEmpty()) return@runCatching 0

        // One timestamp for the whole run, so every document created here gets the same createdAt.
        val workTime = System.currentTimeMillis()

        // Groups of 400 keep each batch under Firestore's 500-write limit; 900 users become
        // batches of 400, 400 and 100.
        missing.chunked(400).forEach { group ->
            val batch = firestore.batch()
            group.forEach { person ->
                val members = listOf(current.id, person.id)
                // The id comes from joinWithUnderscore, the same helper ensureContact uses, so the
                // batch and the fallback address the same document for a pair.
                val contactId = joinWithUnderscore(current.id, person.id)
                batch.set(
                    firestore.collection("contacts").document(contactId),
                    mapOf(
                        "members" to members,
                        "profiles" to mapOf(
                            current.id to current.toMap(),
                            person.id to person.toMap()
                        ),
                        "createdAt" to workTime
                    )
                )
            }
            // When the batch fails, the contacts are created one by one
            runCatching { batch.commit().await() }
                .onFailure {
                    // ensureContact writes only when its read finds no document. Each fallback
                    // failure is swallowed, so the returned count still includes users whose
                    // document was not created.
                    group.forEach { person -> runCatching { ensureContact(current, person) } }
                }
        }
        missing.size
    }

    /**
     * Saves the profile through RemoteDataSource, then rewrites the copy embedded in the user's
     * conversation and contact documents. propagateProfile swallows its own failures, so the
     * Result only reflects the users/{uid} save.
     */
    suspend fun updateProfile(displayName: String, phone: String): Result<ChatUser> = runCatching {
        val user = remote.updateProfile(displayName, phone).getOrThrow()
        propagateProfile(user)
        user
    }

    /**
     * Sends an attachment in stages: a local SENDING placeholder, encryption to a temp file and an
     * upload with progress, then one batch holding the encrypted message and the conversation's
     * lastMessage, and last a plaintext copy kept for the sender. Any failure emits an error text,
     * marks the placeholder FAILED and deletes the temp file.
     */
    suspend fun sendAttachment(
        conversation: Conversation,
        me: ChatUser,
        file: SelectedFile,
        caption: String,
        replyToId: String?
    ) {
        val conversationRef = firestore.collection("conversations").document(conversation.id)
        // A fresh auto-id. It serves as clientId, the storage file name and part of the key's
        // associated data, so the message document, the upload and the keys all rest on the same
        // value.
        val messageRef = conversationRef.collection("messages").document()
        val clientId = messageRef.id
        val createdAt = System.currentTimeMillis()
        val kind = attachmentKindOf(file.mimeType, file.name)
        // Example: conversation a_b and clientId X give attachments/a_b/X, which is stored in the
        // Attachment and used as the fileCache key.
        val storagePath = "attachments/" + conversation.id + "/" + clientId
        // The placeholder's storage path, digest and keys are empty strings, so it shows only
        // name, size and kind until the real Attachment arrives with the server copy.
        upsertLocalMessage(
            ChatMessage(
                "local_$clientId", conversation.id, me.id, conversation.other.id, caption.trim(), createdAt,
                Status.SENDING, clientId,
                attachment = Attachment(file.name, file.mimeType, file.size, "", "", "", "", kind),
                attachmentKind = kind,
                replyToId = replyToId
            )
        )
        // Encrypted copy of the picked file that gets uploaded
        var encryptedFile: File? = null
        try {
            // The sender's key pair must exist before the attachment keys and the message are
            // encrypted.
            localDao.ensureKeyPair(me.id)
            // The new streaming keyset comes back wrapped once for the sender and once for the
            // receiver, so each side can later unwrap it with its own key.
            val keys = localDao.createAttachmentKeys(me.id, conversation.other.id, conversation.id, clientId)
            encryptedFile = fileStore.tempUploadFile(clientId)
            // encryptFile streams the picked file through the keyset into the temp file and
            // returns the ciphertext's SHA-256, which is stored as the attachment digest.
            val digest = withContext(Dispatchers.IO) {
                localDao.encryptFile(file, encryptedFile as File, keys)
            }
            // Storage gets only opaque bytes; the real MIME type travels inside the encrypted
            // payload.
            val metadata = StorageMetadata.Builder().setContentType("application/octet-stream").build()
            val uploadTask = storage.reference.child(storagePath)
                .putFile(Uri.fromFile(encryptedFile as File), metadata)
            // Set to false once the upload completes, so a progress callback that arrives later
            // does not put the entry back after finally has removed it.
            val uploading = AtomicBoolean(true)
            uploadTask.addOnProgressListener { snapshot ->
                if (uploading.get() && snapshot.totalByteCount > 0) {
                    // Example: 3 MB of 12 MB sent gives 0.25.
                    val fraction = snapshot.bytesTransferred.toFloat() / snapshot.totalByteCount
                    uploadProgressState.update { it + (clientId to fraction) }
                }
            }
            // Suspends until the upload ends; a failed upload throws into the catch below.
            uploadTask.await()
            uploading.set(false)
            (encryptedFile as File).delete()

            val attachment = Attachment(
                file.name, file.mimeType, file.size, storagePath, digest, keys.senderKey, keys.receiverKey, kind
            )
            // The caption, the full Attachment with storage path, digest and wrapped keys, and the
            // reply id exist only inside the encrypted payload, never as plain fields.
            val payload = MessagePayload(caption.trim(), attachment, replyToId).toJson()
            // clientId goes in as the message id of the associated data. It equals messageRef.id,
            // the document id that receivers see.
            val encrypted = localDao.encryptMessage(me.id, conversation.other.id, conversation.id, clientId, payload)
            val other = conversation.other
            val message = mapOf(
                "senderId" to me.id,
                "receiverId" to other.id,
                "members" to listOf(me.id, other.id),
                "e2ee" to true,
                "ciphertextSender" to encrypted.ciphertextSender,
                "ciphertextReceiver" to encrypted.ciphertextReceiver,
                "signature" to encrypted.signature,
                "attachmentKind" to kind.name,
                "attachmentSize" to file.size,
                "createdAt" to createdAt,
                "clientId" to clientId
            )
            // lastMessage holds metadata only, with no ciphertext, so the conversation list can
            // show that an attachment arrived without decrypting anything.
            val lastMessage = mapOf(
                "senderId" to me.id,
                "receiverId" to other.id,
                "members" to listOf(me.id, other.id),
                "e2ee" to true,
                "attachmentKind" to kind.name,
                "attachmentSize" to file.size,
                "createdAt" to createdAt,
                "clientId" to clientId
            )
            val batch = firestore.batch()
            batch.set(messageRef, message)
            // Merge creates the conversation document if it is missing and keeps its other fields,
            // while participants and both profiles are rewritten on each attachment.
            batch.set(
                conversationRef,
                mapOf(
                    "participants" to listOf(me.id, other.id),
                    "participantProfiles" to mapOf(
                        me.id to me.toMap(),
                        other.id to other.toMap()
                    ),
                    "lastMessage" to lastMessage,
                    "updatedAt" to createdAt
                ),
                SetOptions.merge()
            )
            // The message and the conversation update land together or not at all.
            batch.commit().await()

            // clientId equals the message document id, so this is the same file that
            // openAttachment derives from message.id, and the sender opens it without downloading.
            val localFile = fileStore.attachmentFile(clientId, file.name)
            withContext(Dispatchers.IO) { file.writeTo(localFile) }
            fileCache[storagePath] = localFile
        } catch (e: Throwable) {
            // An AttachmentException message is shown as is. Any other error shows its own
            // message, or a generic text when it has none.
            val message = if (e is AttachmentException) e.message else e.message ?: "Couldn't send the attachment."
            errorFlow.tryEmit(message ?: "Couldn't send the attachment.")
            // Switches the entry with this clientId to FAILED in its list, and in the
            // conversation's lastMessage when that is the same message.
            markFailed(clientId)
            withContext(Dispatchers.IO) { encryptedFile?.delete() }
        } finally {
            // Runs on success and on failure, so the progress entry never outlives the call.
            uploadProgressState.update { it - clientId }
        }
    }

    /**
     * Replaces any earlier contacts listener, and each snapshot rebuilds the whole list. Documents
     * without a usable other member or profile are skipped, and an error or null snapshot keeps
     * the last list.
     */
    fun listenContacts(userId: String) {
        contactsListener?.remove()
        contactsListener = firestore.collection("contacts")
            .whereArrayContains("members", userId)
            .addSnapshotListener { snapshot, error ->
                if (error != null || snapshot == null) return@addSnapshotListener
                contactsSnapshot.value = snapshot.documents.mapNotNull { it.toContact(userId) }
            }
    }

    /**
     * Replaces any earlier conversations listener. Each snapshot rebuilds the list from documents
     * that parse, sorted newest updatedAt first, and an error or null snapshot keeps the last
     * list.
     */
    fun listenConversations(userId: String) {
        conversationListener?.remove()
        conversationListener = firestore.collection("conversations")
            .whereArrayContains("participants", userId)
            .addSnapshotListener { snapshot, error ->
                if (error != null || snapshot == null) return@addSnapshotListener
                conversationsFlow.value = snapshot.documents
                    .mapNotNull { it.parseConversation(userId) }
                    .sortedByDescending { it.updatedAt }
            }
    }

    /**
     * Writes the pair document when the read finds none, and also when the read itself fails. In
     * that case an existing document is overwritten with fresh profiles and a new createdAt.
     */
    suspend fun ensureContact(me: ChatUser, other: ChatUser) {
        val ref = firestore.collection("contacts").document(joinWithUnderscore(me.id, other.id))
        val existing = runCatching { ref.get().await() }.getOrNull()
        if (existing == null || !existing.exists()) {
            ref.set(
                mapOf(
                    "members" to listOf(me.id, other.id),
                    "profiles" to mapOf(
                        me.id to me.toMap(),
                        other.id to other.toMap()
                    ),
                    "createdAt" to System.currentTimeMillis()
                )
            ).await()
        }
    }

    /**
     * Any failure is swallowed, including a missing users document, since Firestore's update never
     * creates one.
     */
    suspend fun updateLastSeen(userId: String) {
        runCatching {
            firestore.collection("users").document(userId)
                .update("lastSeenAt", System.currentTimeMillis())
                .await()
        }
    }

    /**
     * Looks the user up by email or phone through findUser and creates the shared contact
     * document. Finding nobody, or finding oneself, fails the Result with a message meant for
     * display.
     */
    suspend fun addContact(email: String): Result<ChatUser> = runCatching {
        val current = currentUser()
        val fetched = findUser(email)
            ?: throw IllegalStateException("No VaultChat account found for that email or phone.")
        if (fetched.id == current.id) throw IllegalStateException("That is your own account.")
        ensureContact(current, fetched)
        fetched
    }

    /**
     * Inserts or replaces one message in its conversation's list. Any entry with the same clientId
     * or the same id is dropped first, so adding a placeholder twice keeps one copy. A message
     * without a conversationId is ignored.
     */
    fun upsertLocalMessage(message: ChatMessage) {
        val conv = message.conversationId ?: return

        messagesFlow.update { messages ->
            val list = (messages[conv] ?: emptyList())
                .filter { it.clientId != message.clientId && it.id != message.id }
                .toMutableList()
                .apply { add(message) }
                .sortedBy { it.createdAt }
            // When no conversation has messages yet the result is a singleton map; otherwise it is
            // a copy with this conversation's list replaced.
            if (messages.isEmpty()) {
                Collections.singletonMap(conv, list)
            } else {
                buildMap {
                    putAll(messages)
                    this[conv] = list
                }
            }
        }

        // Only a conversation already in the list changes. Its lastMessage and updatedAt are taken
        // from this message without comparing times.
        conversationsFlow.update { conversations ->
            conversations.map { conversation ->
                if (conversation.id == conv) {
                    conversation.copy(
                        lastMessage = message,
                        updatedAt = message.createdAt
                    )
                } else conversation
            }
        }
    }

    /**
     * Turns one snapshot of the newest messages into the conversation's list. Each document gets a
     * status and a text, placeholders the server has not confirmed are kept, cached data of
     * vanished messages is cleared, and lastMessage is repointed if it refers to a message not in
     * the snapshot. Callers hold snapshotLock.
     */
    suspend fun applyMessagesSnapshot(conversationId: String, snapshot: QuerySnapshot) {
        // With no signed-in Firebase user the snapshot is ignored entirely.
        val me = remote.currentUserId() ?: return
        val pending = ArrayList<ChatMessage>()
        for (doc in snapshot.documents) {
            val sender = doc.getString("senderId")
            val readReceipts = prefs.readReceipts.value
            var status = Status.SENDING
            // Pending writes mean this device's write is not yet acknowledged, so the message
            // stays SENDING. Otherwise my own messages go READ on readAt with receipts on,
            // DELIVERED on deliveredAt or readAt, else SENT, and every received message is SENT.
            // Example: receipts off and readAt set give DELIVERED.
            if (!doc.metadata.hasPendingWrites()) {
                status = if (sender == me && readReceipts && doc.getLong("readAt") != null) {
                    Status.READ
                } else if (sender == me && (doc.getLong("deliveredAt") != null || doc.getLong("readAt") != null)) {
                    Status.DELIVERED
                } else {
                    Status.SENT
                }
            }
            // Decryption results are kept in messageCache by document id, so later snapshots skip
            // decrypting again. A failed decryption gives null and is tried again next time.
            val payload = if (doc.getBoolean("e2ee") == true) decryptPayload(doc, me, conversationId) else null

            val senderId = doc.getString("senderId")
            val receiverId = doc.getString("receiverId")
            // Documents without a sender or a receiver are left out of the list.
            if (senderId == null || receiverId == null) continue
            val kind = doc.getString("attachmentKind")?.let { name ->
                runCatching { AttachmentKind.valueOf(name) }.getOrNull()
            }
            val attachment = payload?.attachment
            // The text comes from the decrypted payload first, then the plain content field, then
            // a placeholder for an attachment or encrypted message that could not be read. A
            // document matching none of these is skipped.
            val text = when {
                payload != null -> payload.text
                doc.getString("content") != null -> doc.getString("content")!!
                kind != null -> "\ud83d\udd12 Encrypted attachment"
                doc.getBoolean("e2ee") == true -> "\ud83d\udd12 Encrypted message"
                else -> null
            } ?: continue
            // The kind is the decrypted attachment's, else the plain attachmentKind field, where
            // an unknown enum name gives null.
            pending.add(
                ChatMessage(
                    doc.id, conversationId, senderId, receiverId, text,
                    doc.getLong("createdAt") ?: 0L, status, doc.getString("clientId"),
                    doc.getLong("deliveredAt"), doc.getLong("readAt"), attachment,
                    attachment?.kind ?: kind, payload?.replyToId
                )
            )
        }

        val sorted = pending.sortedBy { it.createdAt }
        var current = emptyList<ChatMessage>()
        // clientIds the server already holds; a placeholder carrying one of them gives way to the
        // server copy.
        val serverClientIds = sorted.mapNotNull { it.clientId }.toSet()
        // Merged inside update, so a placeholder that sendMessage adds meanwhile is not overwritten.
        messagesFlow.update { messages ->
            current = messages[conversationId] ?: emptyList()
            // Local messages the server has not confirmed yet stay in the list
            val unconfirmed = current.filter {
                // Only SENDING or FAILED placeholders with no server copy survive. Everything else
                // in the old list is replaced by the server list.
                it.id.startsWith("local_") && it.clientId != null && it.clientId !in serverClientIds &&
                    (it.status == Status.SENDING || it.status == Status.FAILED)
            }
            // Example: the server has m1 (t=10) and m3 (t=30), and a FAILED local_X (t=20) is not
            // on the server, giving [m1, local_X, m3].
            val merged = (sorted + unconfirmed).sortedBy { it.createdAt }
            messages + (conversationId to merged)
        }

        // Messages gone from the server within the loaded range lose their cached data
        val serverIds = sorted.map { it.id }.toSet()
        val oldest = sorted.firstOrNull()?.createdAt
        // An old entry missing from the snapshot loses its caches only if it is no older than the
        // oldest server message, so entries merely outside the window keep theirs. An empty
        // snapshot clears every old entry. Replaced placeholders pass too, but their local_ ids
        // name no cache entry or downloaded file.
        current.filter { it.id !in serverIds && (sorted.isEmpty() || oldest == null || it.createdAt >= oldest) }
            .forEach { clearMessageCaches(it) }

        if (sorted.isNotEmpty()) {
            val newest = sorted.lastOrNull()
            conversationsFlow.update { conversations ->
                conversations.map { conversation ->
                    val last = conversation.lastMessage
                    // lastMessage moves to the newest server message only when the current one
                    // matches no id or clientId in the snapshot. A conversation with no
                    // lastMessage is left alone.
                    if (conversation.id == conversationId && last != null &&
                        sorted.none { it.id == last.id || it.clientId == last.clientId }
                    ) {
                        conversation.copy(
                            lastMessage = newest,
                            updatedAt = newest?.createdAt ?: conversation.updatedAt
                        )
                    } else conversation
                }
            }
        }
    }

    /**
     * Calling this again for the same user while listeners run only refreshes presence. A new user
     * gets the read-receipt setting reloaded, the old listeners torn down, and the conversation
     * and contact listeners started. The push token is fetched once until signOut resets
     * isSyncing.
     */
    fun startSync() {
        val authUser = remote.session.value?.user?.id ?: return
        if (prefs.userId != authUser) {
            prefs.userId = authUser
            // The per-user key read_receipts_<uid> defaults to true.
            prefs.readReceiptsState.value = prefs.preferences.getBoolean("read_receipts_$authUser", true)
        }

        // A non-null conversationListener marks running sync; stopListening sets it back to null.
        if (currentUserId == authUser && conversationListener != null) {
            refreshPresence(true)
            return
        }
        stopListening()
        currentUserId = authUser
        listenConversations(authUser)
        listenContacts(authUser)

        // compareAndSet lets only the first call after sign-in start the token fetch, and the
        // token is saved only if the fetch succeeds.
        if (isSyncing.compareAndSet(false, true)) {
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        remote.savePushToken(authUser, task.result)
                    }
                }
        }
        refreshPresence(true)
        scope.launch {
            updateLastSeen(authUser)
        }
    }

    /**
     * Returns the parsed payload of an e2ee document: from messageCache when present, else by
     * decrypting with both ciphertexts and the signature. A missing field or a failed decryption
     * gives null and caches nothing, so the next snapshot tries again.
     */
    suspend fun decryptPayload(snapshot: DocumentSnapshot, myId: String, conversationId: String): MessagePayload? {
        val key = snapshot.id
        messageCache[key]?.let { return parseMessagePayload(it) }

        val sender = snapshot.getString("senderId") ?: return null
        val receiver = snapshot.getString("receiverId") ?: return null
        val cipherSender = snapshot.getString("ciphertextSender") ?: return null
        val cipherReceiver = snapshot.getString("ciphertextReceiver") ?: return null
        val sig = snapshot.getString("signature") ?: return null
        val id = snapshot.id

        val decrypted = localDao.decryptMessage(
            sender, myId, conversationId, id, receiver, cipherSender, cipherReceiver, sig
        )
        if (decrypted != null) {
            messageCache[snapshot.id] = decrypted
            return parseMessagePayload(decrypted)
        }
        return null
    }

    /**
     * Local state is wiped only when sign-out succeeds: listeners, the in-memory flows and caches,
     * and the files in fileStore. A failed sign-out leaves everything as it was.
     */
    suspend fun signOut() = remote.signOut().onSuccess {
        stopListening()
        currentUserId = null
        isSyncing.set(false)
        conversationsFlow.value = emptyList()
        contactsSnapshot.value = emptyList()
        messagesFlow.value = emptyMap()
        messageCache.clear()
        activeSet.clear()
        fileCache.clear()
        uploadProgressState.value = emptyMap()
        downloadProgressState.value = emptyMap()
        fileStore.clearAll()
    }

    /**
     * Removes every listener and the pending presence job but keeps the flows' data, which signOut
     * clears itself. Clearing activeConversationId ends the notification exception for the last
     * opened conversation.
     */
    fun stopListening() {
        pendingJob?.cancel()
        pendingJob = null
        conversationListener?.remove()
        contactsListener?.remove()
        conversationListener = null
        contactsListener = null
        messageListeners.values.forEach { it.remove() }
        messageListeners.clear()
        LazyFactory.activeConversationId = null
    }

    /**
     * Input containing @ is matched lowercased against email, and anything else is normalised and
     * matched against phone. Blank input returns null without a query, and only the first match is
     * used.
     */
    suspend fun findUser(email: String): ChatUser? {
        val value = email.trim()
        if (value.isEmpty()) return null
        val query = if (value.contains('@')) {
            firestore.collection("users").whereEqualTo("email", value.lowercase())
        } else {
            firestore.collection("users").whereEqualTo("phone", value.normalizePhone())
        }
        return query.limit(1L)
            .get()
            .await()
            .documents
            .firstOrNull()
            ?.toUser()
    }

    /**
     * Drops the decrypted text and, for an attachment, the fileCache entry, the file named from
     * the message id and its .part file.
     */
    fun clearMessageCaches(message: ChatMessage) {
        messageCache.remove(message.id)
        val id = message.attachment ?: return
        fileCache.remove(id.storagePath)
        val whatever = fileStore.attachmentFile(message.id, id.fileName)
        whatever.delete()
        File(whatever.path + ".part").delete()
    }

    /**
     * Finds registered users among the device's contacts. Emails and phones are queried in whereIn
     * groups of 20, and the results are merged by user id, so someone matched by both appears
     * once. Self and ids in contactNames are removed and the rest sorted by id. Example: 45 emails
     * make queries of 20, 20 and 5.
     */
    suspend fun matchContacts(
        emails: Set<String>,
        phones: Set<String>,
        contactNames: Set<String>
    ): Result<List<ChatUser>> = runCatching {
        val userID = remote.currentUserId()
        val disconnectedFrom = mutableMapOf<String, ChatUser>()

        emails.chunked(20).forEach { batch ->
            val snapshot = firestore.collection("users")
                .whereIn("email", batch)
                .get()
                .await()
            snapshot.documents.forEach { doc ->
                val user = doc.toUser() ?: return@forEach
                disconnectedFrom[user.id] = user
            }
        }
        phones.chunked(20).forEach { batch ->
            val snapshot = firestore.collection("users")
                .whereIn("phone", batch)
                .get()
                .await()
            snapshot.documents.forEach { doc ->
                val user = doc.toUser() ?: return@forEach
                disconnectedFrom[user.id] = user
            }
        }
        disconnectedFrom.values
            .filter { it.id != userID && it.id !in contactNames }
            .sortedBy { it.id }
    }

    /**
     * Shows a conversation's newest messages: first a cache-only read applied under the lock, then
     * a listener. Including metadata changes lets the pending-write flag flip a message from
     * SENDING to SENT when the server acknowledges it.
     */
    suspend fun listenMessages(conversationId: String): Result<MessagesSubscription> = runCatching {
        // Descending order with limit 200 picks the newest 200, and applyMessagesSnapshot sorts
        // them oldest first again.
        val query = firestore.collection("conversations")
            .document(conversationId)
            .collection("messages")
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .limit(200L)
        messageListeners.remove(conversationId)?.remove()
        // The open conversation gets no message notifications while the app is in the foreground.
        LazyFactory.activeConversationId = conversationId
        // Cached messages are shown before the live listener delivers
        val cached = runCatching { query.get(Source.CACHE).await() }.getOrNull()
        if (cached != null) {
            snapshotLock.withLock { applyMessagesSnapshot(conversationId, cached) }
        }
        messageListeners[conversationId]?.remove()
        messageListeners[conversationId] = query.addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, error ->
            if (error != null || snapshot == null) return@addSnapshotListener
            scope.launch(snapshotOrder) { snapshotLock.withLock { applyMessagesSnapshot(conversationId, snapshot) } }
        }
        MessagesSubscription()
    }

    suspend fun signIn(email: String, password: String) = remote.signIn(email, password)

    suspend fun signInWithGoogle(idToken: String) = remote.signInWithGoogle(idToken)

    /**
     * Sets deliveredAt on received messages that lack it among the conversation's newest 20.
     * activeSet makes each latestMessageId run this once, and a failure removes the id again so a
     * later call can retry. Example: a second call with the same id returns at once.
     */
    suspend fun markDelivered(conversationId: String, latestMessageId: String) {
        if (!activeSet.add(latestMessageId)) return
        val me = remote.currentUserId() ?: return
        runCatching {
            val snapshot = firestore.collection("conversations").document(conversationId)
                .collection("messages")
                .orderBy("createdAt", Query.Direction.DESCENDING).limit(20L)
                .get().await()

            val timestamp = System.currentTimeMillis()
            val unreadBatches = snapshot.documents
                .filter { it.getString("receiverId") == me && it.getLong("deliveredAt") == null }
            if (unreadBatches.isNotEmpty()) {
                val batch = firestore.batch()
                unreadBatches.forEach { doc ->
                    batch.update(doc.reference, "deliveredAt", timestamp)
                }
                batch.commit().await()
            }
        }.onFailure {
            activeSet.remove(latestMessageId)
        }
    }

    /**
     * Looks the clientId up across all conversations and rewrites that entry as FAILED; an unknown
     * clientId changes nothing. The FAILED copy is built from the flow's value before the update.
     */
    fun markFailed(clientId: String) {
        val pending = (messagesFlow.value.values.flatten().firstOrNull { it.clientId == clientId } ?: return)
            .copy(status = Status.FAILED)
        val conversationId = pending.conversationId

        messagesFlow.update { messages ->
            if (conversationId != null) {
                val list = (messages[conversationId] ?: emptyList()).map { if (it.clientId == clientId) pending else it }
                messages + (conversationId to list)
            } else messages
        }

        conversationsFlow.update { conversations ->
            conversations.map { conv ->
                if (conv.id == conversationId && conv.lastMessage?.clientId == clientId) {
                    conv.copy(lastMessage = pending)
                } else conv
            }
        }
    }

    suspend fun markRead(conversationId: String) {
        if (!prefs.readReceipts.value) return
        val me = remote.currentUserId() ?: return
        val messages = (messagesFlow.value[conversationId] ?: emptyList())
            .filter { it.receiverId == me && it.senderId != me && it.readAt == null }
        if (messages.isEmpty()) return

        val timestamp = System.currentTimeMillis()
        val batch = firestore.batch()
        messages.forEach { message ->
            val ref = firestore.collection("conversations")
                .document(conversationId)
                .collection("messages")
                .document(message.id)
            batch.update(
                ref, mapOf(
                    "deliveredAt" to (message.deliveredAt ?: timestamp),
                    "readAt" to timestamp
                )
            )
        }
        runCatching { batch.commit().await() }
    }

    /**
     * A new jpg under cacheDir/camera named from the current time, paired with the URI
     * fileStore.uriFor gives for it.
     */
    fun createCameraTarget(): WriteTarget {
        val whatever = File(fileStore.context.cacheDir, "camera").apply { mkdirs() }
        val whatever2 = File(whatever, "photo_${System.currentTimeMillis()}.jpg")
        return WriteTarget(whatever2, fileStore.uriFor(whatever2))
    }

    /**
     * Finds a local file for the attachment in order: the fileCache entry if that file still
     * exists, then a non-empty file already on disk, then a download into that file. The sign-in
     * check comes after the cache lookup, so a cached file opens even without a Firebase user.
     */
    suspend fun openAttachment(message: ChatMessage): Result<File> = runCatching {
        val id = message.attachment ?: error("This attachment can't be opened.")
        val conv = message.conversationId ?: error("Missing conversation.")

        fileCache[id.storagePath]?.takeIf { it.exists() }?.let { return@runCatching it }

        val current = remote.currentUserId() ?: error("Please sign in again.")

        val whatever = fileStore.attachmentFile(message.id, id.fileName)
        if (whatever.exists() && whatever.length() > 0L) {
            fileCache[id.storagePath] = whatever
            return@runCatching whatever
        }

        withContext(Dispatchers.IO) {
            localDao.downloadAttachment(storage, message, whatever, id, current, conv)
        }
        whatever
    }

    /**
     * Finds or creates the one conversation between me and other. Its id is both uids sorted and
     * joined with an underscore, so a and b give a_b. The server is asked first and the cache only
     * when that read fails. A new document gets both profiles, then the contact pair is ensured
     * and a failure there is ignored.
     */
    suspend fun openConversation(other: ChatUser): Result<Conversation> = runCatching {
        val me = currentUser()
        if (other.id == me.id) throw IllegalStateException("Pick someone else to chat with.")
        val participants = listOf(me.id, other.id).sorted()
        val id = participants.joinToString("_")
        val ref = firestore.collection("conversations").document(id)
        val server = runCatching { ref.get(Source.SERVER).await() }.getOrNull()
        val cached = if (server == null) runCatching { ref.get(Source.CACHE).await() }.getOrNull() else null
        val existing = server?.takeIf { it.exists() }?.parseConversation(me.id)
            ?: cached?.takeIf { it.exists() }?.parseConversation(me.id)
        if (existing != null) return@runCatching existing

        val now = System.currentTimeMillis()
        ref.set(
            mapOf(
                "participants" to listOf(me.id, other.id),
                "participantProfiles" to mapOf(
                    me.id to me.toMap(),
                    other.id to other.toMap()
                ),
                "createdAt" to now,
                "updatedAt" to now
            )
        ).await()
        runCatching { ref.get(Source.SERVER).await() }
        runCatching { ensureContact(me, other) }

        Conversation(id = id, other = other, lastMessage = null, updatedAt = now)
    }

    /**
     * Rewrites this user's embedded profile under participantProfiles.<uid> in each of their
     * conversations and profiles.<uid> in each of their contact documents, in batches of 400. A
     * failed read or commit is skipped without error.
     */
    suspend fun propagateProfile(profile: ChatUser) {
        val profileMap = profile.toMap()
        val snapshot = runCatching {
            firestore.collection("conversations").whereArrayContains("participants", profile.id).get().await()
        }.getOrNull()
        snapshot?.documents?.chunked(400)?.forEach { docs ->
            val batch = firestore.batch()
            docs.forEach { doc ->
                batch.update(doc.reference, "participantProfiles.${profile.id}", profileMap)
            }
            runCatching { batch.commit().await() }
        }
        val contactSnapshot = runCatching {
            firestore.collection("contacts").whereArrayContains("members", profile.id).get().await()
        }.getOrNull() ?: return
        contactSnapshot.documents.chunked(400).forEach { docs ->
            val batch = firestore.batch()
            docs.forEach { doc ->
                batch.update(doc.reference, "profiles.${profile.id}", profileMap)
            }
            runCatching { batch.commit().await() }
        }
    }

    suspend fun signUp(name: String, email: String, phone: String, password: String) =
        remote.signUp(name, email, phone, password)

    /**
     * Removes the given messages from the local list only, with no server write. If the
     * conversation's lastMessage was one of them, it moves to the last remaining message.
     */
    fun removeMessages(conversationId: String, removed: ArrayList<ChatMessage>) {
        val ids = removed.map { it.id }.toSet()
        val localIds = removed.mapNotNull { it.clientId }.toSet()

        messagesFlow.update { messages ->
            val filtered = messages[conversationId].orEmpty()
                .filter { it.id !in ids }
            if (messages.isEmpty()) {
                Collections.singletonMap(conversationId, filtered)
            } else {
                buildMap {
                    putAll(messages)
                    this[conversationId] = filtered
                }
            }
        }

        // Read after the update, so it sees the list just written.
        val remaining = messagesFlow.value[conversationId] ?: emptyList()
        conversationsFlow.update { conversations ->
            conversations.map { conversation ->
                val last = conversation.lastMessage
                if (conversation.id == conversationId && last != null &&
                    (last.id in ids || last.clientId in localIds)
                ) {
                    conversation.copy(
                        lastMessage = remaining.lastOrNull(),
                        updatedAt = remaining.lastOrNull()?.createdAt ?: conversation.updatedAt
                    )
                } else conversation
            }
        }
    }

    /**
     * The session's user. When signed out it throws, and callers inside runCatching turn that into
     * a failed Result.
     */
    fun currentUser(): ChatUser {
        return remote.session.value?.user
            ?: error("Please sign in again.")
    }

    /**
     * Terms under 2 characters return nothing. With @ the search is an exact lowercased email;
     * with at least 7 characters, all digits, +, (, ), - or space, an exact normalised phone;
     * otherwise a nameLower prefix search, up to 20. Example: "555 1234" has 8 such characters, so
     * it is searched as a phone.
     */
    suspend fun searchUsers(input: String): Result<List<ChatUser>> = runCatching {
        val term = input.trim()
        if (term.length < 2) return@runCatching emptyList()
        val users = firestore.collection("users")
        val snapshot = if (term.contains('@')) {
            users.whereEqualTo("email", term.lowercase()).limit(10L).get().await()
        } else if (term.length >= 7 && term.all { it.isDigit() || "+ ()-".contains(it) }) {
            users.whereEqualTo("phone", term.normalizePhone()).limit(10L).get().await()
        } else {
            val lowercase = term.lowercase()
            users.orderBy("nameLower")
                .startAt(lowercase)
                .endAt(lowercase + "\uf8ff")
                .limit(20L)
                .get()
                .await()
        }
        val current = remote.currentUserId()
        snapshot.documents
            .mapNotNull { it.toUser() }
            .filter { it.id != current }
    }

    /**
     * Returns at once: the placeholder is inserted and the encrypted message plus lastMessage are
     * written on scope, and a failure marks the placeholder FAILED. Blank text or no session does
     * nothing. A retryClientId becomes the document id, so a retry rewrites the same document and
     * replaces the failed entry.
     */
    fun sendMessage(conversation: Conversation, body: String, replyToId: String?, retryClientId: String?) {
        val text = body.trim()
        if (text.isEmpty()) return
        val current = remote.session.value?.user ?: return
        val conversationRef = firestore.collection("conversations").document(conversation.id)
        val messageId = retryClientId ?: conversationRef.collection("messages").document().id
        val messageRef = conversationRef.collection("messages").document(messageId)
        val whatever = System.currentTimeMillis()
        val item = ChatMessage(
            "local_$messageId", conversation.id, current.id, conversation.other.id, text, whatever,
            Status.SENDING, messageId, replyToId = replyToId
        )
        scope.launch {
            upsertLocalMessage(item)
            try {
                localDao.ensureKeyPair(current.id)
                val payload = MessagePayload(text, null, replyToId).toJson()
                val encrypted = localDao.encryptMessage(
                    current.id, conversation.other.id, conversation.id, messageId, payload
                )
                val members = listOf(current.id, conversation.other.id)
                val batch = firestore.batch()
                batch.set(
                    messageRef,
                    mapOf(
                        "senderId" to current.id,
                        "receiverId" to conversation.other.id,
                        "members" to members,
                        "e2ee" to true,
                        "ciphertextSender" to encrypted.ciphertextSender,
                        "ciphertextReceiver" to encrypted.ciphertextReceiver,
                        "signature" to encrypted.signature,
                        "createdAt" to whatever,
                        "clientId" to messageId
                    )
                )
                // update, not set, so the conversation document must already exist, as
                // openConversation ensures; otherwise the whole batch fails and the message is
                // marked FAILED.
                batch.update(
                    conversationRef,
                    mapOf(
                        "lastMessage" to mapOf(
                            "senderId" to current.id,
                            "receiverId" to conversation.other.id,
                            "members" to members,
                            "e2ee" to true,
                            "createdAt" to whatever,
                            "clientId" to messageId
                        ),
                        "updatedAt" to whatever
                    )
                )
                batch.commit().await()
            } catch (e: Throwable) {
                markFailed(messageId)
            }
        }
    }

    /**
     * Writes lastSeenAt for the syncing user. An active write is kept in pendingJob so the next
     * call can cancel it if it is still running; an inactive call cancels that job and starts a
     * write that nothing tracks.
     */
    fun refreshPresence(active: Boolean) {
        val userId = currentUserId ?: return
        pendingJob?.cancel()
        pendingJob = null
        if (active) {
            pendingJob = scope.launch {
                updateLastSeen(userId)
            }
            return
        }
        scope.launch {
            updateLastSeen(userId)
        }
    }

    suspend fun sendPasswordReset(email: String) = remote.sendPasswordReset(email)

    // The names other files use for members above.
    val db: FirebaseFirestore get() = firestore
    val crypto: LocalChatDao get() = localDao
    val downloadedFiles: ConcurrentHashMap<String, File> get() = fileCache
    @JvmField val notices: MutableSharedFlow<String> = errorFlow
    val errorMessage: MutableSharedFlow<String> get() = errorFlow
    val errorBanner: MutableSharedFlow<String> get() = errorFlow

    fun refresh() = startSync()

    /** Adds a new push token to the signed-in user's document, as startSync does; without a session nothing is written. */
    fun onNewToken(token: String) {
        remote.session.value?.user?.id?.let { remote.savePushToken(it, token) }
    }

    fun setActive(active: Boolean) = refreshPresence(active)

    fun addPendingMessage(message: ChatMessage) = upsertLocalMessage(message)

    fun onMessageDeleted(message: ChatMessage) = clearMessageCaches(message)

    /** Sends a failed text again under its clientId, so the failed entry is replaced. */
    fun resend(conversation: Conversation, text: String, replyToId: String?, clientId: String?) =
        sendMessage(conversation, text, replyToId, clientId)

    /** Suspends until a user is signed in. */
    suspend fun awaitReady() {
        remote.session.first { it != null }
    }

    suspend fun encryptEnvelope(me: ChatUser, peer: Conversation, messageId: String, payload: String, conversationId: String) =
        localDao.encryptMessage(me.id, peer.user.id, conversationId, messageId, payload)

    /** SuspendContinuation resumes this loop over the user's conversations and contacts. */
    suspend fun processItems(profile: ChatUser?) {
        if (profile != null) propagateProfile(profile)
    }
}

// Names ChatRepository uses for the mappers AppUtils holds.

fun joinWithUnderscore(first: String, second: String): String = AppUtils.joinSortedKey(first, second)

fun String.normalizePhone(): String = AppUtils.normalizePhoneNumber(this)

fun ChatUser.toMap(): Map<String, Any?> = AppUtils.userProfileToMap(this)

fun DocumentSnapshot.toUser(): ChatUser? = AppUtils.userProfileFromDocument(this)

fun DocumentSnapshot.parseConversation(currentUserId: String): Conversation? =
    AppUtils.conversationFromDocument(this, currentUserId)

/** The other member of a contacts/{pair} document, from the profile stored for them there. */
fun DocumentSnapshot.toContact(currentUserId: String): ChatUser? {
    // The first member that is not the current user; a missing or non-list members field gives
    // null.
    val other = (get("members") as? List<*>)?.filterIsInstance<String>()?.firstOrNull { it != currentUserId } ?: return null
    val profile = (get("profiles") as? Map<*, *>)?.get(other) as? Map<*, *> ?: return null
    return AppUtils.userProfileFromMap(profile)
}

// ChatRepository's collaborators that use the mappers above (they are built together with it).

/** The signed-in user, as RemoteDataSource.session holds it. */
data class AccountSession(val user: ChatUser)

/**
 * Accounts over the sign-in service, and each account's profile in users/{uid}. Failures come
 * back as failed Results whose message can be shown as is.
 */
class RemoteDataSource(
    val auth: FirebaseAuth = FirebaseAuth.getInstance(),
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
) {
    /**
     * Set after each successful sign-up, sign-in, Google sign-in or profile update, and to null by
     * signOut. ChatRepository starts sync on every non-null value.
     */
    private val sessionState = MutableStateFlow<AccountSession?>(null)
    val session = sessionState.asStateFlow()

    /** Run with the user's id when sign-up, sign-in or Google sign-in succeeds (ChatRepository publishes the keys). */
    var onSignedIn: suspend (String) -> Unit = {}

    /**
     * Comes from FirebaseAuth, not from session, so the two can differ, for instance while session
     * is still null.
     */
    fun currentUserId(): String? = auth.currentUser?.uid

    private fun userDoc(uid: String) = firestore.collection("users").document(uid)

    /** Runs [block], turning the sign-in service's error codes into the texts the app shows. */
    private inline fun <T> accountCall(block: () -> T): Result<T> = runCatching(block).recoverCatching { e ->
        val code = (e as? FirebaseAuthException)?.errorCode ?: throw e
        // Only FirebaseAuthException codes are mapped, and any other exception fails the Result
        // unchanged. An unlisted code keeps the exception's own message, or a generic text when it
        // has none.
        throw IllegalStateException(
            when (code) {
                "ERROR_INVALID_CREDENTIAL", "ERROR_WRONG_PASSWORD", "ERROR_USER_NOT_FOUND" -> "Wrong email or password."
                "ERROR_EMAIL_ALREADY_IN_USE" -> "An account with this email already exists."
                "ERROR_WEAK_PASSWORD" -> "Use a password with at least 8 characters."
                "ERROR_INVALID_EMAIL" -> "Enter a valid email address."
                else -> e.message ?: "Something went wrong. Try again."
            }, e
        )
    }

    /**
     * Creates the account, sets its display name, writes users/{uid} with createdAt and runs
     * onSignedIn, and only then publishes the session. A failure at any step fails the Result
     * without touching the session, while earlier steps stay done.
     */
    suspend fun signUp(name: String, email: String, phone: String, password: String): Result<ChatUser> = accountCall {
        val account = auth.createUserWithEmailAndPassword(email.trim(), password).await().user ?: error("Please sign in again.")
        val displayName = name.trim()
        account.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(displayName).build()).await()
        // A phone that is empty after normalisation is stored as null.
        val user = ChatUser(
            account.uid, displayName, account.email, phone.normalizePhone().ifEmpty { null },
            AvatarColors.forName(displayName), authProvider = "password",
        )
        userDoc(user.id).set(user.toMap() + ("createdAt" to System.currentTimeMillis())).await()
        onSignedIn(user.id)
        sessionState.value = AccountSession(user)
        user
    }

    suspend fun signIn(email: String, password: String): Result<ChatUser> = accountCall {
        val account = auth.signInWithEmailAndPassword(email.trim(), password).await().user ?: error("Please sign in again.")
        // With no readable users document, a profile is built from the auth account and merged in.
        // When there is no display name, the part of the email before @ becomes the name.
        val user = userDoc(account.uid).get().await().toUser()
            ?: ChatUser(account.uid, account.displayName ?: account.email.orEmpty().substringBefore('@'), account.email)
                .also { userDoc(it.id).set(it.toMap(), SetOptions.merge()).await() }
        onSignedIn(user.id)
        sessionState.value = AccountSession(user)
        user
    }

    /** Signs in with a Google ID token; a first sign-in saves the profile as a Google account. */
    suspend fun signInWithGoogle(idToken: String): Result<ChatUser> = accountCall {
        val account = auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await().user
            ?: error("Please sign in again.")
        // The first Google sign-in writes a new profile with createdAt, named from the display
        // name or else the email's part before @.
        val user = userDoc(account.uid).get().await().toUser()
            ?: (account.displayName ?: account.email.orEmpty().substringBefore('@')).let { name ->
                ChatUser(account.uid, name, account.email, null, AvatarColors.forName(name), authProvider = "google")
            }.also { userDoc(it.id).set(it.toMap() + ("createdAt" to System.currentTimeMillis())).await() }
        onSignedIn(user.id)
        sessionState.value = AccountSession(user)
        user
    }

    suspend fun signOut(): Result<Unit> = runCatching {
        auth.signOut()
        sessionState.value = null
    }

    suspend fun changePassword(newPassword: String): Result<Unit> = accountCall {
        val account = auth.currentUser ?: error("Please sign in again.")
        // Errors such as a weak password come back through accountCall's mapping as display texts.
        account.updatePassword(newPassword).await()
        Unit
    }

    suspend fun sendPasswordReset(email: String): Result<Unit> = accountCall {
        auth.sendPasswordResetEmail(email.trim()).await()
        Unit
    }

    /** Saves the new name and phone on users/{uid}; ChatRepository spreads them further. */
    suspend fun updateProfile(displayName: String, phone: String): Result<ChatUser> = accountCall {
        val current = session.value?.user ?: error("Please sign in again.")
        val name = displayName.trim()
        // A name shorter than two characters after trimming fails the call.
        if (name.length < 2) error("Enter your name.")
        val user = current.copy(name = name, phone = phone.normalizePhone().ifEmpty { null })
        userDoc(user.id).set(user.toMap(), SetOptions.merge()).await()
        // The users document is written first; the auth display name changes only when a Firebase
        // user exists.
        auth.currentUser?.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())?.await()
        sessionState.value = AccountSession(user)
        user
    }

    /** Adds this device's push token to the user's document; a failure is ignored. */
    fun savePushToken(uid: String, token: String) {
        // arrayUnion stores a token once however often it is saved. The task is not awaited, so
        // the call returns before the write completes.
        userDoc(uid).update("fcmTokens", FieldValue.arrayUnion(token))
    }
}

/** A text payload encrypted for both ends and signed by the sender (Base64 each). */
data class EncryptedMessage(val ciphertextSender: String, val ciphertextReceiver: String, val signature: String)

/** One attachment's file key: the streaming keyset, and that keyset encrypted for sender and receiver. */
class AttachmentKeys(val keyset: ByteArray, val senderKey: String, val receiverKey: String)

/** The device's end-to-end crypto for chat messages and attachments, through E2eeKeyStore. */
class LocalChatDao(private val context: Context) {
    val keyStore = E2eeKeyStore(context)

    suspend fun ensureKeyPair(userId: String): UserKeyPair = keyStore.ensureKeyPair(userId)

    /**
     * Builds an encrypter from the user's published encryption keyset. A user without published
     * keys fails with an IOException whose message can be shown.
     */
    private suspend fun encrypterFor(userId: String): HybridEncrypter =
        keyStore.fetchPublicKeys(userId)?.let { E2eeKeyStore.parseKeyset(it.encKeyset) }
            ?: throw IOException("This contact can't receive encrypted messages yet.")

    private fun ByteArray.base64() = Base64.encodeToString(this, Base64.NO_WRAP)

    /**
     * Encrypts [plaintext] for sender and receiver under the associated data
     * sender|receiver|messageId|conversationId and signs associated data + receiver's + sender's
     * ciphertext, the order DecryptMessage verifies.
     */
    suspend fun encryptMessage(
        senderId: String, receiverId: String, conversationId: String, messageId: String, plaintext: String,
    ): EncryptedMessage {
        // When own.encrypter is null, the sender's published key is used for the sender's copy.
        val own = keyStore.ensureKeyPair(senderId)
        val aad = E2eeKeyStore.buildE2eeAssociatedData(senderId, receiverId, messageId, conversationId)
        val bytes = plaintext.toByteArray(Charsets.UTF_8)
        val forSender = (own.encrypter ?: encrypterFor(senderId)).encrypt(bytes, aad)
        val forReceiver = encrypterFor(receiverId).encrypt(bytes, aad)
        // The signature covers the associated data, then the receiver's ciphertext, then the
        // sender's, joined in that order.
        val signature = own.signer.sign(aad + forReceiver + forSender)
        return EncryptedMessage(forSender.base64(), forReceiver.base64(), signature.base64())
    }

    suspend fun decryptMessage(
        senderId: String, myId: String, conversationId: String, messageId: String, receiverId: String,
        ciphertextSender: String, ciphertextReceiver: String, signature: String,
    ): String? = keyStore.decryptMessage(
        senderId, myId, conversationId, messageId, receiverId, ciphertextSender, ciphertextReceiver, signature
    )

    /**
     * A new streaming keyset for one file, encrypted for both ends under
     * sender|conversationId|clientId|conversationId, which decryptFileKey rebuilds from the message.
     */
    suspend fun createAttachmentKeys(senderId: String, receiverId: String, conversationId: String, clientId: String): AttachmentKeys {
        // A fresh AES-256 GCM streaming keyset with 4 KB segments is made for each attachment.
        val keyset = KeysetCodec.serializeWithSecret(KeyHandle.generateNew(StreamingAeadKeyTemplates.AES256_GCM_HKDF_4KB))
        // conversationId fills both conversation slots, matching decryptFileKey, which passes
        // keyConversationId in the last slot.
        val aad = E2eeKeyStore.buildFileAssociatedData(senderId, conversationId, clientId, conversationId)
        val own = keyStore.ensureKeyPair(senderId)
        return AttachmentKeys(
            keyset,
            (own.encrypter ?: encrypterFor(senderId)).encrypt(keyset, aad).base64(),
            encrypterFor(receiverId).encrypt(keyset, aad).base64(),
        )
    }

    /** Streams the picked file through the attachment's keyset into [out]; returns the ciphertext's SHA-256. */
    fun encryptFile(file: SelectedFile, out: File, keys: AttachmentKeys): String =
        E2eeKeyStore.encryptFileStream(file.openStream(), FileOutputStream(out), keys.keyset)

    /**
     * A keyset that can't be parsed fails with an IOException that can be shown.
     */
    fun streamingAead(keyset: ByteArray): StreamCipher =
        E2eeKeyStore.parseKeysetBytes(keyset) ?: throw IOException("This attachment can't be decrypted on this device.")

    /**
     * The attachment's keyset, unwrapped with my key from the copy made for me (the sender's or the receiver's)
     * under the data createAttachmentKeys used; null when it can't be unwrapped here.
     */
    suspend fun decryptFileKey(
        myId: String, conversationId: String?, senderKey: String, receiverKey: String, keyConversationId: String,
        clientId: String, senderId: String,
    ): ByteArray? = runCatching {
        // When conversationId is null, keyConversationId fills both slots, so the data still
        // matches what createAttachmentKeys built.
        val aad = E2eeKeyStore.buildFileAssociatedData(senderId, conversationId ?: keyConversationId, clientId, keyConversationId)
        // The sender unwraps its own copy, anyone else the receiver's copy.
        val wrapped = if (myId == senderId) senderKey else receiverKey
        keyStore.ensureKeyPair(myId).decrypter.decrypt(Base64.decode(wrapped, Base64.NO_WRAP), aad)
    }.getOrNull()

    /** Fetching, checking and decrypting an attachment is the app repository's AttachmentDownloader. */
    suspend fun downloadAttachment(
        storage: FirebaseStorage, message: ChatMessage, target: File, attachment: Attachment, myId: String, conversationId: String,
    ) = (context.applicationContext as ChatterApp).repository.AttachmentDownloader(message, target, attachment, myId, conversationId)
}
