package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/**
 * One instance per kind value. Each method switches on kind and acts only on the kinds it lists;
 * any other kind goes to that method's default branch, which casts the argument to a fixed type. A
 * mismatched argument raises ClassCastException.
 */
public final class KeyTypeDispatcher implements cj3, h93, f93, a52, y42 {
    public final byte kind;

    public KeyTypeDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Always throws. The message is prefix, first, infix and second in that order, then ", size: "
     * and size. For example ("from ", 2, " to ", 5, 3) gives "from 2 to 5, size: 3".
     */
    public static void throwIndexOutOfBounds(String prefix, int first, Object infix, int second, int size) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(first).append(infix).append(second)
                .append(", size: ").append(size).toString());
    }

    @Override
    public final gq a(lp0 key) throws GeneralSecurityException {
        switch (this.kind) {
            case 13: {
                n4 cmacKey = (n4) key;
                qi1 keyBuilder = m4.B();
                s4 cmacParameters = cmacKey.x;
                qi1 paramsBuilder = u4.A();
                // Every write through a builder's b field follows a call to e(). Keep that pairing
                // when adding fields.
                paramsBuilder.e();
                ((u4) paramsBuilder.b).B(cmacParameters.b);
                u4 params = (u4) paramsBuilder.b();
                keyBuilder.e();
                ((m4) keyBuilder.b).F(params);
                byte[] keyBytes = ((px) cmacKey.y.b).b();
                kx keyValue = ox.e(keyBytes, 0, keyBytes.length);
                keyBuilder.e();
                ((m4) keyBuilder.b).E(keyValue);
                // The CMAC key keeps the output prefix type from its parameters and passes its id
                // cmacKey.A.
                return gq.e("type.googleapis.com/google.crypto.tink.AesCmacKey", ((m4) keyBuilder.b()).f(), e5.C, hb1.J(cmacKey.x.c), cmacKey.A);
            }
            case 18:
                return vj1.R((z4) key);
            case 23: {
                k5 streamingKey = (k5) key;
                qi1 keyBuilder = l5.B();
                byte[] keyBytes = ((px) streamingKey.y.b).b();
                kx keyValue = ox.e(keyBytes, 0, keyBytes.length);
                keyBuilder.e();
                ((l5) keyBuilder.b).E(keyValue);
                s5 streamingParams = cx1.j0(streamingKey.x);
                keyBuilder.e();
                ((l5) keyBuilder.b).F(streamingParams);
                // The streaming key always uses prefix type xk3.e and a null id, whatever the key
                // holds.
                return gq.e("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey", ((l5) keyBuilder.b()).f(), e5.C, xk3.e, null);
            }
            default:
                return zz1.L((e6) key);
        }
    }

    @Override
    public final d93 b(cw1 serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 12:
                if (!((String) serialization.c).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    s6.f(i63.f("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", (String) serialization.c));
                    return null;
                }
                try {
                    p4 format = p4.B((ox) serialization.b, x61.a());
                    ni builder = s4.b();
                    builder.G(format.y());
                    builder.J(format.z().z());
                    // The output prefix type comes from serialization.d, not from the parsed
                    // format.
                    builder.d = hb1.L((xk3) serialization.d);
                    return builder.d();
                } catch (k02 e) {
                    c21.e("Parsing AesCmacParameters failed: ", e);
                    return null;
                }
            case 17:
                return vj1.K(serialization);
            case 22:
                if (!((String) serialization.c).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey")) {
                    s6.f(i63.f("Wrong type URL in call to AesCtrHmacStreamingParameters.parseParameters: ", (String) serialization.c));
                    return null;
                }
                try {
                    n5 format = n5.B((ox) serialization.b, x61.a());
                    return cx1.g0(format.z(), format.y());
                } catch (k02 e) {
                    c21.e("Parsing AesCtrHmacStreamingParameters failed: ", e);
                    return null;
                }
            default:
                return zz1.H(serialization);
        }
    }

    @Override
    public final lp0 c(gq serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 14:
                if (((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        m4 protoKey = m4.C((ox) serialization.c, x61.a());
                        if (protoKey.A() != 0) {
                            // This exception is not one of the caught types, so it reaches the
                            // caller instead of becoming null.
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        ni paramsBuilder = s4.b();
                        paramsBuilder.G(protoKey.y().size());
                        paramsBuilder.J(protoKey.z().z());
                        paramsBuilder.d = hb1.L((xk3) serialization.e);
                        s4 cmacParameters = paramsBuilder.d();
                        // The builder holds the parameters in b, the key bytes in c and the id
                        // from serialization.f in d.
                        ni keyBuilder = new ni((byte) 1, false);
                        keyBuilder.c = null;
                        keyBuilder.d = null;
                        keyBuilder.b = cmacParameters;
                        byte[] keyBytes = protoKey.y().j();
                        keyBuilder.c = new z45(px.a(keyBytes), (byte) 21);
                        keyBuilder.d = (Integer) serialization.f;
                        return keyBuilder.b();
                    } catch (IllegalArgumentException | k02 e) {
                        w10.p("Parsing AesCmacKey failed");
                        return null;
                    }
                }
                s6.f("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                return null;
            case 19:
                return vj1.I(serialization);
            case 24:
                if (!((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey")) {
                    s6.f("Wrong type URL in call to AesCtrHmacStreamingParameters.parseParameters");
                    return null;
                }
                try {
                    l5 protoKey = l5.C((ox) serialization.c, x61.a());
                    if (protoKey.A() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    q5 streamingParameters = cx1.g0(protoKey.z(), protoKey.y().size());
                    byte[] keyBytes = protoKey.y().j();
                    z45 keyValue = new z45(px.a(keyBytes), (byte) 21);
                    // The key byte count must equal the size in the parameters. For example, size
                    // 32 with 16 key bytes gives "Key size mismatch".
                    if (streamingParameters.a.intValue() == ((px) keyValue.b).a.length) {
                        return new k5(streamingParameters, keyValue);
                    }
                    throw new GeneralSecurityException("Key size mismatch");
                } catch (k02 e) {
                    w10.p("Parsing AesCtrHmacStreamingKey failed");
                    return null;
                }
            default:
                return zz1.G(serialization);
        }
    }

    @Override
    public final cw1 d(d93 parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 11: {
                s4 cmacParameters = (s4) parameters;
                xk3 outputPrefixType = hb1.J(cmacParameters.c);
                qi1 formatBuilder = p4.A();
                qi1 paramsBuilder = u4.A();
                paramsBuilder.e();
                ((u4) paramsBuilder.b).B(cmacParameters.b);
                u4 params = (u4) paramsBuilder.b();
                formatBuilder.e();
                ((p4) formatBuilder.b).D(params);
                formatBuilder.e();
                ((p4) formatBuilder.b).C(cmacParameters.a);
                return cw1.g("type.googleapis.com/google.crypto.tink.AesCmacKey", outputPrefixType, ((p4) formatBuilder.b()).f());
            }
            case 16:
                return vj1.T((g5) parameters);
            case 21: {
                q5 streamingParameters = (q5) parameters;
                qi1 formatBuilder = n5.A();
                formatBuilder.e();
                ((n5) formatBuilder.b).C(streamingParameters.a.intValue());
                s5 streamingParams = cx1.j0(streamingParameters);
                formatBuilder.e();
                ((n5) formatBuilder.b).D(streamingParams);
                kx format = ((n5) formatBuilder.b()).f();
                return cw1.g("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey", xk3.e, format);
            }
            default:
                return zz1.M((i6) parameters);
        }
    }

    @Override
    public final Object g(lp0 key) {
        switch (this.kind) {
            case 1:
                return b6.a((e6) key);
            case 2: {
                r10 aeadKey = (r10) key;
                // When o10.b() is false, x6 is built from the raw key bytes alone. Otherwise the
                // provider of the cipher from o10.a() is passed on.
                if (!o10.b()) {
                    byte[] keyBytes = ((px) aeadKey.y.b).b();
                    return new x6(keyBytes, aeadKey.z.b(), (byte) 1);
                }
                Cipher cipher = o10.a();
                byte[] keyBytes = ((px) aeadKey.y.b).b();
                return new o10(keyBytes, aeadKey.z.b(), cipher.getProvider());
            }
            case 3:
                return b51.a((z4) key);
            case 4: {
                nb5 aeadKey = (nb5) key;
                if (!o10.b()) {
                    byte[] keyBytes = ((px) aeadKey.y.b).b();
                    return new x6(keyBytes, aeadKey.z.b(), (byte) 5);
                }
                Cipher cipher = o10.a();
                byte[] keyBytes = ((px) aeadKey.y.b).b();
                return new x6(keyBytes, aeadKey.z.b(), cipher.getProvider());
            }
            case 5:
                return x6.b((eb5) key);
            case 6:
                return x6.a((b7) key);
            case 7: {
                k7 sivKey = (k7) key;
                // This kind and kind 9 work only when z54.b(1) holds. Otherwise the message goes
                // to w10.p and null is returned.
                if (z54.b(1)) {
                    return g7.a(sivKey);
                }
                w10.p("Cannot use AesGcmSiv in FIPS mode");
                return null;
            }
            case 8: {
                ib2 legacyKey = (ib2) key;
                cn1 access = cn1.N;
                gq serialization = legacyKey.x;
                ib2.f0(serialization, access);
                z3 primitive = (z3) t42.d.a(z3.class, (String) serialization.b).b((ox) serialization.c);
                byte[] outputPrefix = sk3.e((xk3) serialization.e, (Integer) legacyKey.x.f).b();
                x6 result = new x6(primitive, outputPrefix);
                // The prefix may be empty or exactly 5 bytes. A 4-byte prefix, for example, is
                // rejected.
                if (outputPrefix.length != 0 && outputPrefix.length != 5) {
                    s6.f("identifier has an invalid length");
                    throw null;
                }
                return result;
            }
            case 9: {
                n4 cmacKey = (n4) key;
                // Kinds 9 and 10 accept only 32-byte CMAC keys.
                if (cmacKey.x.a != 32) {
                    w10.p("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                if (z54.b(1)) {
                    // If a provider is present, k60.a tries it first. A GeneralSecurityException
                    // from that call, or a null provider, leads to the plain k60.
                    Provider provider = lp0.Q();
                    if (provider != null) {
                        try {
                            if (false) {
                                throw (GeneralSecurityException) null;
                            }
                            return k60.a(cmacKey, provider);
                        } catch (GeneralSecurityException e) {
                            // Fall back to the default implementation below
                        }
                    }
                    return new k60(cmacKey);
                }
                w10.p("Cannot use AES-CMAC in FIPS-mode.");
                return null;
            }
            case 10: {
                n4 cmacKey = (n4) key;
                if (cmacKey.x.a == 32) {
                    return new xi3(cmacKey);
                }
                w10.p("AesCmacKey size wrong, must be 32 bytes");
                return null;
            }
            case 15:
                return b51.a((z4) key);
            case 20:
                return new i5((k5) key);
            default:
                return b6.a((e6) key);
        }
    }
}
