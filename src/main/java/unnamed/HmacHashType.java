/*
 * Pairs each HMAC hash with Tink's own HashType; HmacProtoSerialization converts to and from
 * HashTypeProto by constant name, so the names here must match it.
 */
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

/** Tink's HmacParameters.HashType (held in tink). */
public enum HmacHashType {
    SHA1(HmacParameters.HashType.SHA1),
    SHA224(HmacParameters.HashType.SHA224),
    SHA256(HmacParameters.HashType.SHA256),
    SHA384(HmacParameters.HashType.SHA384),
    SHA512(HmacParameters.HashType.SHA512);

    final HmacParameters.HashType tink;

    HmacHashType(HmacParameters.HashType tink) {
        this.tink = tink;
    }
}
