package unnamed

import com.google.crypto.tink.internal.Util
import com.google.crypto.tink.subtle.Bytes
import com.google.crypto.tink.subtle.PrfAesCmac
import com.google.crypto.tink.subtle.PrfHmacJce
import com.google.crypto.tink.subtle.Random
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// The data-encapsulation (DEM) pieces of Tink's hybrid encryption that TypedBuffer uses:
// AES-CTR-HMAC (encrypt-then-authenticate) and AES-SIV, over Tink's subtle primitives and JCE.

/** A DEM: encrypt(key, prefix, header, plaintext), decrypt(key, ciphertext, offset); count() is the key size. */
interface DemCipher {
    fun encrypt(keyValue: ByteArray?, plaintext: ByteArray?, pt: ByteArray?, aesCtrBytes: ByteArray?): ByteArray?

    fun decrypt(key: ByteArray?, ciphertext: ByteArray?, off: Int): ByteArray?

    fun count(): Int
}

/** A key's secret bytes; kind tells the holder's role. */
open class SecretValue(@JvmField val value: Any, @JvmField val kind: Byte)

/** AES-CTR-HMAC parameters: key sizes, CTR IV size, HMAC algorithm and tag size. */
class EtaParameters(
    @JvmField val aesKeySize: Int,
    @JvmField val hmacKeySize: Int,
    @JvmField val ivSize: Int,
    @JvmField val hmacAlgorithm: String,
    @JvmField val tagSize: Int,
)

class EtaKey(val parameters: EtaParameters, val aesKey: SecretValue, val hmacKey: SecretValue)

object KeyBuilders {
    @JvmStatic
    fun newEtaKeyBuilder(): SpecHolder = SpecHolder()
}

/** AES-CTR with a caller-given IV: the IV is the counter block's start, zero-padded to 16 bytes. */
class CtrCipher(private val key: ByteArray, @JvmField val ivSize: Int) {
    fun crypt(input: ByteArray, inOff: Int, length: Int, output: ByteArray, outOff: Int, iv: ByteArray, encrypt: Boolean) {
        val counter = iv.copyOf(16)
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(counter))
        if (cipher.doFinal(input, inOff, length, output, outOff) != length) {
            throw GeneralSecurityException("stored output's length does not match input's length")
        }
    }
}

/** A truncated HMAC (Tink's PrfHmacJce). */
class TagMac(algorithm: String, key: ByteArray, private val tagSize: Int) {
    private val prf = PrfHmacJce(algorithm, SecretKeySpec(key, "HMAC"))

    fun compute(data: ByteArray): ByteArray = prf.compute(data, tagSize)
}

/** AES-CTR then HMAC over (aad, iv, ciphertext, aad length in bits). */
class EncryptThenAuth private constructor(
    @JvmField val cipher: CtrCipher,
    @JvmField val mac: TagMac,
    @JvmField val tagSize: Int,
) {
    @JvmField
    val outputPrefix = ByteArray(0)

    companion object {
        @JvmStatic
        fun create(key: EtaKey): EncryptThenAuth {
            val p = key.parameters
            val aes = (key.aesKey.value as ByteSequence).toByteArray()
            val hmac = (key.hmacKey.value as ByteSequence).toByteArray()
            return EncryptThenAuth(CtrCipher(aes, p.ivSize), TagMac(p.hmacAlgorithm, hmac, p.tagSize), p.tagSize)
        }
    }
}

object Strings {
    @JvmStatic
    fun appendNumber(number: Int, prefix: String): String = prefix + number
}

object RandomBytes {
    @JvmStatic
    fun generate(size: Int): ByteArray = Random.randBytes(size)
}

object ByteArrays {
    @JvmStatic
    fun concat(vararg chunks: ByteArray?): ByteArray = Bytes.concat(*chunks)
}

object PrefixMatcher {
    @JvmStatic
    fun startsWith(prefix: ByteArray, data: ByteArray): Boolean = Util.isPrefix(prefix, data)
}

/** AES-SIV parameters: the key size in bytes (64 = two AES-256 keys). */
class SivParameters(@JvmField val keySize: Int)

/** An AES-SIV key with the prefix its ciphertexts carry. */
class SivKey(@JvmField val secret: SecretValue, @JvmField val outputPrefix: ByteArray)

/**
 * AES-SIV (RFC 5297): the first half of the key drives S2V (AES-CMAC, Tink's PrfAesCmac), the second
 * half is [ctrKey] for AES-CTR.
 */
class SivCipher(key: ByteArray, @JvmField val outputPrefix: ByteArray) {
    private val cmac = PrfAesCmac(key.copyOfRange(0, key.size / 2))

    @JvmField
    val ctrKey: ByteArray = key.copyOfRange(key.size / 2, key.size)

    /** S2V over the strings; the last one is the plaintext. */
    fun s2v(vararg strings: ByteArray?): ByteArray {
        var d = cmac.compute(ByteArray(16), 16)
        for (i in 0 until strings.size - 1) {
            d = Bytes.xor(dbl(d), cmac.compute(strings[i] ?: ByteArray(0), 16))
        }
        val last = strings[strings.size - 1] ?: ByteArray(0)
        val t = if (last.size >= 16) {
            Bytes.xorEnd(last, d)
        } else {
            val padded = last.copyOf(16)
            padded[last.size] = 0x80.toByte()
            Bytes.xor(padded, dbl(d))
        }
        return cmac.compute(t, 16)
    }

    /** Doubling in GF(2^128). */
    private fun dbl(value: ByteArray): ByteArray {
        val out = ByteArray(16)
        for (i in 0 until 15) {
            out[i] = ((value[i].toInt() shl 1) or ((value[i + 1].toInt() and 0xff) ushr 7)).toByte()
        }
        out[15] = ((value[15].toInt() shl 1) xor (if (value[0].toInt() and 0x80 != 0) 0x87 else 0)).toByte()
        return out
    }

    companion object {
        @JvmField
        val localCipher: ThreadLocal<Cipher> = ThreadLocal.withInitial { Cipher.getInstance("AES/CTR/NoPadding") }

        /** Refuses AES-SIV where the FIPS setting forbids it (compatibility as in FipsCompatibility). */
        @JvmStatic
        fun checkAvailable(compatibility: Int) {
            if (!FipsCompatibility.b(compatibility)) throw GeneralSecurityException("Can not use AES-SIV in FIPS-mode.")
        }
    }
}
