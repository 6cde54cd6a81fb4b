// Stand-in for the LiveKit Android SDK's LocalParticipant (io.livekit.android.room.participant, not served): keeps
// whether the microphone is published; p() (obfuscated name in the app's build) unpublishes everything on teardown.
package io.livekit.android.room.participant

class LocalParticipant {
    @Volatile
    var isMicrophoneEnabled = false
        private set

    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        isMicrophoneEnabled = enabled
        return true
    }

    fun p() {
        isMicrophoneEnabled = false
    }
}
