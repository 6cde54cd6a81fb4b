package unnamed;

/** Base of the video publish options (LiveKit's BaseVideoTrackPublishOptions; obfuscated name in the app's build). */
public abstract class BaseVideoTrackPublishOptions {
}
