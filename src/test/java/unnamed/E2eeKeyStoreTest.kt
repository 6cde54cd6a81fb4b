/*
 * Exercises E2eeKeyStore under Robolectric: per-user key pairs that encrypt and sign, associated
 * data built from sender, receiver, message id and a fourth value, streaming encryption of whole
 * files, and reuse of key pairs stored in shared preferences. Several tests build a second
 * E2eeKeyStore over the same application to show that state lives in storage rather than in the
 * instance.
 */
package unnamed

import android.content.Context
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class E2eeKeyStoreTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = E2eeKeyStore(app)

    @Test
    fun messageForRecipientDecryptsOnlyWithRecipientKey() {
        // bob and eve each get their own pair, so a ciphertext made for bob's public keyset is
        // accepted only by bob's decrypter and makes eve's throw.
        val bob = store.getOrCreateKeyPair("bob")!!
        val eve = store.getOrCreateKeyPair("eve")!!
        // Decryption must get these same four values as associated data; both decrypt calls below
        // pass the same aad that encryption used.
        val aad = E2eeKeyStore.buildE2eeAssociatedData("alice", "bob", "m1", "t1")
        val ciphertext = E2eeKeyStore.parseKeyset(bob.keys.encKeyset)!!.encrypt("hi".toByteArray(), aad)

        assertEquals("hi", String(bob.decrypter.decrypt(ciphertext, aad)))
        assertThrows(GeneralSecurityException::class.java) { eve.decrypter.decrypt(ciphertext, aad) }
    }

    @Test
    fun tamperedSignatureFails() {
        val alice = store.getOrCreateKeyPair("alice")!!
        val data = "payload".toByteArray()
        val signature = alice.signer.sign(data)
        alice.verifier.verify(signature, data)

        // XOR with 1 flips only the lowest bit of the last byte, and that one-bit change is enough
        // to make verify throw.
        signature[signature.size - 1] = (signature[signature.size - 1].toInt() xor 1).toByte()
        assertThrows(GeneralSecurityException::class.java) { alice.verifier.verify(signature, data) }
    }

    @Test
    fun fileRoundTripsThroughStreamingEncryption() {
        val dir = app.filesDir
        // Byte i holds i * 7 cut to a byte (byte 40 is 280, stored as 24). At 200,000 bytes the
        // stream spans many 4 KB segments of the template used below.
        val plain = File(dir, "plain.bin").apply { writeBytes(ByteArray(200_000) { (it * 7).toByte() }) }
        val encrypted = File(dir, "enc.bin")
        val keyset = KeysetCodec.serializeWithSecret(KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM_HKDF_4KB")))

        val hash = E2eeKeyStore.encryptFileStream(FileInputStream(plain), FileOutputStream(encrypted), keyset)

        // The returned hash is the Base64 SHA-256 of the encrypted file, not of the plain bytes.
        val expected = MessageDigest.getInstance("SHA-256").digest(encrypted.readBytes())
        assertEquals(Base64.getEncoder().encodeToString(expected), hash)
        // Decrypting must pass fileLabelBytes, the same associated data that encryptFileStream
        // used, or the stream fails.
        val decrypted = E2eeKeyStore.parseKeysetBytes(keyset)!!
            .newDecryptingStream(FileInputStream(encrypted), E2eeKeyStore.fileLabelBytes).use { it.readBytes() }
        assertArrayEquals(plain.readBytes(), decrypted)
    }

    @Test
    fun storedKeyPairIsReusedAndCorruptOneIsReplaced() {
        val first = store.getOrCreateKeyPair("carol")!!
        assertEquals(first.keys, E2eeKeyStore(app).getOrCreateKeyPair("carol")!!.keys)

        val prefs = app.getSharedPreferences("vaultchat.e2ee", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the next store instance sees the unparseable private
        // keyset and must generate a new pair instead of failing.
        prefs.edit().putString("enc_priv_carol", "not a keyset").commit()
        val replaced = E2eeKeyStore(app).getOrCreateKeyPair("carol")!!
        assertNotEquals(first.keys, replaced.keys)
        // The replacement pair's public keyset is also written back under enc_pub_carol.
        assertEquals(replaced.keys.encKeyset, prefs.getString("enc_pub_carol", null))
    }

    @Test
    fun ensureKeyPairPublishesPublicKeys() = runBlocking {
        // A fresh store fetching dave's public keys must get exactly what ensureKeyPair produced,
        // which shows the keys were published.
        val dave = store.ensureKeyPair("dave")
        assertEquals(dave.keys, E2eeKeyStore(app).fetchPublicKeys("dave"))
    }
}
