/*
 * Checks TypedBuffer's two hybrid-encryption DEMs against Tink's AesSiv and AES-CTR-HMAC, and
 * checks the bytes its signed-long writer emits for 64.
 */
package unnamed

import com.google.crypto.tink.subtle.AesSiv
import com.google.crypto.tink.subtle.EncryptThenAuthenticate
import com.google.crypto.tink.subtle.Random
import java.security.GeneralSecurityException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The hybrid-encryption DEMs agree with Tink's own AES-SIV and AES-CTR-HMAC. */
class TypedBufferTest {
    private val message = "attachment key".toByteArray()

    @Test
    fun sivDemMatchesTinkAndRejectsTampering() {
        val key = Random.randBytes(64)
        val dem = TypedBuffer(SivParameters(64))
        val ciphertext = dem.encrypt(key, ByteArray(0), ByteArray(0), message)!!

        // With empty associated data, the SIV output must equal Tink's deterministic encryption
        // byte for byte.
        assertArrayEquals(AesSiv(key).encryptDeterministically(message, ByteArray(0)), ciphertext)
        assertArrayEquals(message, dem.decrypt(key, ciphertext, 0))
        // Flipping the lowest bit of the last byte must make decrypt throw rather than return
        // altered plaintext.
        ciphertext[ciphertext.size - 1] = (ciphertext[ciphertext.size - 1].toInt() xor 1).toByte()
        assertThrows(GeneralSecurityException::class.java) { dem.decrypt(key, ciphertext, 0) }
    }

    @Test
    fun ctrHmacDemIsReadByTink() {
        val key = Random.randBytes(48)
        val dem = TypedBuffer(EtaParameters(16, 32, 16, "HMACSHA256", 16))
        val ciphertext = dem.encrypt(key, ByteArray(0), ByteArray(0), message)!!

        // The 48-byte key is split as Tink's newAesCtrHmac takes it: the first 16 bytes key
        // AES-CTR and the last 32 key HMAC-SHA256, with a 16-byte IV and a 16-byte tag.
        val tink = EncryptThenAuthenticate.newAesCtrHmac(key.copyOf(16), 16, "HMACSHA256", key.copyOfRange(16, 48), 16)
        assertArrayEquals(message, tink.decrypt(ciphertext, ByteArray(0)))
        assertArrayEquals(message, dem.decrypt(key, ciphertext, 0))
    }

    @Test
    fun signedLongLengthRoundsUp() {
        val writer = TypedBuffer(9.toByte()).apply { storage = ByteArray(0) }
        writer.writeSignedLong(64)
        // copyOf(size) trims storage to the bytes actually written, so 64 must come out as exactly
        // these two bytes.
        assertArrayEquals(byteArrayOf(0xC0.toByte(), 0x40), (writer.storage as ByteArray).copyOf(writer.size))
    }
}
