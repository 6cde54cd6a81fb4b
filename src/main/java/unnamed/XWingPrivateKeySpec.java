package unnamed;

import java.security.spec.EncodedKeySpec;

/** A raw X-Wing private key as a key spec for the provider's XWING KeyFactory. */
public final class XWingPrivateKeySpec extends EncodedKeySpec {
    public XWingPrivateKeySpec(byte[] encoded, byte kind) {
        super(encoded);
    }

    @Override
    public String getFormat() {
        return "raw";
    }
}
