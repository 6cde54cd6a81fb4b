/*
 * Reads a length-prefixed byte payload from a native RustBuffer, releases the buffer, runs the
 * holder's action and then throws to report that the room has no E2EE manager. invoke never
 * returns normally. Every Throwable, including checked ones, is rethrown unchanged through an
 * unchecked cast.
 */
package unnamed;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uniffi.livekit_common.RustBuffer;

public final class E2eeRoomAction extends Lambda<Object> implements Function0<Object> {
    public final ActionHolder holder;
    public final RustBuffer.ByValue rustBuffer;

    public E2eeRoomAction(ActionHolder holder, RustBuffer.ByValue rustBuffer) {
        super(0);
        this.holder = holder;
        this.rustBuffer = rustBuffer;
    }

    @Override
    public final Object invoke() {
        try {
            RustBuffer.ByValue byValue = this.rustBuffer;
            ByteBuffer asByteBuffer = byValue.asByteBuffer();
            try {
                // The payload is length-prefixed and has to fill the whole buffer
                asByteBuffer.get(new byte[asByteBuffer.getInt()]);
                if (asByteBuffer.hasRemaining()) {
                    throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                }
            } finally {
                // This runs in finally, so it happens even when reading the length or payload
                // throws, or when the leftover-bytes check fails.
                RustBuffer.Companion.getClass();
                uniffi.livekit_common.c.a(byValue);
            }
            holder.action.invoke();
            // This line is reached only after the action returns. The throw is unconditional, so
            // this path always ends in a ReasonException.
            throw new ReasonException("Room has no E2EE manager");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
