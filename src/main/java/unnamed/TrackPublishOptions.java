package unnamed;

import java.util.List;

import livekit.org.webrtc.RtpParameters;

/** Track publish options as LiveKit reads them (obfuscated names in the app's build). */
public interface TrackPublishOptions {
    String a();

    BackupVideoCodec b();

    RtpParameters.DegradationPreference c();

    String d();

    boolean e();

    List f();

    String g();

    String getName();

    VideoEncoding h();
}
