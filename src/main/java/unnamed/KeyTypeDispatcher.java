/*
 * Routes key and parameter work by the kind byte fixed at construction, with each of the five
 * interface methods switching on it and sending unmatched values to UnsupportedKeySerializers or,
 * for primitives, to b6.a. Serializing (a, d) builds protobuf messages through LiteMessageBuilder,
 * calling e() before each setter on builder field b and b() to finish. The resulting bytes are
 * then wrapped with a type URL and output prefix type. Parsing (b, c) checks the type URL first,
 * decodes the bytes with an empty extension registry, and rebuilds parameters or keys. g turns a
 * key object into an AEAD, MAC or streaming primitive.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class KeyTypeDispatcher implements KeySerializationFunction, ParametersParsingFunction, KeyParsingFunction, ParametersSerializationFunction, PrimitiveConstructionFunction {
    /**
     * Set once in the constructor; a, b, c, d and g each match their own set of values, so a value
     * meant for one method lands in another method's default branch.
     */
    public final byte kind;

    public KeyTypeDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Always throws; the parts join in order, so ("range ", 2, " to ", 9, 5) gives "range 2 to 9,
     * size: 5".
     */
    public static void throwIndexOutOfBounds(String prefix, int first, Object infix, int second, int size) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(first).append(infix).append(second)
                .append(", size: ").append(size).toString());
    }

    @Override
    public final ProtoKeySerialization a(TinkKey key) throws GeneralSecurityException {
        switch (this.kind) {
            case 13: {
                AesCmacKeyData cmacKey = (AesCmacKeyData) key;
                LiteMessageBuilder keyBuilder = AesCmacKeyProto.B();
                AesCmacParametersData cmacParameters = cmacKey.x;
                // The nested params message carries field b of the parameters and is finished with
                // b() before F sets it on the key builder.
                LiteMessageBuilder paramsBuilder = AesCmacParams.A();
                paramsBuilder.e();
                ((AesCmacParams) paramsBuilder.b).B(cmacParameters.b);
                AesCmacParams params = (AesCmacParams) paramsBuilder.b();
                keyBuilder.e();
                ((AesCmacKeyProto) keyBuilder.b).F(params);
                // Raw key bytes come from the secret holder in field y and are wrapped over the
                // whole array, from offset 0 to its length.
                byte[] keyBytes = ((ImmutableBytes) cmacKey.y.b).b();
                LiteralByteString keyValue = ProtoByteString.e(keyBytes, 0, keyBytes.length);
                keyBuilder.e();
                ((AesCmacKeyProto) keyBuilder.b).E(keyValue);
                // The prefix type is derived from the parameters' field c through
                // AesCmacProtoSerialization.J, and the id comes from the key's field A, so the
                // serialized form keeps the key's variant and identifier.
                return ProtoKeySerialization.e("type.googleapis.com/google.crypto.tink.AesCmacKey", ((AesCmacKeyProto) keyBuilder.b()).f(), KeyMaterialType.C, AesCmacProtoSerialization.J(cmacKey.x.c), cmacKey.A);
            }
            case 18:
                return HpkePrimitiveHelpers.R((z4) key);
            case 23: {
                AesCtrHmacStreamingKeyData streamingKey = (AesCtrHmacStreamingKeyData) key;
                LiteMessageBuilder keyBuilder = AesCtrHmacStreamingKeyProto.B();
                byte[] keyBytes = ((ImmutableBytes) streamingKey.y.b).b();
                LiteralByteString keyValue = ProtoByteString.e(keyBytes, 0, keyBytes.length);
                keyBuilder.e();
                ((AesCtrHmacStreamingKeyProto) keyBuilder.b).E(keyValue);
                AesCtrHmacStreamingParams streamingParams = LaunchAndStreamingHelpers.j0(streamingKey.x);
                keyBuilder.e();
                ((AesCtrHmacStreamingKeyProto) keyBuilder.b).F(streamingParams);
                // The streaming key always uses prefix type OutputPrefixType.e and a null id, whatever the key
                // holds.
                return ProtoKeySerialization.e("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey", ((AesCtrHmacStreamingKeyProto) keyBuilder.b()).f(), KeyMaterialType.C, OutputPrefixType.e, null);
            }
            default:
                return UnsupportedKeySerializers.L((e6) key);
        }
    }

    @Override
    public final TinkParameters b(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 12:
                // A mismatched type URL is handed to ArgumentErrorThrower.f; the null return is
                // reached only if that call returns.
                if (!((String) serialization.c).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    ArgumentErrorThrower.f(ConcatAndCheckHelpers.f("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", (String) serialization.c));
                    return null;
                }
                try {
                    // A malformed message raises InvalidProtoException, which ParseErrorThrower.e
                    // reports after the prefix text below.
                    AesCmacKeyFormat format = AesCmacKeyFormat.B((ProtoByteString) serialization.b, EmptyExtensionRegistry.a());
                    AesCmacBuilder builder = AesCmacParametersData.b();
                    // Key size from format field y, the nested params' field z and the variant
                    // from the serialization's prefix type in field d must all be set before d()
                    // builds the parameters.
                    builder.G(format.y());
                    builder.J(format.z().z());
                    builder.d = AesCmacProtoSerialization.L((OutputPrefixType) serialization.d);
                    return builder.d();
                } catch (InvalidProtoException e) {
                    ParseErrorThrower.e("Parsing AesCmacParameters failed: ", e);
                    return null;
                }
            case 17:
                return HpkePrimitiveHelpers.K(serialization);
            case 22:
                if (!((String) serialization.c).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey")) {
                    ArgumentErrorThrower.f(ConcatAndCheckHelpers.f("Wrong type URL in call to AesCtrHmacStreamingParameters.parseParameters: ", (String) serialization.c));
                    return null;
                }
                try {
                    AesCtrHmacStreamingKeyFormat format = AesCtrHmacStreamingKeyFormat.B((ProtoByteString) serialization.b, EmptyExtensionRegistry.a());
                    // The streaming parameters are rebuilt from the format's params and key size
                    // by LaunchAndStreamingHelpers.g0, the same helper that c uses for kind 24.
                    return LaunchAndStreamingHelpers.g0(format.z(), format.y());
                } catch (InvalidProtoException e) {
                    ParseErrorThrower.e("Parsing AesCtrHmacStreamingParameters failed: ", e);
                    return null;
                }
            default:
                return UnsupportedKeySerializers.H(serialization);
        }
    }

    @Override
    public final TinkKey c(ProtoKeySerialization serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 14:
                // Only a matching type URL enters the try; anything else falls through to the
                // error call after it.
                if (((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        AesCmacKeyProto protoKey = AesCmacKeyProto.C((ProtoByteString) serialization.c, EmptyExtensionRegistry.a());
                        // This GeneralSecurityException is not among the caught types, so the
                        // caller sees the version message rather than "Parsing AesCmacKey failed".
                        if (protoKey.A() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesCmacBuilder paramsBuilder = AesCmacParametersData.b();
                        // The key size given to the parameters is the length of the stored key
                        // bytes, so 16 bytes of key give a size of 16.
                        paramsBuilder.G(protoKey.y().size());
                        paramsBuilder.J(protoKey.z().z());
                        paramsBuilder.d = AesCmacProtoSerialization.L((OutputPrefixType) serialization.e);
                        AesCmacParametersData cmacParameters = paramsBuilder.d();
                        // The key builder starts with c and d cleared, then receives the
                        // parameters, the secret bytes and the id from serialization field f
                        // before b() builds the key.
                        AesCmacBuilder keyBuilder = new AesCmacBuilder((byte) 1, false);
                        keyBuilder.c = null;
                        keyBuilder.d = null;
                        keyBuilder.b = cmacParameters;
                        byte[] keyBytes = protoKey.y().j();
                        keyBuilder.c = new SecretKeyBytes(ImmutableBytes.a(keyBytes), (byte) 21);
                        keyBuilder.d = (Integer) serialization.f;
                        return keyBuilder.b();
                    } catch (IllegalArgumentException | InvalidProtoException e) {
                        SecurityErrorThrower.p("Parsing AesCmacKey failed");
                        return null;
                    }
                }
                ArgumentErrorThrower.f("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                return null;
            case 19:
                return HpkePrimitiveHelpers.I(serialization);
            case 24:
                if (!((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey")) {
                    ArgumentErrorThrower.f("Wrong type URL in call to AesCtrHmacStreamingParameters.parseParameters");
                    return null;
                }
                try {
                    AesCtrHmacStreamingKeyProto protoKey = AesCtrHmacStreamingKeyProto.C((ProtoByteString) serialization.c, EmptyExtensionRegistry.a());
                    // As in kind 14, the version error passes the catch, which handles only
                    // InvalidProtoException.
                    if (protoKey.A() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AesCtrHmacStreamingParametersData streamingParameters = LaunchAndStreamingHelpers.g0(protoKey.z(), protoKey.y().size());
                    byte[] keyBytes = protoKey.y().j();
                    SecretKeyBytes keyValue = new SecretKeyBytes(ImmutableBytes.a(keyBytes), (byte) 21);
                    // Field a of the rebuilt parameters must equal the key byte count; for
                    // example, an a of 32 with 16 key bytes throws "Key size mismatch".
                    if (streamingParameters.a.intValue() == ((ImmutableBytes) keyValue.b).a.length) {
                        return new AesCtrHmacStreamingKeyData(streamingParameters, keyValue);
                    }
                    throw new GeneralSecurityException("Key size mismatch");
                } catch (InvalidProtoException e) {
                    SecurityErrorThrower.p("Parsing AesCtrHmacStreamingKey failed");
                    return null;
                }
            default:
                return UnsupportedKeySerializers.G(serialization);
        }
    }

    @Override
    public final ProtoParametersSerialization d(TinkParameters parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 11: {
                AesCmacParametersData cmacParameters = (AesCmacParametersData) parameters;
                // The prefix type is computed from the parameters' field c, the same derivation as
                // in a for kind 13.
                OutputPrefixType outputPrefixType = AesCmacProtoSerialization.J(cmacParameters.c);
                LiteMessageBuilder formatBuilder = AesCmacKeyFormat.A();
                LiteMessageBuilder paramsBuilder = AesCmacParams.A();
                paramsBuilder.e();
                ((AesCmacParams) paramsBuilder.b).B(cmacParameters.b);
                AesCmacParams params = (AesCmacParams) paramsBuilder.b();
                formatBuilder.e();
                ((AesCmacKeyFormat) formatBuilder.b).D(params);
                formatBuilder.e();
                ((AesCmacKeyFormat) formatBuilder.b).C(cmacParameters.a);
                return ProtoParametersSerialization.g("type.googleapis.com/google.crypto.tink.AesCmacKey", outputPrefixType, ((AesCmacKeyFormat) formatBuilder.b()).f());
            }
            case 16:
                return HpkePrimitiveHelpers.T((g5) parameters);
            case 21: {
                AesCtrHmacStreamingParametersData streamingParameters = (AesCtrHmacStreamingParametersData) parameters;
                LiteMessageBuilder formatBuilder = AesCtrHmacStreamingKeyFormat.A();
                formatBuilder.e();
                ((AesCtrHmacStreamingKeyFormat) formatBuilder.b).C(streamingParameters.a.intValue());
                AesCtrHmacStreamingParams streamingParams = LaunchAndStreamingHelpers.j0(streamingParameters);
                formatBuilder.e();
                ((AesCtrHmacStreamingKeyFormat) formatBuilder.b).D(streamingParams);
                LiteralByteString format = ((AesCtrHmacStreamingKeyFormat) formatBuilder.b()).f();
                // Like a for kind 23, the parameters always get OutputPrefixType.e, whatever they
                // hold.
                return ProtoParametersSerialization.g("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey", OutputPrefixType.e, format);
            }
            default:
                return UnsupportedKeySerializers.M((i6) parameters);
        }
    }

    @Override
    public final Object g(TinkKey key) {
        // Cases 1, 3, 5, 6, 15 and the default pass the cast key to static calls elsewhere; cases
        // 3 and 15 share b51.a, and case 1 shares b6.a with the default.
        switch (this.kind) {
            case 1:
                return b6.a((e6) key);
            case 2: {
                ChaCha20Poly1305Key aeadKey = (ChaCha20Poly1305Key) key;
                // When ChaCha20Poly1305JceAead.b() is false, PrefixedAead is built from the raw key bytes alone. Otherwise the
                // provider of the cipher from ChaCha20Poly1305JceAead.a() is passed on.
                if (!ChaCha20Poly1305JceAead.b()) {
                    byte[] keyBytes = ((ImmutableBytes) aeadKey.y.b).b();
                    return new PrefixedAead(keyBytes, aeadKey.z.b(), (byte) 1);
                }
                Cipher cipher = ChaCha20Poly1305JceAead.a();
                byte[] keyBytes = ((ImmutableBytes) aeadKey.y.b).b();
                return new ChaCha20Poly1305JceAead(keyBytes, aeadKey.z.b(), cipher.getProvider());
            }
            case 3:
                return b51.a((z4) key);
            case 4: {
                // Mirrors kind 2 with XChaCha20Poly1305Key and the byte 5 instead of 1, except
                // that when ChaCha20Poly1305JceAead.b() is true it also builds a PrefixedAead,
                // this time passing the cipher's provider.
                XChaCha20Poly1305Key aeadKey = (XChaCha20Poly1305Key) key;
                if (!ChaCha20Poly1305JceAead.b()) {
                    byte[] keyBytes = ((ImmutableBytes) aeadKey.y.b).b();
                    return new PrefixedAead(keyBytes, aeadKey.z.b(), (byte) 5);
                }
                Cipher cipher = ChaCha20Poly1305JceAead.a();
                byte[] keyBytes = ((ImmutableBytes) aeadKey.y.b).b();
                return new PrefixedAead(keyBytes, aeadKey.z.b(), cipher.getProvider());
            }
            case 5:
                return PrefixedAead.b((eb5) key);
            case 6:
                return PrefixedAead.a((b7) key);
            case 7: {
                AesGcmSivKey sivKey = (AesGcmSivKey) key;
                // This kind and kind 9 work only when FipsCompatibility.b(1) holds. Otherwise the message goes
                // to SecurityErrorThrower.p and null is returned.
                if (FipsCompatibility.b(1)) {
                    return AesGcmSiv.a(sivKey);
                }
                SecurityErrorThrower.p("Cannot use AesGcmSiv in FIPS mode");
                return null;
            }
            case 8: {
                LegacyProtoKey legacyKey = (LegacyProtoKey) key;
                // LegacyProtoKey.f0 is called with SecretKeyAccess.N before the bytes are used;
                // KeyManagerRegistry.d then finds a LegacyAead manager by the type URL in field b
                // and builds the primitive from the value bytes in field c.
                SecretKeyAccess access = SecretKeyAccess.N;
                ProtoKeySerialization serialization = legacyKey.x;
                LegacyProtoKey.f0(serialization, access);
                LegacyAead primitive = (LegacyAead) KeyManagerRegistry.d.a(LegacyAead.class, (String) serialization.b).b((ProtoByteString) serialization.c);
                // The output prefix comes from the prefix type and the id in field f and must be 0
                // or 5 bytes long; a 5-byte prefix is returned wrapped, while a 3-byte one goes to
                // ArgumentErrorThrower.f.
                byte[] outputPrefix = InsetsControllerBase.e((OutputPrefixType) serialization.e, (Integer) legacyKey.x.f).b();
                PrefixedAead result = new PrefixedAead(primitive, outputPrefix);
                if (outputPrefix.length != 0 && outputPrefix.length != 5) {
                    ArgumentErrorThrower.f("identifier has an invalid length");
                    throw null;
                }
                return result;
            }
            case 9: {
                AesCmacKeyData cmacKey = (AesCmacKeyData) key;
                // Only keys whose parameters report size 32 pass; a size of 16, for example,
                // reports the message and returns null.
                if (cmacKey.x.a != 32) {
                    SecurityErrorThrower.p("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                if (FipsCompatibility.b(1)) {
                    // If a provider is present, PrfMac.a tries it first. A GeneralSecurityException
                    // from that call, or a null provider, leads to the plain PrfMac.
                    Provider provider = TinkKey.Q();
                    if (provider != null) {
                        try {
                            if (false) {
                                throw (GeneralSecurityException) null;
                            }
                            return PrfMac.a(cmacKey, provider);
                        } catch (GeneralSecurityException e) {
                            // Fall back to the default implementation below
                        }
                    }
                    return new PrfMac(cmacKey);
                }
                SecurityErrorThrower.p("Cannot use AES-CMAC in FIPS-mode.");
                return null;
            }
            case 10: {
                AesCmacKeyData cmacKey = (AesCmacKeyData) key;
                // Applies the same 32-byte rule as kind 9 but without the FIPS check, and returns
                // a ChunkedMac for keys that pass.
                if (cmacKey.x.a == 32) {
                    return new ChunkedMac(cmacKey);
                }
                SecurityErrorThrower.p("AesCmacKey size wrong, must be 32 bytes");
                return null;
            }
            case 15:
                return b51.a((z4) key);
            case 20:
                return new AesCtrHmacStreaming((AesCtrHmacStreamingKeyData) key);
            default:
                return b6.a((e6) key);
        }
    }
}
