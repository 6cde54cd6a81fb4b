// Stand-in for the uniffi buffer functions of LiveKit's common bindings (obfuscated `uniffi.livekit_common.c` in the
// app's build, not served): a(buffer) frees a RustBuffer.
package uniffi.livekit_common

object c {
    @JvmStatic
    fun a(buffer: RustBuffer.ByValue) {
        buffer.data = null
        buffer.len = 0
    }
}
