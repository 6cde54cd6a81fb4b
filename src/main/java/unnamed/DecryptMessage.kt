package unnamed

import android.util.Base64
import java.security.GeneralSecurityException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every failure, from missing remote keys to a rejected signature, returns null instead of
 * throwing. Cancellation is passed on.
 */
suspend fun E2eeKeyStore.decryptMessage(
    conversationId: String,
    senderUid: String,
    recipientUid: String,
    info: String,
    ivB64: String,
    saltB64: String,
    ciphertextB64: String,
    tagB64: String,
): String? = runCatching {
    val remoteKeys = fetchPublicKeys(conversationId) ?: return@runCatching null
    val hybrid = getOrCreateKeyPair(senderUid) ?: return@runCatching null
    val aadPrefix = E2eeKeyStore.buildE2eeAssociatedData(conversationId, ivB64, info, recipientUid)
    val saltBytes = Base64.decode(saltB64, Base64.NO_WRAP)
    val ciphertextBytes = Base64.decode(ciphertextB64, Base64.NO_WRAP)
    val tagBytes = Base64.decode(tagB64, Base64.NO_WRAP)
    // Order must match what the sender signed: associated data, ciphertextBytes, then saltBytes.
    val cipherInput = aadPrefix + ciphertextBytes + saltBytes
    val senderWrapped = Base64.decode(remoteKeys.signKeyset, Base64.NO_WRAP)
    val keysetHandle = try {
        val keyset = KeysetProto.parseFromBytes(senderWrapped, EmptyExtensionRegistry.a())
        KeyHandle.assertValid(keyset)
        KeyHandle.fromKeyset(keyset)
    } catch (e: InvalidProtoException) {
        throw GeneralSecurityException("invalid keyset")
    }
    // Throws unless the sender's signature covers the associated data and both ciphertexts.
    keysetHandle.getPrimitive(SignatureVerifier::class.java).verify(tagBytes, cipherInput)
    // Pick the ciphertext that was encrypted for the local key pair.
    val ownCiphertext = if (senderUid != conversationId) ciphertextBytes else saltBytes
    // Only aadPrefix is bound as associated data, not the other ciphertext.
    val plainBytes = hybrid.decrypter.decrypt(ownCiphertext, aadPrefix)
    String(plainBytes, Charsets.UTF_8)
}.onFailure { if (it is CancellationException) throw it }.getOrNull()
