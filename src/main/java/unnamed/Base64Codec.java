/*
 * Single shared encoder that turns bytes into standard padded Base64 text through
 * java.util.Base64.
 */
package unnamed;

/** Guava BaseEncoding.base64(). */
public final class Base64Codec {
    public static final Base64Codec BASE64 = new Base64Codec();

    private Base64Codec() {
    }

    public String encode(byte[] bytes) {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }
}
