/*
 * Keeps per-user key material for end-to-end encryption, persisted in private SharedPreferences
 * and published to Firestore. getOrCreateKeyPair loads the four stored Base64 keysets or generates
 * and stores new ones. ensureKeyPair publishes the public halves, and fetchPublicKeys reads
 * another user's public halves. Both lookups go through per-instance in-memory maps that are
 * checked before any storage or network access. The companion builds the associated-data bytes
 * that bind a message or file to its sender, recipient, id and time. It also turns keyset strings
 * and bytes into primitives, and encrypts a file stream while hashing the ciphertext it writes.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.google.firebase.firestore.FirebaseFirestore
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.DigestOutputStream
import java.security.GeneralSecurityException
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Generates and caches per-user E2EE keypairs, persists them in
 * SharedPreferences, and looks up other users' public keys in Firestore.
 */
class E2eeKeyStore(context: Context) {
        /**
         * Four entries per user, each named by a prefix plus the userId (enc_priv, enc_pub,
         * sig_priv, sig_pub), each a single-line Base64 keyset.
         */
        private val prefs = context.getSharedPreferences("vaultchat.e2ee", Context.MODE_PRIVATE)
        private val firestore = FirebaseFirestore.getInstance()
        /**
         * A null value stored here fails the ?.let check in getOrCreateKeyPair, so it counts as a
         * miss and the next call reads preferences again.
         */
        private val keyPairCache = mutableMapOf<String, UserKeyPair?>()
        /**
         * Entries are only ever added, never removed, so once a user's public keys are cached this
         * instance does not see later changes to their Firestore document.
         */
        private val publicKeyCache = mutableMapOf<String, EncryptedPayload>()

        /**
         * Each register call sits in its own try, so one failing does not stop the others from
         * running; the failure is not reported here.
         */
        init {
                // Registration failures are ignored.
                try {
                        HybridSetup.register()
                } catch (e: Throwable) {
                }
                try {
                        SignatureSetup.register()
                } catch (e: Throwable) {
                }
                try {
                        StreamingSetup.register()
                } catch (e: Throwable) {
                }
        }

        /**
         * Lookup order is cache, then preferences, then fresh generation. A stored set that fails
         * to load for any reason is replaced by new keys that overwrite the preferences. A
         * GeneralSecurityException thrown while generating or loading the new keys reaches the
         * caller.
         */
        @Throws(GeneralSecurityException::class)
        fun getOrCreateKeyPair(userId: String): UserKeyPair? {
                keyPairCache[userId]?.let {
                        return it
                }

                val privateKey = prefs.getString("enc_priv_$userId", null)
                val publicKey = prefs.getString("enc_pub_$userId", null)
                val sigPrivate = prefs.getString("sig_priv_$userId", null)
                val sigPublic = prefs.getString("sig_pub_$userId", null)

                // Loading is tried only when all four entries exist; three out of four counts as
                // absent and leads to new keys.
                val handle =
                        if (privateKey != null &&
                                        publicKey != null &&
                                        sigPrivate != null &&
                                        sigPublic != null
                        ) {
                                // runCatching turns any exception from loadKeyPair into null,
                                // which sends control into the generation branch below.
                                runCatching {
                                        loadKeyPair(privateKey, sigPrivate, publicKey, sigPublic)
                                }
                                        .getOrNull()
                        } else {
                                null
                        }

                val newHandle = handle ?: run {
                        val encryptionHandle =
                                KeyHandle.generateNew(
                                        HybridTemplates.DEFAULT
                                )
                        val signingHandle =
                                KeyHandle.generateNew(
                                        SignatureTemplates.DEFAULT
                                )
                        // Private keysets are written with secret material and public ones come
                        // from the derived public handle. All four are encoded with NO_WRAP so
                        // loadKeyPair can decode them the same way.
                        val encryptionPrivateKey = KeysetCodec.serializeWithSecret(encryptionHandle).toBase64()
                        val encryptionPublicKey =
                                KeysetCodec.serializePublic(encryptionHandle.getPublicKeysetHandle()).toBase64()
                        val signingPrivateKey = KeysetCodec.serializeWithSecret(signingHandle).toBase64()
                        val signingPublicKey =
                                KeysetCodec.serializePublic(signingHandle.getPublicKeysetHandle()).toBase64()

                        // apply() writes asynchronously; storing the pair in keyPairCache below
                        // makes it visible to this instance at once.
                        prefs.edit()
                                .putString("enc_priv_$userId", encryptionPrivateKey)
                                .putString("enc_pub_$userId", encryptionPublicKey)
                                .putString("sig_priv_$userId", signingPrivateKey)
                                .putString("sig_pub_$userId", signingPublicKey)
                                .apply()

                        // New keys go through the same load path as stored ones, so a pair built
                        // now matches what a later reload from preferences builds.
                        loadKeyPair(encryptionPrivateKey, signingPrivateKey, encryptionPublicKey, signingPublicKey)
                }

                keyPairCache[userId] = newHandle
                return newHandle
        }

        /**
         * Only a document holding both keys is cached. A missing document, a missing field or a
         * failed fetch returns null uncached, so a later call tries again; a cancelled fetch throws.
         */
        suspend fun fetchPublicKeys(userId: String): EncryptedPayload? {
                publicKeyCache[userId]?.let {
                        return it
                }

                // The onFailure step runs before getOrNull; reversing them would turn a
                // CancellationException into a plain null.
                val snapshot =
                        runCatching {
                                awaitTask(
                                        firestore.collection("publicKeys")
                                                .document(userId).get()
                                )
                        }
                                .onFailure { if (it is CancellationException) throw it }
                                .getOrNull()

                if (snapshot != null && snapshot.exists()) {
                        val encKey = snapshot.getString("encryptionPublicKey")
                        if (encKey != null) {
                                val sigKey = snapshot.getString("signingPublicKey")
                                if (sigKey != null) {
                                        val payload = EncryptedPayload(encKey, sigKey)
                                        publicKeyCache[userId] = payload
                                        return payload
                                }
                        }
                }

                return null
        }

        /**
         * Creates the user's key pair if needed and publishes its public keys to publicKeys/{userId},
         * where other users' fetchPublicKeys reads them. Skipped when the document already holds them.
         */
        suspend fun ensureKeyPair(userId: String): UserKeyPair {
                val pair = getOrCreateKeyPair(userId) ?: throw GeneralSecurityException("invalid keyset")
                // A null fetch or a stored payload not equal to the local one both lead to a
                // write. The set call replaces the whole document with the two key fields.
                if (fetchPublicKeys(userId) != pair.keys) {
                        awaitTask(
                                firestore.collection("publicKeys").document(userId).set(
                                        mapOf(
                                                "encryptionPublicKey" to pair.keys.encKeyset,
                                                "signingPublicKey" to pair.keys.signKeyset
                                        )
                                )
                        )
                        // Caching the written keys lets the next ensureKeyPair for this user skip
                        // both the Firestore read and the write.
                        publicKeyCache[userId] = pair.keys
                }
                return pair
        }

        companion object {
                /**
                 * Fields are joined with '|' and end in a fixed label. For example, sender "a",
                 * recipient "b", message "m1" and createdAt "t" give the UTF-8 bytes of
                 * "a|b|m1|t|" followed by the label. The decrypting side must rebuild exactly the
                 * same bytes for the ciphertext to verify.
                 */
                fun buildE2eeAssociatedData(
                        senderId: String,
                        recipientId: String,
                        messageId: String,
                        createdAt: String
                ): ByteArray {
                        return "$senderId|$recipientId|$messageId|$createdAt|vaultchat-e2ee-v1".toByteArray(
                                Charsets.UTF_8
                        )
                }

                /**
                 * Passed as associated data when creating the encrypting stream in
                 * encryptFileStream; it is the same label that ends buildFileAssociatedData's
                 * string.
                 */
                val fileLabelBytes: ByteArray =
                        "vaultchat-file-v1".toByteArray(Charsets.UTF_8)

                /**
                 * Same layout as buildE2eeAssociatedData, with the group id in the third slot and
                 * the file label at the end.
                 */
                fun buildFileAssociatedData(
                        senderId: String,
                        recipientId: String,
                        groupId: String,
                        createdAt: String
                ): ByteArray {
                        return "$senderId|$recipientId|$groupId|$createdAt|vaultchat-file-v1".toByteArray(
                                Charsets.UTF_8
                        )
                }

                /**
                 * Private keysets are parsed directly into handles. Each public keyset is parsed
                 * and validated separately, the encryption one through parseKeyset and the signing
                 * one inline. An InvalidProtoException from the signing public keyset makes the
                 * whole load return null. parseKeyset's null for the encryption public keyset is
                 * handed to UserKeyPair as it is.
                 */
                @Throws(GeneralSecurityException::class)
                fun loadKeyPair(
                        encryptionPrivateKey: String,
                        signingPrivateKey: String,
                        encryptionPublicKey: String,
                        signingPublicKey: String
                ): UserKeyPair? {
                        val encryptionHandle =
                                KeysetCodec.parse(
                                        Base64.decode(encryptionPrivateKey, Base64.NO_WRAP)
                                )
                        val signingHandle =
                                KeysetCodec.parse(
                                        Base64.decode(signingPrivateKey, Base64.NO_WRAP)
                                )

                        // Public keys stay as the original Base64 strings, which is the form
                        // written to and compared against the Firestore fields.
                        val keyPair =
                                EncryptedPayload(encryptionPublicKey, signingPublicKey)
                        val encrypter = parseKeyset(encryptionPublicKey)
                        val decrypter = encryptionHandle.getPrimitive(HybridDecrypter::class.java)
                        val signer = signingHandle.getPrimitive(MessageSigner::class.java)

                        val verifierBytes = Base64.decode(signingPublicKey, Base64.NO_WRAP)
                        val verifierHandle = try {
                            // Only InvalidProtoException is caught here; anything else thrown
                            // during parsing or validation propagates to the caller.
                            val keyset = KeysetProto.parseFromBytes(verifierBytes, ProtoRegistry.emptyRegistry())
                            KeyHandle.assertValid(keyset)
                            KeyHandle.fromKeyset(keyset)
                        } catch (e: InvalidProtoException) {
                            Diagnostics.warn("invalid keyset")
                            return null
                        }
                        val verifier = verifierHandle.getPrimitive(SignatureVerifier::class.java)

                        return UserKeyPair(
                                keyPair,
                                encrypter,
                                decrypter,
                                signer,
                                verifier
                        )
                }

                /**
                 * NO_WRAP keeps the output on one line, matching the NO_WRAP decoding used by
                 * every parser in this class.
                 */
                fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

                @Throws(GeneralSecurityException::class)
                fun parseKeyset(dataBase64: String): HybridEncrypter? {
                        val bytes = Base64.decode(dataBase64, Base64.NO_WRAP)
                        val serialized = try {
                            val keyset = KeysetProto.parseFromBytes(bytes, ProtoRegistry.emptyRegistry())
                            KeyHandle.assertValid(keyset)
                            KeyHandle.fromKeyset(keyset)
                        } catch (e: InvalidProtoException) {
                            Diagnostics.warn("invalid keyset")
                            return null
                        }
                        return serialized.getPrimitive(HybridEncrypter::class.java)
                }

                @Throws(GeneralSecurityException::class)
                fun parseKeysetBytes(dataBytes: ByteArray): StreamCipher? {
                        val handle = try {
                            val stream = ByteArrayInputStream(dataBytes)
                            val keyset = try {
                                KeysetProto.parseFromStream(stream, ProtoRegistry.emptyRegistry())
                            } finally {
                                stream.close()
                            }
                            KeyHandle.fromKeyset(keyset)
                        } catch (e: IOException) {
                            Diagnostics.warn("Parse keyset failed")
                            return null
                        }
                        return handle.getPrimitive(StreamCipher::class.java)
                }

                @Throws(IOException::class, GeneralSecurityException::class)
                fun encryptFileStream(
                        input: FileInputStream,
                        output: FileOutputStream,
                        keysetBytes: ByteArray,
                ): String {
                        val digest = MessageDigest.getInstance("SHA-256")
                        // An unparsable keyset makes parseKeysetBytes return null, and the !!
                        // below then throws NullPointerException before any bytes are copied.
                        val digestOut = DigestOutputStream(output, digest)

                        // encrypt into the digest-wrapped output so the hash covers the ciphertext
                        val outputStream =
                                parseKeysetBytes(keysetBytes)!!
                                        .newEncryptingStream(digestOut, fileLabelBytes)

                        // The outer use closes the encrypting stream before digest() runs, so
                        // bytes it writes on close are included in the hash. Data is copied in 64
                        // KiB chunks.
                        outputStream.use { encrypted ->
                                input.use { raw ->
                                        raw.copyTo(encrypted, 65536)
                                }
                        }
                        // Returns the Base64 form of the 32-byte SHA-256 of the ciphertext as
                        // written; digest() also resets the MessageDigest.
                        val hashBytes = digest.digest()
                        return hashBytes.toBase64()
                }
        }
}
