/*
 * Sends one end-to-end encrypted chat message. It first shows the message as pending, and it waits
 * up to 10 seconds for readiness when a pending key is given. It then encrypts an envelope and
 * commits a full record plus a preview without ciphertexts or signature. Encryption and the commit
 * each get 20 seconds, and a timeout becomes an IOException whose text the error banner shows. Any
 * other failure except cancellation also shows the banner and marks the temp id failed.
 */
package unnamed

import android.util.Log
import com.google.firebase.firestore.DocumentReference
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun ChatRepository.sendEncryptedMessage(
    tempId: String,
    plaintext: ChatMessage,
    me: ChatUser,
    peer: Conversation,
    ts: Long,
    info: String,
    salt: String,
    e2eePrivate: DocumentReference,
    e2eePublic: DocumentReference,
    pendingKey: String?,
) {
    // The message is added as pending before any encryption or network step, so it is already
    // visible if a later step fails.
    addPendingMessage(plaintext)
    Log.d("ChatSend", "send start $tempId")
    if (pendingKey != null) {
        // Best effort: a failure or timeout here does not stop the send.
        runCatching {
            withTimeoutOrNull(10_000L) { awaitReady() }
        }
    }
    runCatching {
        val env = withTimeoutOrNull(20_000L) { encryptEnvelope(me, peer, tempId, info, salt) }
            ?: throw IOException("Couldn't prepare the message — check your connection, then tap the warning to retry.")
        Log.d("ChatSend", "send encrypted $tempId")
        val writeData = mapOf(
            "senderId" to me.id,
            "receiverId" to peer.user.id,
            "members" to listOf(me.id, peer.user.id),
            "e2ee" to true,
            "ciphertextSender" to env.ciphertextSender,
            "ciphertextReceiver" to env.ciphertextReceiver,
            "signature" to env.signature,
            "createdAt" to ts,
            "clientId" to tempId,
        )
        // Same fields as writeData minus both ciphertexts and the signature; it is what goes to
        // the public reference.
        val previewData = mapOf(
            "senderId" to me.id,
            "receiverId" to peer.user.id,
            "members" to listOf(me.id, peer.user.id),
            "e2ee" to true,
            "createdAt" to ts,
            "clientId" to tempId,
        )
        // A null result, from the timeout or from commitMessage itself, counts as a failed send.
        val committed = withTimeoutOrNull(20_000L) {
            commitMessage(e2eePrivate, writeData, e2eePublic, me, peer, previewData, ts)
        }
        if (committed == null) {
            throw IOException("Couldn't send — check your connection, then tap the warning to retry.")
        }
        Log.d("ChatSend", "send committed $tempId")
    }.getOrElse { err ->
        // A cancelled send is no failure: it is passed on, with no banner and no FAILED mark.
        if (err is CancellationException) throw err
        Log.e("ChatSend", "send failed $tempId", err)
        errorBanner.show(err.message ?: "Couldn't encrypt the message.")
        markFailed(tempId)
    }
}
