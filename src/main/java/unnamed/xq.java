package unnamed;

/** A backup video codec and its encoding (LiveKit's BackupVideoCodec; obfuscated name in the app's build). */
public final class xq {
    public final String codec;
    public final u35 encoding;

    public xq(String codec, u35 encoding) {
        this.codec = codec;
        this.encoding = encoding;
    }
}
