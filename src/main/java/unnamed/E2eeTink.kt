/*
 * Kotlin names and thin wrappers over Tink and Play Services: typealiases rename Tink primitives,
 * and objects register the hybrid, signature and streaming-AEAD configs, supply ECIES and ECDSA
 * P-256 templates, generate and load keyset handles, and convert keysets to and from Tink's binary
 * format. Keyset protobuf parse errors are rethrown as InvalidProtoException. Tink needs the
 * matching register call before primitives are obtained from a handle.
 */
package unnamed

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.HybridDecrypt
import com.google.crypto.tink.HybridEncrypt
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.PublicKeySign
import com.google.crypto.tink.PublicKeyVerify
import com.google.crypto.tink.StreamingAead
import com.google.crypto.tink.TinkProtoKeysetFormat
import com.google.crypto.tink.hybrid.HybridConfig
import com.google.crypto.tink.hybrid.HybridKeyTemplates
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.signature.SignatureConfig
import com.google.crypto.tink.signature.SignatureKeyTemplates
import com.google.crypto.tink.streamingaead.StreamingAeadConfig
import java.io.InputStream
import kotlinx.coroutines.tasks.await

// The names E2eeKeyStore gives to Tink (tink-android): each hands on to the real Tink class.

typealias HybridEncrypter = HybridEncrypt
typealias HybridDecrypter = HybridDecrypt
typealias MessageSigner = PublicKeySign
typealias SignatureVerifier = PublicKeyVerify
typealias StreamCipher = StreamingAead

/** A user's published public keysets (Base64 Tink keysets without secrets). */
data class EncryptedPayload(val encKeyset: String, val signKeyset: String)

/** A user's own keys: the published part and the primitives built from the keysets. */
class UserKeyPair(
    val keys: EncryptedPayload,
    val encrypter: HybridEncrypter?,
    val decrypter: HybridDecrypter,
    val signer: MessageSigner,
    val verifier: SignatureVerifier,
)

/**
 * Registers Tink's hybrid encryption key managers; it must run before HybridEncrypt or
 * HybridDecrypt primitives are obtained.
 */
object HybridSetup {
    fun register() = HybridConfig.register()
}

object SignatureSetup {
    fun register() = SignatureConfig.register()
}

object StreamingSetup {
    fun register() = StreamingAeadConfig.register()
}

object HybridTemplates {
    val DEFAULT: KeyTemplate = HybridKeyTemplates.ECIES_P256_HKDF_HMAC_SHA256_AES128_GCM
}

object SignatureTemplates {
    val DEFAULT: KeyTemplate = SignatureKeyTemplates.ECDSA_P256
}

object KeyHandle {
    fun generateNew(template: KeyTemplate): KeysetHandle = KeysetHandle.generateNew(template)

    /** Rejects a keyset that carries secret key material, as Tink's readNoSecret does. */
    fun assertValid(keyset: Keyset) {
        // readNoSecret throws GeneralSecurityException when any key holds secret material; the
        // returned handle is dropped, since only the check matters.
        KeysetHandle.readNoSecret(keyset.toByteArray())
    }

    /**
     * Loads the keyset with its secret keys in the clear, with no encryption and no secret check.
     */
    fun fromKeyset(keyset: Keyset): KeysetHandle = CleartextKeysetHandle.fromKeyset(keyset)
}

/** Binary Tink keyset format, with and without the secret key material. */
object KeysetCodec {
    /**
     * The output contains private key material; InsecureSecretKeyAccess is the token Tink requires
     * to allow that.
     */
    fun serializeWithSecret(handle: KeysetHandle): ByteArray =
        TinkProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get())

    /**
     * Throws if the handle holds secret keys, so the bytes carry only public material, fit for
     * publishing.
     */
    fun serializePublic(handle: KeysetHandle): ByteArray =
        TinkProtoKeysetFormat.serializeKeysetWithoutSecret(handle)

    /**
     * Parses a keyset that may hold secret keys, from bytes that are not encrypted.
     */
    fun parse(bytes: ByteArray): KeysetHandle =
        TinkProtoKeysetFormat.parseKeyset(bytes, InsecureSecretKeyAccess.get())
}

/** The Tink Keyset protobuf; parse failures surface as [InvalidProtoException]. */
object KeysetProto {
    private val tinkRegistry =
        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry()

    /**
     * Parses with Tink's shaded empty registry, because Keyset is built on Tink's shaded protobuf.
     */
    fun parseFromBytes(bytes: ByteArray, registry: EmptyExtensionRegistry): Keyset = try {
        Keyset.parseFrom(bytes, tinkRegistry)
    } catch (e: com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException) {
        // Rewraps the shaded parse error, keeping only its message, so callers catch
        // InvalidProtoException rather than a Tink-internal type.
        throw InvalidProtoException(e.message)
    }

    fun parseFromStream(stream: InputStream, registry: EmptyExtensionRegistry): Keyset = try {
        Keyset.parseFrom(stream, tinkRegistry)
    } catch (e: com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException) {
        throw InvalidProtoException(e.message)
    }
}

object ProtoRegistry {
    fun emptyRegistry(): EmptyExtensionRegistry = EmptyExtensionRegistry.a()
}

object Diagnostics {
    fun warn(message: String) {
        // Logs at warning level under the tag E2eeKeyStore.
        Log.w("E2eeKeyStore", message)
    }
}

/**
 * Suspends until the Play Services task completes, returning its result or throwing its exception.
 */
suspend fun <T> awaitTask(task: Task<T>): T = task.await()
