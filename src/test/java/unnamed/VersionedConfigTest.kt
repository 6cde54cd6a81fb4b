/*
 * Checks that VersionedConfig parses known wire bytes, both through parseFrom and through its
 * parser, and writes them back unchanged.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The protobuf-lite copy parses and writes through protobuf-javalite with its restored schema. */
class VersionedConfigTest {
    /**
     * Field 1 as varint 3, then field 2 as a two-byte message holding field 1 = 1.
     */
    private val bytes = byteArrayOf(0x08, 0x03, 0x12, 0x02, 0x08, 0x01)

    @Test
    fun parsesAndWritesBackTheSameBytes() {
        val config = VersionedConfig.parseFrom(ByteSequence.copyFrom(bytes), EmptyExtensionRegistry.a())
        assertEquals(3, config.version)
        assertArrayEquals(bytes, config.toByteArray())
    }

    @Test
    fun parserParsesWithoutACallerSuppliedInstance() {
        val parsed = VersionedConfig.parser().parseFrom(bytes) as VersionedConfig
        assertEquals(3, parsed.version)
    }
}
