/*
 * Multi-role buffer in which a kind byte, set by the chosen constructor, decides what the shared
 * storage field holds and what size counts. Each method casts storage to the type it needs, so
 * calling a method on the wrong kind throws at the cast. The roles include a growable byte array
 * with escaped, inverted and variable-length signed writes, a pooled char array, a small set of
 * longs, a size-bounded priority queue, and a recursive JSON tree reader over a JsonLexer. It also
 * covers two authenticated ciphers (encrypt-then-MAC for kind 3, a synthetic-IV scheme for every
 * other kind), a gradient shader inflated from XML, and a monitor-guarded busy count. The cipher
 * keys are rebuilt from the raw key bytes on every encrypt and decrypt call, and decrypt expects
 * the byte layout that encrypt writes, after skipping a caller-given offset.
 */
package unnamed

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
import java.io.IOException
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.PriorityQueue
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import livekit.org.webrtc.Logging
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * The meaning of size follows the role: element count, queue bound, JSON object nesting depth, key
 * length, colour value or busy count. Only encrypt, decrypt and toString branch on kind; every
 * other method relies on storage already holding the right type.
 */
class TypedBuffer private constructor(
    @JvmField val kind: Byte,
    @JvmField var storage: Any?,
    @JvmField var size: Int
) : DurationSpec, DemCipher {
    /**
     * Kind 11 wraps a TweenSpec in a SpecHolder, which floorEntry and ceilingEntry forward to. The
     * capacity is kept in size.
     */
    constructor(capacity: Int, flags: Easing) : this(
        kind = 11,
        storage = SpecHolder(TweenSpec(capacity, flags)),
        size = capacity
    )

    /**
     * Kind 8 reads JSON. Storage is the lexer, and size starts at 0 because readJsonElement uses
     * it as the current object nesting depth.
     */
    constructor(kit: JsonSettings, opener: JsonLexer) : this(
        kind = 8,
        storage = opener,
        size = 0
    )

    /**
     * Kind 5 is printed by toString as a count (size) together with its NameFilter.
     */
    constructor(mask: Int, key: NameFilter) : this(
        kind = 5,
        storage = key,
        size = mask
    )

    /**
     * Kind 2 holds a shader and an int. parseGradient passes a shader and 0, while a selector
     * resource passes a null shader and its default colour.
     */
    constructor(texture: Shader?, pos: Int) : this(
        kind = 2,
        storage = texture,
        size = pos
    )

    /**
     * Kind 3 is the encrypt-then-MAC cipher. Size is the total raw key length that
     * deriveCipherParams splits. For example, aesKeySize 16 plus hmacKeySize 32 gives 48.
     */
    constructor(jsonDecoder: EtaParameters) : this(
        kind = 3,
        storage = jsonDecoder,
        size = jsonDecoder.aesKeySize + jsonDecoder.hmacKeySize
    )

    /**
     * Kind 0 is a bounded queue. The same number is both the initial queue capacity and the bound
     * that offerBounded enforces, and ordering comes from the shared defaultComparator.
     */
    constructor(size: Int) : this(
        kind = 0,
        storage = PriorityQueue<Long>(size, defaultComparator),
        size = size
    )

    /**
     * Kind 4 holds SIV parameters. Encrypt and decrypt take their non-3 branch for it, casting
     * storage to SivParameters.
     */
    constructor(key: SivParameters) : this(
        kind = 4,
        storage = key,
        size = key.keySize
    )

    /**
     * This constructor leaves storage null and size 0, so the byte, char and long methods need
     * storage set to an array before their first call.
     */
    constructor(kind: Byte) : this(kind, null, 0)

    /**
     * Kind 6 uses a plain object only as the monitor for waitForIdle, with size acting as the busy
     * count.
     */
    constructor() : this(kind = 6, storage = Any(), size = 0)

    override fun tag(): Int = 0

    /**
     * Grows the byte array so that size + additions bytes fit. It doubles the current capacity, or
     * jumps straight to the required size when doubling is not enough. For example, capacity 8,
     * size 7 and 3 additions require 10, so the array grows to 16. A capacity of 0 doubles to 0,
     * so it grows to exactly the required size.
     */
    fun ensureByteCapacity(additions: Int) {
        val required = size + additions
        val data = storage as ByteArray
        if (required <= data.size) {
            return  // Fast path
        }
        var newCapacity = data.size shl 1
        if (newCapacity < required) {
            newCapacity = required
        }
        // Arrays.copyOf keeps the first size bytes and zero-fills the new tail.
        storage = Arrays.copyOf(data, newCapacity)
    }

    /**
     * Both lookups go straight to the SpecHolder built by the kind-11 constructor.
     */
    override fun floorEntry(k: Long, ctx: AnimVector?, min: AnimVector?, inclusiveMin: AnimVector): AnimVector? {
        return (storage as SpecHolder).floorEntry(k, ctx, min, inclusiveMin)
    }

    override fun ceilingEntry(k: Long, ctx: AnimVector?, max: AnimVector?, inclusiveMax: AnimVector): AnimVector? {
        return (storage as SpecHolder).ceilingEntry(k, ctx, max, inclusiveMax)
    }

    /**
     * Unlike ensureByteCapacity, this takes the length from the caller, grows even when the data
     * would fit exactly, and doubles the length rather than the capacity. For example, length 10
     * with capacity 12 and 2 additions needs 12, and since 12 <= 12 the array grows to 20.
     */
    fun ensureCharCapacity(currentLength: Int, additions: Int) {
        val required = currentLength + additions
        val data = storage as CharArray
        if (data.size <= required) {
            var newCapacity = currentLength shl 1
            if (newCapacity < required) {
                newCapacity = required
            }
            storage = Arrays.copyOf(data, newCapacity)
        }
    }

    /**
     * Splits one raw key into two parts: the first aesKeySize bytes become the AES-CTR key and the
     * next hmacKeySize bytes the HMAC key. For example, with sizes 16 and 32, bytes 0–15 go to AES
     * and bytes 16–47 to HMAC. Both parts and the parameters are built into a fresh key on every
     * call.
     */
    fun deriveCipherParams(keyValue: ByteArray): EncryptThenAuth {
        val jsonDecoder = storage as EtaParameters
        val aesCtrBytes = Arrays.copyOf(keyValue, jsonDecoder.aesKeySize)
        val hmacBytes = Arrays.copyOfRange(keyValue, jsonDecoder.aesKeySize, jsonDecoder.hmacKeySize + jsonDecoder.aesKeySize)
        val builder: SpecHolder = KeyBuilders.newEtaKeyBuilder()
        builder.parameters = jsonDecoder
        builder.aesKey = (SecretValue(ByteSequence.copyFrom(aesCtrBytes), 21.toByte()))
        builder.hmacKey = (SecretValue(ByteSequence.copyFrom(hmacBytes), 21.toByte()))
        return EncryptThenAuth.create((builder.build()))
    }

    /**
     * Chooses the value type from the peeked token: 1 is a quoted string, 0 an unquoted literal, 6
     * an object and 8 an array. Objects are read inline here, arrays by readJsonArray, and both
     * recurse back into this method for their values.
     */
    fun readJsonElement(): JsonElement {
        val opener = storage as JsonLexer
        return when (val tc = opener.peekToken()) {
            1.toByte() -> readJsonPrimitive(isString = true)
            0.toByte() -> readJsonPrimitive(isString = false)
            6.toByte() -> {
                val result: JsonElement
                // Size rises by one on entering an object and falls on leaving it, so it tracks
                // the nesting depth. Exactly when the 200th level is reached, that object and the
                // objects nested directly inside it are read by the DeepRecursiveFunction, so each
                // further level costs heap rather than thread stack.
                if (++size == 200) {
                    // Deeply nested input continues on the heap instead of the call stack.
                    result = DeepRecursiveFunction<Unit, JsonElement> {
                        when (val token = opener.peekToken()) {
                            1.toByte() -> readJsonPrimitive(isString = true)
                            0.toByte() -> readJsonPrimitive(isString = false)
                            // Inside the deep function, objects go through readJsonObjectSuspend,
                            // whose callRecursive re-enters this block for each value.
                            6.toByte() -> readJsonObjectSuspend()
                            8.toByte() -> readJsonArray()
                            else -> JsonLexer.fail(opener, "Cannot read Json element because of unexpected " + TokenNames.describe(token), 0, 6)
                        }
                    }.invoke(Unit)

                } else {
                    var tc = opener.consumeExpected(6.toByte())
                    // Token 4 is the comma, so an object that begins with a comma is rejected
                    // before any key is read.
                    if (opener.peekToken() == 4.toByte()) JsonLexer.fail(opener, "Unexpected leading comma", 0, 6)
                    // LinkedHashMap keeps the keys in document order. A repeated key keeps its
                    // first position but takes the later value.
                    val map: MutableMap<String, JsonElement> = LinkedHashMap()
                    while (opener.canConsumeValue()) {
                        val key = opener.consumeString()
                        opener.consumeExpected(5.toByte())
                        map[key] = readJsonElement()
                        tc = opener.consumeToken()
                        if (tc == 4.toByte()) continue
                        // After a value, only a comma (continue) or the end-of-object token 7
                        // (stop) is accepted.
                        if (tc != 7.toByte()) JsonLexer.fail(opener, "Expected end of the object or comma", 0, 6)
                        break
                    }
                    // Worked cases: for "{}", tc is still 6, so the closing 7 is consumed here.
                    // For {"a":1}, tc is already 7, so nothing more happens. A comma followed by
                    // no further value leaves tc at 4 and is reported as a trailing comma.
                    if (tc == 6.toByte()) opener.consumeExpected(7.toByte()) else if (tc == 4.toByte()) CommonHelpers.failTrailingComma(opener, "object")
                    result = JsonObject(map)
                }

                // The depth is restored on both the inline and the deep path, so sibling objects
                // are counted from the same depth.
                opener.let { size-- }
                    return result

            }

            8.toByte() -> readJsonArray()
            else -> JsonLexer.fail(opener, "Cannot read Json element because of unexpected " + TokenNames.describe(tc), 0, 6)
        }
    }

    /**
     * An empty string returns before storage is touched. Otherwise the characters are copied in at
     * position size. For example, size 3 plus "abcd" writes positions 3 to 6 and leaves size at 7.
     */
    fun appendString(text: String) {
        val textLength = text.length
        if (textLength == 0) {
            return
        }
        ensureCharCapacity(size, textLength)
        val destination = storage as CharArray
        text.toCharArray(destination, size)
        size += textLength
    }

    /**
     * ConsumeToken takes the opening token that readJsonElement peeked as 8. Each element must be
     * followed by a comma (4) or the end token (9). The loop does not break on 9; it ends when
     * canConsumeValue reports no further value.
     */
    fun readJsonArray(): JsonArray {
        val opener = storage as JsonLexer
        var tc = opener.consumeToken()
        if (opener.peekToken() == 4.toByte()) JsonLexer.fail(opener, "Unexpected leading comma", 0, 6)
        val result = ArrayList<JsonElement>()
        while (opener.canConsumeValue()) {
            result.add(readJsonElement())
            tc = opener.consumeToken()
            if (tc != 4.toByte()) {
                val isError = tc != 9.toByte()
                if (isError) JsonLexer.fail(opener, "Expected end of the array or comma", opener.position, 4)
            }
        }
        // Tc still equal to 8 means no element was read, as in "[]", so the closing 9 is consumed
        // here. Tc equal to 4 means the array ended right after a comma.
        if (tc == 8.toByte()) opener.consumeExpected(9.toByte()) else if (tc == 4.toByte()) CommonHelpers.failTrailingComma(opener, "array")
        return JsonArray(result)

    }

    /**
     * Linear scan of the first size entries only. Slots beyond size in the array are ignored even
     * if they hold stale values.
     */
    fun containsLong(value: Long): Boolean {
        val mySize = size
        for (i in 0 until mySize) {
            if ((storage as LongArray)[i] == value) return true
        }
        return false
    }

    /**
     * Keeps at most size elements. While the queue has room, v is always added. Once it is full, v
     * replaces the head only when v is less than the head, and which element is the head is
     * decided by defaultComparator. A null v throws in both branches, because PriorityQueue
     * rejects null elements.
     */
    fun offerBounded(v: Long?) {
        @Suppress("UNCHECKED_CAST")
        val pq = storage as PriorityQueue<Long?>
        if (pq.size < size) {
            pq.add(v)
        } else {
            if (v!! < pq.peek()!!) {
                pq.poll()
                pq.add(v)
            }
        }
    }

    /**
     * Plaintext and pt are only prepended to the output. The message actually encrypted is
     * aesCtrBytes, bound to the shared associated data from CommonHelpers. Kind 3 produces
     * plaintext‖pt‖outputPrefix‖iv‖ctr‖tag. Every other kind produces
     * plaintext‖pt‖outputPrefix‖siv‖ctr.
     */
    @Throws(GeneralSecurityException::class)
    override fun encrypt(
        keyValue: ByteArray?,
        plaintext: ByteArray?,
        pt: ByteArray?,
        aesCtrBytes: ByteArray?,
    ): ByteArray? {
        when (kind) {
            3.toByte() -> {
                val cipherParams = this.deriveCipherParams(keyValue!!)
                val aad = CommonHelpers.associatedData
                val ctrCipher = cipherParams.cipher
                val ptLen = aesCtrBytes!!.size
                val ivSize = ctrCipher.ivSize
                // Keeps ptLen + ivSize within Int range, so the ciphertext array allocated next
                // cannot overflow. With a 16-byte IV, the limit is Int.MAX_VALUE − 16.
                val maxLength = Int.MAX_VALUE - ivSize
                if (ptLen > maxLength) {
                    throw GeneralSecurityException(Strings.appendNumber(maxLength, "plaintext length can not exceed "))
                }
                val ciphertext = ByteArray(aesCtrBytes.size + ivSize)
                // A fresh random IV is drawn for each call and stored in the first ivSize bytes,
                // where decrypt reads it back.
                val iv = RandomBytes.generate(ivSize)
                System.arraycopy(iv, 0, ciphertext, 0, ivSize)
                // The CTR output is written directly after the IV, at offset ivSize. The final
                // true selects the encrypting direction; decrypt passes false.
                ctrCipher.crypt(aesCtrBytes, 0, aesCtrBytes.size, ciphertext, ctrCipher.ivSize, iv, true)
                val output = ByteBuffer.allocate(8)
                // ByteBuffer is big-endian by default, so this is the associated-data length in
                // bits as 8 bytes. For example, a 5-byte aad gives 40, which is 0x28 in the last
                // byte.
                val aadBits = Arrays.copyOf(output.putLong(aad!!.size.toLong() shl 3).array(), 8)
                // The MAC covers aad, then iv‖ciphertext, then the bit length. Decrypt must
                // rebuild exactly this order for the tag to match.
                val tag = cipherParams.mac.compute(ByteArrays.concat(aad, ciphertext, aadBits))
                return ByteArrays.concat(plaintext, pt, ByteArrays.concat(cipherParams.outputPrefix, ciphertext, tag))
            }

            else -> {
                var result: ByteArray? = null
                // The key is rebuilt on every call from the stored SIV parameters and the raw key
                // bytes, with no ID requirement set.
                val keysetHandle = KeyBuilder(6.toByte(), false)
                keysetHandle.keyBytes = null
                keysetHandle.idRequirement = null
                keysetHandle.parameters = storage as SivParameters
                keysetHandle.keyBytes = (SecretValue(ByteSequence.copyFrom(keyValue!!), 21.toByte()))
                val hkdfAes = keysetHandle.build()
                val aesGcmFactory = SivCipher((hkdfAes.secret.value as ByteSequence).toByteArray(), hkdfAes.outputPrefix)
                val aad = CommonHelpers.associatedData
                SivCipher.checkAvailable(1)
                val ptLen = aesCtrBytes!!.size
                val outputPrefix = aesGcmFactory.outputPrefix
                // 2147483631 equals Int.MAX_VALUE minus the 16-byte synthetic IV. The check keeps
                // the prefix, IV and message within a single Java array length.
                if (ptLen <= 2147483631 - outputPrefix.size) {
                    val localCipher = SivCipher.localCipher.get() as Cipher
                    // The synthetic IV is derived from the associated data and the message itself,
                    // so the same key, aad and message always give the same IV and the same
                    // ciphertext.
                    val iv = aesGcmFactory.s2v(aad, aesCtrBytes)
                    // Only a copy has the top bit of bytes 8 and 12 cleared before it is used as
                    // the CTR counter. The unmodified IV is what gets stored, and decrypt compares
                    // against it.
                    val fixedIv = iv.clone()
                    fixedIv[8] = (fixedIv[8].toInt() and 0x7F).toByte()
                    fixedIv[12] = (fixedIv[12].toInt() and 0x7F).toByte()
                    localCipher.init(
                            Cipher.ENCRYPT_MODE,
                            SecretKeySpec(aesGcmFactory.ctrKey, "AES"),
                            IvParameterSpec(fixedIv)
                    )
                    // Arrays.copyOf starts the output with the prefix. The IV and the cipher
                    // output then fill the space after it in place.
                    val ret = Arrays.copyOf(outputPrefix, outputPrefix.size + iv.size + ptLen)
                    System.arraycopy(iv, 0, ret, outputPrefix.size, iv.size)
                    val written = localCipher.doFinal(aesCtrBytes, 0, ptLen, ret, outputPrefix.size + iv.size)
                    if (written == ptLen) {
                        result = ByteArrays.concat(plaintext, pt, ret)
                    } else {
                        Failures.fail("not enough data written")
                    }
                } else {
                    Failures.fail("plaintext too long")
                }
                return result
            }
        }
    }

    /**
     * Off skips the leading bytes before parsing, such as the plaintext‖pt part that encrypt
     * prepends. Both branches check the output prefix and the minimum length before doing any
     * crypto work.
     */
    @Throws(GeneralSecurityException::class)
    override fun decrypt(key: ByteArray?, ciphertext: ByteArray?, off: Int): ByteArray? {
        when (kind) {
            3.toByte() -> {
                var decrypted: ByteArray? = null
                if (ciphertext!!.size >= off) {
                    val ct = Arrays.copyOfRange(ciphertext, off, ciphertext.size)
                    val cipherParams = this.deriveCipherParams(key!!)
                    val aad = CommonHelpers.associatedData
                    // The body must be at least prefix plus tag. For example, with a 5-byte
                    // prefix, a 32-byte tag, a 16-byte IV and 73 bytes after off, bytes 5–40 hold
                    // iv‖ctr, so 20 plaintext bytes are produced.
                    if (ct.size >= cipherParams.outputPrefix.size + cipherParams.tagSize) {
                        if (PrefixMatcher.startsWith(cipherParams.outputPrefix, ct)) {
                            val prefix = Arrays.copyOfRange(ct, cipherParams.outputPrefix.size, ct.size - cipherParams.tagSize)
                            val mac = Arrays.copyOfRange(ct, ct.size - cipherParams.tagSize, ct.size)
                            val output = ByteBuffer.allocate(8)
                            val hmacOutput =
                                cipherParams.mac.compute(ByteArrays.concat(aad, prefix, Arrays.copyOf(output.putLong(aad!!.size.toLong() shl 3).array(), 8)))
                            // The MAC is checked, with a constant-time comparison, before any
                            // decryption, so tampered input never reaches the CTR step.
                            if (!MessageDigest.isEqual(hmacOutput, mac)) Failures.fail("invalid MAC")
                            val ctrCipher = cipherParams.cipher
                            // The authenticated part must still hold a full IV. Whatever remains
                            // after it is the CTR ciphertext.
                            if (prefix.size >= ctrCipher.ivSize) {
                                val iv = ByteArray(ctrCipher.ivSize)
                                System.arraycopy(prefix, 0, iv, 0, ctrCipher.ivSize)
                                val ivSize = ctrCipher.ivSize
                                decrypted = ByteArray(prefix.size - ivSize)
                                ctrCipher.crypt(prefix, ivSize, prefix.size - ivSize, decrypted, 0, iv, false)
                            } else Failures.fail("ciphertext too short")
                        } else Failures.fail("Decryption failed (OutputPrefix mismatch).")
                    } else Failures.fail("Decryption failed (ciphertext too short).")
                } else Failures.fail("ciphertext too short")
                return decrypted
            }

            else -> {
                var output: ByteArray? = null
                if (ciphertext!!.size >= off) {
                    val ct = Arrays.copyOfRange(ciphertext, off, ciphertext.size)
                    val keysetHandle = KeyBuilder(6.toByte(), false)
                    keysetHandle.keyBytes = null
                    keysetHandle.idRequirement = null
                    keysetHandle.parameters = storage as SivParameters
                    keysetHandle.keyBytes = (SecretValue(ByteSequence.copyFrom(key!!), 21.toByte()))
                    val hkdfAes = keysetHandle.build()
                    val aesGcmFactory = SivCipher((hkdfAes.secret.value as ByteSequence).toByteArray(), hkdfAes.outputPrefix)
                    val aad = CommonHelpers.associatedData
                    SivCipher.checkAvailable(1)
                    val outputPrefix = aesGcmFactory.outputPrefix
                    // The synthetic IV in front of the ciphertext is 16 bytes long.
                    if (ct.size >= outputPrefix.size + 16) {
                        if (PrefixMatcher.startsWith(outputPrefix, ct)) {
                            val localCipher = SivCipher.localCipher.get() as Cipher
                            val iv =
                                Arrays.copyOfRange(ct, outputPrefix.size, outputPrefix.size + 16)
                            // As in encrypt, bytes 8 and 12 of a copy are masked, and the original
                            // IV is kept for the integrity comparison.
                            val fixedIv = iv.clone()
                            fixedIv[8] = (fixedIv[8].toInt() and 0x7F).toByte()
                            fixedIv[12] = (fixedIv[12].toInt() and 0x7F).toByte()
                            localCipher.init(
                                    Cipher.DECRYPT_MODE,
                                    SecretKeySpec(aesGcmFactory.ctrKey, "AES"),
                                    IvParameterSpec(fixedIv)
                            )
                            val ptSize = ct.size - (outputPrefix.size + 16)
                            output = localCipher.doFinal(ct, outputPrefix.size + 16, ptSize)
                            // Some Android providers return null for an empty input.
                            if (ptSize == 0 && output == null
                                    && "The Android Project" == System.getProperty("java.vendor")) {
                                output = ByteArray(0)
                            }
                            // The SIV check runs after decryption. The IV is recomputed from aad
                            // and the recovered plaintext and must equal the stored IV, otherwise
                            // AEADBadTagException is thrown.
                            val expectedTag = aesGcmFactory.s2v(aad, output)
                            if (!MessageDigest.isEqual(iv, expectedTag)) {
                                throw AEADBadTagException("Integrity check failed.")
                            }
                        } else Failures.fail("Decryption failed (OutputPrefix mismatch).")
                    } else Failures.fail("Ciphertext too short.")
                } else Failures.fail("ciphertext too short")
                return output
            }
        }
    }

    /**
     * Removes only the first entry equal to value and shifts the later entries one slot left. A
     * value that is not present changes nothing. The last old slot keeps its stale value beyond
     * the new size.
     */
    fun removeLong(value: Long) {
        val mySize = size
        for (i in 0 until mySize) {
            if (value == (storage as LongArray)[i]) {
                val remaining = size - 1
                for (j in i until remaining) {
                    val data = storage as LongArray
                    data[j] = data[j + 1]
                }
                size--
                return
            }
        }
    }

    /**
     * Count and length both report size, so for a char buffer they give the number of characters
     * written, not the array capacity.
     */
    override fun count(): Int {
        return size
    }

    /**
     * Kind 7 prints only the first size characters of the char array. For example, an array of
     * capacity 16 holding "abc" with size 3 prints "abc".
     */
    override fun toString(): String {
        return when (kind) {
            7.toByte() -> {
                String(storage as CharArray, 0, size)
            }
            5.toByte() -> {
                "ExistenceFilter{count=${size}, unchangedNames=${storage as NameFilter}}"
            }
            else -> super.toString()
        }
    }

    override fun length(): Int = size

    /**
     * Only an unquoted literal spelled null becomes JsonNull. A quoted "null" stays a string, and
     * other unquoted text such as true or 12 stays a literal with isString false.
     */
    fun readJsonPrimitive(isString: Boolean): JsonPrimitive {
        val opener = storage as JsonLexer
        val string = if (!isString) opener.consumeStringLenient() else opener.consumeString()
        if (!isString && string == "null") return JsonNull
        return JsonLiteralValue(string, isString)
    }

    /** Returns the char buffer to the shared pool if the pool has room for it. */
    fun recycleChars() {
        // Checking and updating the pool total happen under the pool's monitor, so concurrent
        // returns cannot both pass the limit. The test is strict: with a 100-char limit, a total
        // of 90 and a 10-char array, 100 < 100 fails and the array is not pooled.
        val pool = CharArrayPool.instance
        val chars = storage as CharArray
        synchronized(pool) {
            val total = pool.totalChars
            if (chars.size + total < PoolSizes.maxCharsTotal) {
                pool.totalChars = total + chars.size
                pool.arrays.addLast(chars)
            }
        }
    }

    /**
     * Duplicates are ignored through containsLong. When the array is full, it doubles, or grows to
     * size + 1 when doubling gives less, so an empty array of capacity 0 grows to 1.
     */
    fun addUnique(value: Long) {
        if (containsLong(value)) return
        var data = storage as LongArray
        val mySize = size
        if (mySize >= data.size) {
            var newCapacity = data.size shl 1
            if (newCapacity < mySize + 1) {
                newCapacity = mySize + 1
            }
            data = Arrays.copyOf(data, newCapacity)
            storage = data
        }

        data[mySize] = value
        if (mySize >= size) {
            size = mySize + 1
        }
    }

    private fun finishObject(vo: TypedBuffer, f: Byte, c2: LinkedHashMap<String, JsonElement>): JsonElement {
        var f1 = f
        val c3 = vo.storage as JsonLexer

        if (f1 == 6.toByte()) c3.consumeExpected(7.toByte())
        else if (f1 == 4.toByte()) CommonHelpers.failTrailingComma(c3, "object")
        return JsonObject(c2)
    }

    /**
     * A copy of the inline object loop in readJsonElement, except that each value comes from
     * callRecursive, which re-enters the DeepRecursiveFunction instead of the Java call stack. It
     * does not change size.
     */
    suspend fun DeepRecursiveScope<Unit, JsonElement>.readJsonObjectSuspend(): JsonElement {
        var f: Byte
        val c2: LinkedHashMap<String, JsonElement>
        val c3 = storage as JsonLexer

        f = c3.consumeExpected(6.toByte())
        if (c3.peekToken() == 4.toByte()) JsonLexer.fail(c3, "Unexpected leading comma", 0, 6)
        c2 = LinkedHashMap()

        while (c3.canConsumeValue()) {
            val s = c3.consumeString()
            c3.consumeExpected(5.toByte())
            c2.put(s, callRecursive(Unit))
            f = c3.consumeToken()
            if (f == 4.toByte()) continue
            if (f != 7.toByte()) JsonLexer.fail(c3, "Expected end of the object or comma", 0, 6)
            break
        }

        return finishObject(this@TypedBuffer, f, c2)
    }

    fun writeRawByte(b: Byte) {
        ensureByteCapacity(1)
        val data = storage as ByteArray
        data[size++] = b
    }

    /**
     * Writes the bitwise complement of the byte. For example, 0x12 becomes 0xED, which reverses
     * unsigned byte order.
     */
    fun writeInvertedByte(b: Byte) {
        ensureByteCapacity(1)
        val data = storage as ByteArray
        data[size++] = b.toInt().inv().toByte()
    }

    // 0x00 and 0xFF are written as two-byte escape sequences.
    fun writeEscapedByte(b: Byte) {
        // B.toInt() sign-extends, so 0xFF arrives as -1, hence the -1 test below. The escapes are
        // 00 FF for 0x00 and FF 00 for 0xFF; every other byte is written once.
        if (b.toInt() == 0x00) {
            writeRawByte(0x00)
            writeRawByte(0xFF.toByte())
        } else if (b.toInt() == -1) {
            writeRawByte(0xFF.toByte())
            writeRawByte(0x00)
        } else {
            writeRawByte(b)
        }
    }

    // Like writeEscapedByte, but every written byte is inverted.
    fun writeEscapedInvertedByte(b: Byte) {
        // Each byte of the escape is inverted on write. As a result, 0x00 produces FF 00 and 0xFF
        // produces 00 FF, and any other byte b is written once as ~b.
        if (b.toInt() == 0x00) {
            writeInvertedByte(0x00)
            writeInvertedByte(0xFF.toByte())
        } else if (b.toInt() == -1) {
            writeInvertedByte(0xFF.toByte())
            writeInvertedByte(0x00)
        } else {
            writeInvertedByte(b)
        }
    }

    /**
     * Writes v in a variable-length signed format whose byte count is marked in the leading bits
     * of the first one or two bytes through VARINT_MASKS. Negative values are complemented first
     * to measure them, so -1 measures like 0.
     */
    fun writeSignedLong(value: Long) {
        var v = value
        val absV = if (v < 0) v.inv() else v

        // Values from -64 to 63 fit in one byte: v XOR 0x80. For example, 5 becomes 0x85, -1
        // becomes 0x7F and -64 becomes 0x40.
        if (absV < 0x40) {
            // Shortcut
            val mask = (VARINT_MASKS[1][0].toLong()) xor 0L
            ensureByteCapacity(1)
            val data = storage as ByteArray
            data[size++] = (v xor mask).toInt().toByte()
            return
        }

        // Count number of bits including the sign bit.
        val leadingZeros = java.lang.Long.numberOfLeadingZeros(if (absV < 0) absV.inv() else absV)
        // Magnitude bits plus one sign bit. For example, 100 has 57 leading zeros, which gives 65
        // − 57 = 8 bits.
        val significantBits = Long.SIZE_BITS + 1 - leadingZeros
        val roundingMode: RoundingMode = RoundingMode.UP
        val length = IntOps.divide(significantBits, 7) // 7 bits per byte.

        ensureByteCapacity(length)

        // The branches below handle lengths 2 to 10. Any other value from the division reaches the
        // AssertionError.
        if (length >= 2) {
            val firstByte: Int = if (v < 0) 0xFF else 0x00  // Sign byte used to prolong the sign bit in the fix part.
            val data = storage as ByteArray
            var offset = size

            // Treat the first byte differently if it has a fixPart.
            if (length == 10) {
                data[offset++] = firstByte.toByte()
                data[offset++] = firstByte.toByte()
            } else if (length == 9) {
                data[offset++] = firstByte.toByte()
            }

            // Write as many bytes as implied by the bytesNeeded value from least to most
            // significant.
            var position = size + length - 1
            // Fills from the last byte backwards, low byte first, stopping at the sign bytes. For
            // example, a 2-byte write of 100 stores 0x00 then 0x64.
            while (position >= offset) {
                data[position] = (v and 0xFF).toInt().toByte()
                v = v shr 8
                position--
            }

            // Encode the length in the leading bits of the first two bytes.
            data[size] = (data[size].toInt() xor VARINT_MASKS[length][0].toInt()).toByte()
            data[size + 1] = (data[size + 1].toInt() xor VARINT_MASKS[length][1].toInt()).toByte()
            size += length
        } else {
            throw AssertionError(String.format("Invalid length (%d) returned by signedNumLength", length))
        }
    }

    /** Waits till busyCount is 0 */
    fun waitForIdle() {
        var currentThreadInterrupted = false
        // Size is the busy count, guarded by the monitor of storage. Code that lowers it must
        // notify on the same object, because wait returns only on notify, interrupt or a spurious
        // wakeup.
        val lock = storage as Object
        synchronized(lock) {
            while (size > 0) {
                try {
                    lock.wait()
                } catch (e: InterruptedException) {
                    Logging.a("HardwareVideoEncoder", "Interrupted while waiting on busy count", e)
                    currentThreadInterrupted = true
                }
            }
        }
        if (currentThreadInterrupted) {
            Thread.currentThread().interrupt()
        }
    }

    companion object {
        /**
         * A single comparator instance shared by every kind-0 queue, so all of them order their
         * elements the same way.
         */
        @JvmField
        val defaultComparator: ModeComparator = ModeComparator(10.toByte())

        /**
         * Indexed by encoded length. Entry n holds n leading one bits spread over two bytes, such
         * as entry 9 = FF 80. Index 0 is never read, because writeSignedLong uses only entry 1 for
         * its shortcut and entries 2–10 otherwise.
         */
        @JvmField
        val VARINT_MASKS = arrayOf(
                byteArrayOf(0x00, 0x00),  // Not used.
                byteArrayOf(0x80.toByte(), 0x00),
                byteArrayOf(0xC0.toByte(), 0x00),
                byteArrayOf(0xE0.toByte(), 0x00),
                byteArrayOf(0xF0.toByte(), 0x00),
                byteArrayOf(0xF8.toByte(), 0x00),
                byteArrayOf(0xFC.toByte(), 0x00),
                byteArrayOf(0xFE.toByte(), 0x00),
                byteArrayOf(0xFF.toByte(), 0x00),
                byteArrayOf(0xFF.toByte(), 0x80.toByte()),
                byteArrayOf(0xFF.toByte(), 0xC0.toByte()))

        /**
         * Skips everything before the first start tag and fails if the document has none. A
         * gradient root becomes a kind-2 buffer holding its shader. A selector root holds a null
         * shader and stores the list's default colour in size. Any other root tag throws.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun fromXml(res: Resources, resId: Int, theme: Resources.Theme?): TypedBuffer {
            val parser = res.getXml(resId)
            val attrs: AttributeSet = Xml.asAttributeSet(parser)
            var type: Int
            while ((parser.next().also { type = it }) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // Empty loop
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val name = parser.name
            when (name) {
                "gradient" -> return parseGradient(res, parser, attrs, theme)
                "selector" -> return TypedBuffer(null, ColorStateLists.inflate(res, parser, attrs, theme).defaultColor)
                else -> throw XmlPullParserException(parser.positionDescription + ": unsupported complex color tag " + name)
            }
        }

        /**
         * Each gradient attribute is read from the styled array only when the raw
         * Android-namespace attribute is present. An absent attribute is 0 or 0f, so a missing
         * type means linear and a missing tileMode means CLAMP.
         */
        @Throws(XmlPullParserException::class, IOException::class)
        private fun parseGradient(
            r: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?,
        ): TypedBuffer {
            val tagName = parser.name
            if (tagName != "gradient") {
                throw XmlPullParserException(parser.positionDescription + ": invalid gradient color tag " + tagName)
            }
            var stops: ColorStops? = null
            val gradientA: TypedArray
            if (theme == null) {
                gradientA = r.obtainAttributes(attrs, StyleableAttrs.gradientColor)
            } else {
                gradientA = theme.obtainStyledAttributes(attrs, StyleableAttrs.gradientColor, 0, 0)
            }
            val StartX: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null
            val startX = if (StartX != false) gradientA.getFloat(8, 0f) else 0f
            val StartY: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null
            val startY = if (StartY != false) gradientA.getFloat(9, 0f) else 0f
            val endX: Float
            val endX2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null
            endX = if (endX2 != false) gradientA.getFloat(10, 0f) else 0f
            val endY: Float
            val endY2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null
            endY = if (endY2 != false) gradientA.getFloat(11, 0f) else 0f
            val centerX: Float
            val centerX2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null
            centerX = if (centerX2 != false) gradientA.getFloat(3, 0f) else 0f
            val centerY: Float
            val centerY2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null
            centerY = if (centerY2 != false) gradientA.getFloat(4, 0f) else 0f
            val type: Int
            val type2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null
            type = if (type2 != false) gradientA.getInt(2, 0) else 0
            val startColor: Int
            val startColor2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null
            startColor = if (startColor2 != false) gradientA.getColor(0, 0) else 0
            val hasCenterColor: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
            val centerColor: Int
            val centerColor2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
            centerColor = if (centerColor2 != false) gradientA.getColor(7, 0) else 0
            val endColor: Int
            val endColor2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null
            endColor = if (endColor2 != false) gradientA.getColor(1, 0) else 0
            val tileMode: Int
            val tileMode2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null
            tileMode = if (tileMode2 != false) gradientA.getInt(6, 0) else 0
            val gradientRadius: Float
            val gradientRadius2: Boolean = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null
            gradientRadius = if (gradientRadius2 != false) gradientA.getFloat(5, 0f) else 0f
            gradientA.recycle()

            // Only item tags that are direct children of the gradient, one level deeper, count;
            // deeper tags are skipped. The loop stops at the end of the document or at the
            // gradient's own end tag, the first end tag found above the item depth.
            val depth = parser.depth + 1
            val itemColors = ArrayList<Int>(20)
            val offsets = ArrayList<Float>(20)

            // Load all child items
            var innerTag = 0
            var inner_depth = 0
            while ((parser.next().also { innerTag = it }) != XmlPullParser.END_DOCUMENT
                    && ((parser.depth.also { inner_depth = it }) >= depth || innerTag != XmlPullParser.END_TAG)) {
                if (innerTag != XmlPullParser.START_TAG) continue
                if (inner_depth > depth || parser.name != "item") continue
                val a: TypedArray
                if (theme == null) {
                    a = r.obtainAttributes(attrs, StyleableAttrs.gradientColorItem)
                } else {
                    a = theme.obtainStyledAttributes(attrs, StyleableAttrs.gradientColorItem, 0, 0)
                }
                val hasColor = a.hasValue(0)
                val hasOffset = a.hasValue(1)
                // An item must carry both a colour and an offset. The first item missing either
                // aborts the whole parse.
                if (!hasColor || !hasOffset) {
                    throw XmlPullParserException(
                            parser.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                    )
                }
                val hex = a.getColor(0, 0)
                val offset = a.getFloat(1, 0f)
                a.recycle()
                itemColors.add(hex)
                offsets.add(offset)
            }
            // Child items take priority over the attribute colours. Without items, the stops are
            // start/end colours, with centerColor inserted only when that attribute is present.
            if (itemColors.size > 0) {
                stops = ColorStops(itemColors, offsets)
            }
            if (stops == null) {
                stops = if (hasCenterColor) {
                    ColorStops(startColor, centerColor, endColor)
                } else {
                    ColorStops(startColor, endColor)
                }
            }
            val gradientShader: Shader
            // Type 1 builds a radial gradient and requires a positive radius. Type 2 builds a
            // sweep gradient, which uses only the centre and ignores tileMode and the start/end
            // points. Any other value builds a linear gradient.
            when (type) {
                1 -> {
                    if (gradientRadius <= 0) {
                        throw XmlPullParserException(
                                "<gradient> tag requires 'gradientRadius' "
                                        + "attribute with radial type"
                        )
                    }
                    gradientShader = RadialGradient(centerX, centerY, gradientRadius, stops.colors as IntArray, stops.offsets as FloatArray,
                            parseTileMode(tileMode))
                }

                2 -> gradientShader = SweepGradient(centerX, centerY, stops.colors as IntArray, stops.offsets as FloatArray)
                else -> {
                    gradientShader = LinearGradient(startX, startY, endX, endY, stops.colors as IntArray, stops.offsets as FloatArray,
                            parseTileMode(tileMode))
                }
            }
            return TypedBuffer(gradientShader, 0)
        }

        /**
         * Tile mode 1 maps to REPEAT and 2 to MIRROR. Every other value, including the default 0,
         * maps to CLAMP.
         */
        private fun parseTileMode(tileMode: Int): Shader.TileMode {
            when (tileMode) {
                1 -> return Shader.TileMode.REPEAT
                2 -> return Shader.TileMode.MIRROR
                else -> return Shader.TileMode.CLAMP
            }
        }
    }
}
