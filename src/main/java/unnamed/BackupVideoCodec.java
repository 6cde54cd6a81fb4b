package unnamed;

/** A backup video codec and its encoding (LiveKit's BackupVideoCodec; obfuscated name in the app's build). */
public final class BackupVideoCodec {
    public final String codec;
    public final VideoEncoding encoding;

    public BackupVideoCodec(String codec, VideoEncoding encoding) {
        this.codec = codec;
        this.encoding = encoding;
    }
}
