package unnamed

import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.proto.Keyset

// decryptMessage's names for the Tink pieces that E2eeKeyStore names KeysetProto, KeyHandle and
// SignatureVerifier.

object q52 {
    fun E(bytes: ByteArray, registry: EmptyExtensionRegistry): Keyset = KeysetProto.parseFromBytes(bytes, registry)
}

object t84 {
    fun m(keyset: Keyset) = KeyHandle.assertValid(keyset)

    fun I(keyset: Keyset): KeysetHandle = KeyHandle.fromKeyset(keyset)
}

typealias nm3 = SignatureVerifier
