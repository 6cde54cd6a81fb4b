/*
 * Connects a Room in two phases. Under connectLock it confirms the room is disconnected, cancels
 * and awaits any previous room scope, sets CONNECTING, builds a RoomConfig from the current
 * defaults and launches the event collectors. Outside the lock, connectInternal runs in a child
 * job that the caller awaits. A failure other than cancellation triggers handleDisconnect with
 * JOIN_FAILURE before the cause is rethrown.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

private suspend fun Room.ConnectRoutine(url: String, token: String, connectParams: ConnectParams) {
    val room = this
    coroutineScope {
        // The state is checked again inside the lock because another caller may begin connecting
        // between this check and acquiring the lock.
        if (room.state != ConnectionState.DISCONNECTED) {
            error("Room.connect attempted while room is not disconnected!")
        }
        val localRoomConfig: RoomConfig
        room.connectLock.withLock {
            if (room.state != ConnectionState.DISCONNECTED) {
                throw IllegalStateException("Room.connect attempted while room is not disconnected!")
            }
            // Tear down the scope of a previous connection before starting a new one.
            if (room::coroutineScope.isInitialized) {
                val previousJob = room.coroutineScope.coroutineContext.job
                room.coroutineScope.cancel()
                // Waiting for the old job keeps the earlier collectors from running alongside the
                // ones launched below.
                previousJob.join()
            }
            room.state = ConnectionState.CONNECTING
            val engine = room.engine
            room.connectOptions = connectParams
            // A SupervisorJob keeps a failure in one child, such as a collector, from cancelling
            // its siblings.
            room.coroutineScope = CoroutineScope(room.defaultDispatcher + SupervisorJob())
            localRoomConfig = RoomConfig(
                room.adaptiveStream,
                engine.dynacast,
                room.trackDefaults.audioCapture,
                room.trackDefaults.videoCapture,
                room.trackDefaults.audioPublish,
                room.trackDefaults.videoPublish,
                room.trackDefaults.screenShareCapture,
                room.trackDefaults.screenSharePublish,
                room.e2eeOptions,
            )
            if (!engine.coroutineScope.isActive) {
                engine.coroutineScope = engine.createCoroutineScope()
            }
            engine.client.protocolVersion = connectParams.protocol.version.toInt()
            room.coroutineScope.launch {
                room.collectEngineEvents()
            }
            room.coroutineScope.launch {
                room.collectConnectionEvents()
            }
        }
        // The empty handler keeps a failed connectJob from being treated as uncaught in the
        // supervisor scope. Its cause is captured below and rethrown to the caller instead.
        val handler = CoroutineExceptionHandler { _, _ -> }
        val connectJob = room.coroutineScope.launch(room.ioDispatcher + handler) {
            room.connectInternal(url, token, connectParams, localRoomConfig)
        }
        // Cancelling the caller cancels the connection attempt as well.
        val outerHandle = coroutineContext.job.invokeOnCompletion { connectJob.cancel() }
        var failure: Throwable? = null
        // Disposing outerHandle once connectJob ends stops the caller's completion from acting on
        // a finished job. The cause is null on success.
        connectJob.invokeOnCompletion { cause ->
            outerHandle.dispose()
            failure = cause
        }
        connectJob.join()
        val cause = failure
        if (cause != null) {
            if (cause !is CancellationException) {
                room.handleDisconnect(DisconnectReason.JOIN_FAILURE)
            }
            throw cause
        }
    }
}
