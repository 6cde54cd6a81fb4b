package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral

// The JSON reading and writing helpers TypedBuffer uses (a copy of kotlinx.serialization's
// internal lexer and char pool, whose own classes are internal to that library).

/** JSON reader settings; TypedBuffer's reader does not keep them. */
class JsonSettings

/**
 * Tokens of JSON text. Token codes: 0 other (a literal), 1 string, 4 comma, 5 colon, 6 begin object,
 * 7 end object, 8 begin array, 9 end array, 10 end of input.
 */
class JsonLexer(private val source: String) {
    @JvmField
    var position = 0

    private fun skipWhitespace() {
        while (position < source.length && source[position] in " \n\r\t") position++
    }

    private fun tokenOf(c: Char): Byte = when (c) {
        '"' -> 1
        ',' -> 4
        ':' -> 5
        '{' -> 6
        '}' -> 7
        '[' -> 8
        ']' -> 9
        else -> 0
    }

    fun peekToken(): Byte {
        skipWhitespace()
        return if (position < source.length) tokenOf(source[position]) else 10
    }

    /** Consumes one structural character and returns its token. */
    fun consumeToken(): Byte {
        val token = peekToken()
        if (token != 10.toByte()) position++
        return token
    }

    fun consumeExpected(expected: Byte): Byte {
        val token = consumeToken()
        if (token != expected) {
            fail(this, "Expected ${TokenNames.describe(expected)}, but had '${source.getOrNull(position - 1) ?: "EOF"}' instead", position - 1, 4)
        }
        return token
    }

    /** Whether a value (string, literal, object or array) comes next. */
    fun canConsumeValue(): Boolean = when (peekToken()) {
        0.toByte(), 1.toByte(), 6.toByte(), 8.toByte() -> true
        else -> false
    }

    /** A quoted string, with its escapes resolved. */
    fun consumeString(): String {
        if (peekToken() != 1.toByte()) fail(this, "Expected ${TokenNames.describe(1)}", 0, 6)
        position++
        val out = StringBuilder()
        while (true) {
            if (position >= source.length) fail(this, "Unexpected EOF", 0, 6)
            val c = source[position++]
            when (c) {
                '"' -> return out.toString()
                '\\' -> {
                    if (position >= source.length) fail(this, "Unexpected EOF after escape character", 0, 6)
                    when (val e = source[position++]) {
                        'n' -> out.append('\n')
                        't' -> out.append('\t')
                        'r' -> out.append('\r')
                        'b' -> out.append('\b')
                        'f' -> out.append('\u000c')
                        'u' -> {
                            if (position + 4 > source.length) fail(this, "Unexpected EOF during unicode escape", 0, 6)
                            out.append(source.substring(position, position + 4).toInt(16).toChar())
                            position += 4
                        }
                        '"', '\\', '/' -> out.append(e)
                        else -> fail(this, "Invalid escaped char '$e'", 0, 6)
                    }
                }
                else -> out.append(c)
            }
        }
    }

    /** A quoted string, or an unquoted literal up to the next token or whitespace. */
    fun consumeStringLenient(): String {
        if (peekToken() == 1.toByte()) return consumeString()
        val start = position
        while (position < source.length && tokenOf(source[position]) == 0.toByte() && source[position] !in " \n\r\t") {
            position++
        }
        if (position == start) fail(this, "Expected beginning of the string, but got ${source.getOrNull(position) ?: "EOF"}", 0, 6)
        return source.substring(start, position)
    }

    companion object {
        /** Fails at the lexer's position, or at [position] when mask bit 2 is clear. */
        @JvmStatic
        fun fail(lexer: JsonLexer, message: String, position: Int, mask: Int): Nothing {
            val at = if (mask and 2 != 0) lexer.position else position
            throw SerializationException("Unexpected JSON token at offset $at: $message")
        }
    }
}

object TokenNames {
    @JvmStatic
    fun describe(token: Byte): String = when (token.toInt()) {
        1 -> "quotation mark '\"'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        else -> "valid token"
    }
}

/** Helpers shared by the JSON reader and the hybrid-encryption DEM. */
object CommonHelpers {
    /** The DEM binds no associated data. */
    @JvmField
    val associatedData: ByteArray? = ByteArray(0)

    @JvmStatic
    fun failTrailingComma(lexer: JsonLexer, entity: String): Nothing =
        JsonLexer.fail(lexer, "Trailing comma before the end of JSON $entity", lexer.position - 1, 4)
}

/** A JSON literal: a string, or unquoted text (numbers, booleans). */
fun JsonLiteralValue(content: String, isString: Boolean): JsonPrimitive =
    if (isString) JsonPrimitive(content) else JsonUnquotedLiteral(content)

/** Char arrays kept for reuse by JSON writers. */
class CharArrayPool private constructor() {
    @JvmField
    var totalChars = 0

    @JvmField
    val arrays = ArrayDeque<CharArray>()

    companion object {
        @JvmField
        val instance = CharArrayPool()
    }
}

object PoolSizes {
    const val maxCharsTotal = 2 * 1024 * 1024
}
