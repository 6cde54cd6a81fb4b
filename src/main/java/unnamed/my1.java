package unnamed;

import java.nio.charset.Charset;

/** protobuf's Internal.UTF_8 [= TextEncoding]. */
public final class my1 {
    public static final Charset a = TextEncoding.charset;

    private my1() {
    }
}
