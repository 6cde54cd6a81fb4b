/*
 * Re-exports TextEncoding's charset as the static constant a; never instantiated.
 */
package unnamed;

import java.nio.charset.Charset;

/** protobuf's Internal.UTF_8 [= TextEncoding]. */
public final class ProtobufUtf8 {
    public static final Charset a = TextEncoding.charset;

    private ProtobufUtf8() {
    }
}
