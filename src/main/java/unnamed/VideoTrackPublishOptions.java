/*
 * Immutable value object carrying the video publish settings used with the LiveKit WebRTC types:
 * encoding, simulcast flag and layers, codec, scalability mode, backup codec and degradation
 * preference. The interface getters with short names return the fields, while a() and getName()
 * return null. equals, hashCode and toString all work on the same seven fields, so equal objects
 * hash alike. copy builds a variant, using a bit mask to choose which of four fields keep the
 * original's values.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import livekit.org.webrtc.RtpParameters;

public final class VideoTrackPublishOptions extends BaseVideoTrackPublishOptions implements TrackPublishOptions {
    public final BackupVideoCodec backupCodec;
    public final RtpParameters.DegradationPreference degradationPreference;
    public final boolean simulcast;
    public final String scalabilityMode;
    public final List simulcastLayers;
    public final String videoCodec;
    public final VideoEncoding videoEncoding;

    /**
     * No checks are made: any reference may be null, and equals, hashCode and toString each treat
     * null as a valid value.
     */
    public VideoTrackPublishOptions(VideoEncoding videoEncoding, boolean simulcast, String videoCodec, String scalabilityMode, BackupVideoCodec backupCodec, RtpParameters.DegradationPreference degradationPreference, List simulcastLayers) {
        super();
        this.videoEncoding = videoEncoding;
        this.simulcast = simulcast;
        this.videoCodec = videoCodec;
        this.scalabilityMode = scalabilityMode;
        this.backupCodec = backupCodec;
        this.degradationPreference = degradationPreference;
        this.simulcastLayers = simulcastLayers;
    }

    // Set bits in mask keep the original's values; cleared bits take the given ones (videoEncoding becomes null).
    public static VideoTrackPublishOptions copy(VideoTrackPublishOptions options, String videoCodec, String scalabilityMode, BackupVideoCodec backupCodec, int mask) {
        VideoEncoding videoEncoding = (mask & 2) != 0 ? options.videoEncoding : null;
        // simulcast, degradationPreference and simulcastLayers always come from options; only mask
        // bits 2, 8, 0x10 and 0x20 are read.
        boolean simulcast = options.simulcast;
        // Example: mask 0x32 (2|0x10|0x20) keeps videoEncoding, scalabilityMode and backupCodec
        // and takes only the new videoCodec; mask 0 replaces all four, leaving videoEncoding null.
        String newVideoCodec = (mask & 8) != 0 ? options.videoCodec : videoCodec;
        String newScalabilityMode = (mask & 0x10) != 0 ? options.scalabilityMode : scalabilityMode;
        BackupVideoCodec newBackupCodec = (mask & 0x20) != 0 ? options.backupCodec : backupCodec;
        RtpParameters.DegradationPreference degradationPreference = options.degradationPreference;
        List simulcastLayers = options.simulcastLayers;
        return new VideoTrackPublishOptions(videoEncoding, simulcast, newVideoCodec, newScalabilityMode, newBackupCodec, degradationPreference, simulcastLayers);
    }

    @Override
    public final String a() {
        // Always null for this type, so it plays no part in equals or hashCode.
        return null;
    }

    @Override
    public final BackupVideoCodec b() {
        return this.backupCodec;
    }

    @Override
    public final RtpParameters.DegradationPreference c() {
        return this.degradationPreference;
    }

    @Override
    public final String d() {
        return this.scalabilityMode;
    }

    @Override
    public final boolean e() {
        return this.simulcast;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoTrackPublishOptions) {
            VideoTrackPublishOptions that = (VideoTrackPublishOptions) obj;
            // Intrinsics.areEqual counts two nulls as equal, while degradationPreference is
            // compared by reference with ==.
            if (Intrinsics.areEqual(this.videoEncoding, that.videoEncoding) && this.simulcast == that.simulcast && Intrinsics.areEqual(this.videoCodec, that.videoCodec) && Intrinsics.areEqual(this.scalabilityMode, that.scalabilityMode) && Intrinsics.areEqual(this.backupCodec, that.backupCodec)
                    && this.degradationPreference == that.degradationPreference
                    && Intrinsics.areEqual(this.simulcastLayers, that.simulcastLayers)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List f() {
        return this.simulcastLayers;
    }

    @Override
    public final String g() {
        return this.videoCodec;
    }

    @Override
    public final String getName() {
        // Always null, in line with the name=null printed by toString.
        return null;
    }

    @Override
    public final VideoEncoding h() {
        return this.videoEncoding;
    }

    @Override
    public final int hashCode() {
        VideoEncoding videoEncoding = this.videoEncoding;
        // Fields are folded in constructor order, each step multiplied by 31 and a null counting
        // as 0; the two helper calls take the running value, the multiplier 31 and the next field.
        int h = HashHelper.mixString(BitFlags.mixBoolean((videoEncoding == null ? 0 : videoEncoding.hashCode()) * 31, 31, this.simulcast), 31, this.videoCodec);
        String str = this.scalabilityMode;
        int result = (h + (str == null ? 0 : str.hashCode())) * 31;
        BackupVideoCodec backupCodec = this.backupCodec;
        // 29791 is 31^3: the always-null source and stream slots are folded in.
        int result2 = (result + (backupCodec == null ? 0 : backupCodec.hashCode())) * 29791;
        RtpParameters.DegradationPreference degradationPreference = this.degradationPreference;
        // simulcastLayers is added last with no further multiply; a null list adds 0.
        return ((result2 + (degradationPreference == null ? 0 : degradationPreference.hashCode())) * 31) + (this.simulcastLayers == null ? 0 : this.simulcastLayers.hashCode());
    }

    @Override
    public final String toString() {
        // name, source and stream are printed as literal null, since this type stores no values
        // for them.
        return "VideoTrackPublishOptions(name=" + ((String) null) + ", videoEncoding=" + this.videoEncoding + ", simulcast=" + this.simulcast + ", videoCodec=" + this.videoCodec + ", scalabilityMode=" + this.scalabilityMode + ", backupCodec=" + this.backupCodec + ", source=" + ((String) null) + ", stream=" + ((String) null) + ", degradationPreference=" + this.degradationPreference + ", simulcastLayers=" + this.simulcastLayers + ')';
    }
}
