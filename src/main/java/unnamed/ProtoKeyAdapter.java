package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirestoreRegistrar;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Provider;
import java.util.Arrays;

/**
 * One object implements several callback and serializer interfaces, and the value of kind picks
 * the branch each method runs. A kind without its own case falls to the default branch, so the
 * same instance must be built with the kind that matches the interface it is used through.
 */
public final class ProtoKeyAdapter implements Continuation, je2, jc0, cj3, h93, f93, a52, y42 {
    // Selects which of the merged implementations each method runs.
    public final byte kind;

    /**
     * Throws a checked IOException without a throws clause. The message is prefix followed by
     * code, so prefix "code " with 7 gives "code 7". It never returns normally.
     */
    public static void throwIoExceptionWithCode(int code, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(code).toString();
            throw new IOException(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Appends index to the caller's builder before throwing, so the builder is changed even though
     * the method never returns.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwFragmentError(Object first, Object second) {
        throw new lk4("Fragment " + first + second);
    }

    /**
     * The message is prefix followed by value, so "bad: " with 3 gives "bad: 3".
     */
    public static void throwIllegalStateWithPrefix(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    /**
     * The message is the prefix, then first, then second, with no separators.
     */
    public static void throwIllegalStateWithArgs(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwWrapped(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIllegalArgumentWithCode(int code, String prefix) {
        String message = new StringBuilder(prefix).append(code).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Like throwIoExceptionWithCode, this throws a checked IOException without declaring it.
     */
    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The argument is ignored. Kind 8 has no case of its own, so every method takes its default
     * branch.
     */
    public ProtoKeyAdapter(aq1 unused) {
        kind = 8;
    }

    public ProtoKeyAdapter(byte kind) {
        this.kind = kind;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At run time the cast erases to Throwable, so the original object is thrown unchanged.
        // The return type only lets callers write "throw sneakyThrow(e)", which marks the path as
        // ended.
        throw (T) thrown;
    }

    /**
     * Turns a key object into a gq record holding the type URL, proto bytes, key-material kind,
     * output prefix type and id requirement. Kind 14 expects an sn1 and kind 20 a yq1. Every other
     * kind casts to tq1, so a key of the wrong class throws ClassCastException.
     */
    @Override
    public final gq a(lp0 key) throws GeneralSecurityException {
        switch (kind) {
            case 14: {
                sn1 hmacKey = (sn1) key;
                qi1 builder = rn1.C();
                xn1 parameters = hmacKey.x;
                yn1 paramsBuilder = zn1.B();
                paramsBuilder.g(parameters.b);
                paramsBuilder.f((vm1) ao1.a.c(parameters.d));
                zn1 params = (zn1) paramsBuilder.b();
                // Each direct write through builder.b is preceded by builder.e(). Keep that
                // pairing when adding fields.
                builder.e();
                ((rn1) builder.b).G(params);
                // The whole key array is copied into the byte string, from offset 0 for its full
                // length.
                byte[] keyBytes = ((px) hmacKey.y.b).b();
                kx keyValue = ox.e(keyBytes, 0, keyBytes.length);
                builder.e();
                ((rn1) builder.b).F(keyValue);
                return gq.e("type.googleapis.com/google.crypto.tink.HmacKey", ((rn1) builder.b()).f(), e5.C, ao1.a(hmacKey.x.c), hmacKey.A);
            }
            case 20: {
                yq1 publicKey = (yq1) key;
                return gq.e("type.googleapis.com/google.crypto.tink.HpkePublicKey", vq1.e(publicKey).f(), e5.E, vq1.c(publicKey.x.d), publicKey.A);
            }
            default: {
                tq1 privateKey = (tq1) key;
                n51 hpke = vq1.a;
                qi1 builder = sq1.B();
                builder.e();
                ((sq1) builder.b).G();
                xq1 publicKeyProto = vq1.e(privateKey.x);
                builder.e();
                ((sq1) builder.b).F(publicKeyProto);
                byte[] keyBytes = ((px) privateKey.y.b).b();
                kx keyValue = ox.e(keyBytes, 0, keyBytes.length);
                builder.e();
                ((sq1) builder.b).E(keyValue);
                return gq.e("type.googleapis.com/google.crypto.tink.HpkePrivateKey", ((sq1) builder.b()).f(), e5.D, vq1.c(privateKey.x.x.d), privateKey.A());
            }
        }
    }

    /**
     * Parses a parameters serialization. parsed stays null, and null is returned, for a wrong type
     * URL or a parse error whenever the reporting call returns instead of throwing.
     */
    @Override
    public final d93 b(cw1 serialization) throws GeneralSecurityException {
        vr1 parsed = null;
        switch (kind) {
            case 13: {
                String typeUrl = (String) serialization.c;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    s6.f(i63.f("Wrong type URL in call to HmacProtoSerialization.parseParameters: ", typeUrl));
                    break;
                } else {
                    try {
                        un1 format = un1.D((ox) serialization.b, x61.a());
                        // Only format version 0 is accepted. Any other version throws before a
                        // builder is made.
                        if (format.B() != 0) {
                            throw new GeneralSecurityException(mb1.e(format.B(), "Parsing HmacParameters failed: unknown Version "));
                        }
                        s84 builder = xn1.b();
                        builder.b = format.z();
                        builder.c = format.A().A();
                        builder.d = (wn1) ao1.a.b(format.A().z());
                        // The output prefix type comes from serialization.d, not from the proto
                        // bytes.
                        builder.e = ao1.b((xk3) serialization.d);
                        parsed = builder.q();
                        break;
                    } catch (k02 e) {
                        c21.e("Parsing HmacParameters failed: ", e);
                    }
                    break;
                }
            }
            // Every kind except 13 reads HPKE parameters here, and they are accepted only under
            // the HpkePrivateKey type URL.
            default: {
                n51 hpke = vq1.a;
                String typeUrl = (String) serialization.c;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePrivateKey")) {
                    try {
                        jq1 format = jq1.A((ox) serialization.b, x61.a());
                        parsed = vq1.b((xk3) serialization.d, format.y());
                        break;
                    } catch (k02 e) {
                        c21.e("Parsing HpkeParameters failed: ", e);
                    }
                } else {
                    s6.f(i63.f("Wrong type URL in call to HpkeProtoSerialization.parseParameters: ", typeUrl));
                    break;
                }
                break;
            }
        }
        return parsed;
    }

    /**
     * Parses a full key record. Kind 15 reads an HMAC key, kind 21 an HPKE public key, and every
     * other kind an HPKE private key. A mismatched type URL or a parse error yields null if the
     * reporting call returns.
     */
    @Override
    public final lp0 c(gq entry) throws GeneralSecurityException {
        switch (kind) {
            case 15: {
                if (((String) entry.b).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        rn1 keyProto = rn1.D((ox) entry.c, x61.a());
                        if (keyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        s84 paramsBuilder = xn1.b();
                        // The key size parameter is taken from the length of the stored key bytes.
                        paramsBuilder.b = keyProto.z().size();
                        paramsBuilder.c = keyProto.A().A();
                        paramsBuilder.d = (wn1) ao1.a.b(keyProto.A().z());
                        paramsBuilder.e = ao1.b((xk3) entry.e);
                        xn1 parameters = paramsBuilder.q();
                        i95 keyBuilder = new i95(0);
                        keyBuilder.b = null;
                        keyBuilder.c = null;
                        keyBuilder.a = parameters;
                        byte[] keyBytes = keyProto.z().j();
                        keyBuilder.b = new z45(px.a(keyBytes), (byte) 21);
                        // The id requirement comes from the record, not from the proto.
                        keyBuilder.c = (Integer) entry.f;
                        return keyBuilder.a();
                    } catch (k02 | IllegalArgumentException e) {
                        w10.p("Parsing HmacKey failed");
                        return null;
                    }
                }
                s6.f("Wrong type URL in call to HmacProtoSerialization.parseKey");
                return null;
            }
            case 21: {
                n51 hpke = vq1.a;
                String typeUrl = (String) entry.b;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePublicKey")) {
                    try {
                        xq1 publicKeyProto = xq1.D((ox) entry.c, x61.a());
                        if (publicKeyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        oq1 parameters = vq1.b((xk3) entry.e, publicKeyProto.z());
                        return yq1.f0(parameters, vq1.a(parameters.a, publicKeyProto.A().j()), (Integer) entry.f);
                    } catch (k02 e) {
                        w10.p("Parsing HpkePublicKey failed");
                        return null;
                    }
                }
                s6.f(i63.f("Wrong type URL in call to HpkeProtoSerialization.parsePublicKey: ", typeUrl));
                return null;
            }
            default: {
                n51 hpke = vq1.a;
                String typeUrl = (String) entry.b;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePrivateKey")) {
                    try {
                        sq1 privateKeyProto = sq1.C((ox) entry.c, x61.a());
                        // Both the private key proto and its embedded public key proto must be
                        // version 0.
                        if (privateKeyProto.A() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        xq1 publicKeyProto = privateKeyProto.z();
                        if (publicKeyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The parameters come from the embedded public key proto. The KEM is
                        // reused for both the public key bytes and the private key length.
                        oq1 parameters = vq1.b((xk3) entry.e, publicKeyProto.z());
                        nq1 kem = parameters.a;
                        yq1 publicKey = yq1.f0(parameters, vq1.a(kem, publicKeyProto.A().j()), (Integer) entry.f);
                        byte[] privateKeyBytes = ac5.a0(ac5.u(privateKeyProto.y().j()), zq1.b(kem));
                        return tq1.f0(publicKey, new z45(px.a(privateKeyBytes), (byte) 21));
                    } catch (k02 e) {
                        w10.p("Parsing HpkePrivateKey failed");
                        return null;
                    }
                }
                s6.f(i63.f("Wrong type URL in call to HpkeProtoSerialization.parsePrivateKey: ", typeUrl));
                return null;
            }
        }
    }

    /**
     * Serializes parameters. Kind 12 writes HMAC parameters, and every other kind writes HPKE
     * parameters, always under the HpkePrivateKey type URL.
     */
    @Override
    public final cw1 d(d93 input) throws GeneralSecurityException {
        switch (kind) {
            case 12: {
                xn1 parameters = (xn1) input;
                xk3 outputPrefix = ao1.a(parameters.c);
                qi1 builder = un1.C();
                yn1 paramsBuilder = zn1.B();
                paramsBuilder.g(parameters.b);
                paramsBuilder.f((vm1) ao1.a.c(parameters.d));
                zn1 params = (zn1) paramsBuilder.b();
                builder.e();
                ((un1) builder.b).F(params);
                int keySize = parameters.a;
                builder.e();
                ((un1) builder.b).E(keySize);
                return cw1.g("type.googleapis.com/google.crypto.tink.HmacKey", outputPrefix, ((un1) builder.b()).f());
            }
            default: {
                oq1 parameters = (oq1) input;
                n51 hpke = vq1.a;
                xk3 outputPrefix = vq1.c(parameters.d);
                qi1 builder = jq1.z();
                qq1 paramsProto = vq1.d(parameters);
                builder.e();
                ((jq1) builder.b).B(paramsProto);
                return cw1.g("type.googleapis.com/google.crypto.tink.HpkePrivateKey", outputPrefix, ((jq1) builder.b()).f());
            }
        }
    }

    /**
     * Only casts the value, so a non-String argument throws ClassCastException and nothing else
     * happens.
     */
    @Override
    public final void e(Object value) {
        String text = (String) value;
    }

    /**
     * Builds a runtime primitive from a key. keyObject stays null, and null is returned, on every
     * rejected path where w10.p returns instead of throwing.
     */
    @Override
    public final Object g(lp0 input) throws GeneralSecurityException {
        nq1 xwingKem = nq1.g;
        Object keyObject = null;
        switch (kind) {
            case 10: {
                sn1 hmacKey = (sn1) input;
                k60 prf = new k60(hmacKey);
                // The PRF is returned only when z54.c(2) holds.
                if (z54.c(2)) {
                    keyObject = prf;
                } else {
                    w10.p("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                }
                return keyObject;
            }
            case 11: {
                sn1 hmacKey = (sn1) input;
                return new xi3(hmacKey);
            }
            case 16: {
                tq1 privateKey = (tq1) input;
                yq1 publicKey = privateKey.x;
                px keyBytes = (px) privateKey.y.b;
                oq1 params = publicKey.x;
                nq1 kemType = params.a;
                // The X-Wing KEM goes through a provider-backed decrypter. Every other KEM uses
                // the NIST path below.
                if (kemType == xwingKem) {
                    // Static read of ub5; the value itself is not used.
                    byte[] staticBytes = ub5.e;
                    if (!vb5.c()) {
                        w10.p("Can't use X-Wing, as we might be in FIPS mode, Conscrypt is not available, or platform does not support X-Wing.");
                    } else {
                        Provider provider = lp0.Q();
                        if (provider != null) {
                            nq1 kem = params.a;
                            kq1 aead = params.c;
                            mq1 kdf = params.b;
                            if (kem != xwingKem) {
                                throw new GeneralSecurityException("Currently unsupported KEM: ".concat(String.valueOf(kem)));
                            }
                            // Only KDF mq1.c is accepted, and every algorithm name below names
                            // HKDF_SHA256.
                            if (kdf != mq1.c) {
                                throw new GeneralSecurityException("Currently unsupported KDF: ".concat(String.valueOf(kdf)));
                            }
                            // Maps the AEAD to a provider algorithm name. Any AEAD other than
                            // kq1.c, d or e gives null and throws.
                            String hpkeName = aead == kq1.c ? "XWING/HKDF_SHA256/AES_128_GCM" : aead == kq1.d ? "XWING/HKDF_SHA256/AES_256_GCM" : aead == kq1.e ? "XWING/HKDF_SHA256/CHACHA20POLY1305" : null;
                            if (hpkeName == null) {
                                throw new GeneralSecurityException("Unknown AEAD ID: ".concat(String.valueOf(aead)));
                            }
                            // The raw private key bytes are wrapped in sb5 and turned into a key
                            // through the provider's XWING KeyFactory.
                            PrivateKey decryptionKey = KeyFactory.getInstance("XWING", provider).generatePrivate(new sb5(keyBytes.b(), (byte) 0));
                            int kemLength = zq1.a(kem);
                            // The output prefix of the key is passed to the decrypter.
                            byte[] outputPrefix = privateKey.e0().e0().b();
                            ub5 decrypter = new ub5(decryptionKey, hpkeName, kemLength, outputPrefix);
                            vb5 encrypter = vb5.b(publicKey);
                            // The sample and the context info are fixed static values of ub5.
                            byte[] sample = ub5.f;
                            byte[] contextInfo = ub5.g;
                            // Round-trip a sample to check that the private key matches the public key.
                            if (Arrays.equals(decrypter.a(encrypter.a(sample, contextInfo), contextInfo), sample)) {
                                keyObject = decrypter;
                            } else {
                                w10.p("Public key and private key do not match, cannot create HybridDecrypt instance");
                            }
                        } else {
                            w10.p("Can't use X-Wing as Conscrypt is not available");
                        }
                    }
                } else {
                    // The KEM, KDF and AEAD implementations are looked up before the KEM is
                    // checked for a known encoding length.
                    fq1 kemImpl = vj1.r(kemType);
                    r4 kdfImpl = vj1.q(params.b);
                    zp1 aeadImpl = vj1.n(params.c);
                    nq1 baseKem = nq1.f;
                    int encodingLength;
                    // The encoding length depends on the KEM: 32 for nq1.f, 65 for nq1.c, 97 for
                    // nq1.d and 133 for nq1.e. Any other KEM returns null.
                    if (kemType.equals(baseKem)) {
                        encodingLength = 32;
                    } else if (kemType == nq1.c) {
                        encodingLength = 65;
                    } else if (kemType == nq1.d) {
                        encodingLength = 97;
                    } else if (kemType == nq1.e) {
                        encodingLength = 133;
                    } else {
                        w10.p("Unrecognized or not NIST HPKE KEM identifier");
                        return keyObject;
                    }
                    nq1 kemId = params.a;
                    if (kemId.equals(baseKem) || kemId == nq1.c || kemId == nq1.d || kemId == nq1.e) {
                        px keyBytesCopy = px.a(keyBytes.b());
                        px publicBytes = publicKey.y;
                        // The pair holds the private key bytes first and the public key bytes
                        // second.
                        dw1 keyPair = new dw1(keyBytesCopy, publicBytes, (byte) 17);
                        px prefix = privateKey.e0().e0();
                        keyObject = new bq1(keyPair, kemImpl, kdfImpl, aeadImpl, encodingLength, prefix);
                    } else {
                        w10.p("Unrecognized or not NIST HPKE KEM identifier");
                    }
                }
                return keyObject;
            }
            case 17: {
                yq1 publicKey = (yq1) input;
                oq1 params = publicKey.x;
                nq1 kemType = params.a;
                Object created;
                // For X-Wing, the public key goes straight to vb5.b. Every other KEM gets a cq1
                // built from the three looked-up implementations.
                if (kemType == xwingKem) {
                    created = vb5.b(publicKey);
                } else {
                    px publicBytes = publicKey.y;
                    fq1 kemImpl = vj1.r(kemType);
                    r4 kdfImpl = vj1.q(params.b);
                    zp1 aeadImpl = vj1.n(params.c);
                    created = new cq1(publicBytes, kemImpl, kdfImpl, aeadImpl, publicKey.z);
                }
                return created;
            }
            case 26: {
                ib2 legacyKey = (ib2) input;
                cn1 access = cn1.N;
                gq serialized = legacyKey.x;
                // ib2.f0 runs with the access token before any serialized field is read.
                ib2.f0(serialized, access);
                String type = (String) serialized.b;
                // The primitive comes from the t42.d registry, keyed by the type URL. Kind 26
                // builds an sr1 and every other kind a tr1.
                sr1 primitive = (sr1) t42.d.a(sr1.class, type).b((ox) serialized.c);
                xk3 prefixType = (xk3) serialized.e;
                Integer idRequirement = (Integer) legacyKey.x.f;
                // The output prefix is derived from the prefix type and the id requirement of the
                // legacy key.
                byte[] outputPrefix = sk3.e(prefixType, idRequirement).b();
                return new va2(primitive, outputPrefix);
            }
            default: {
                ib2 legacyKey = (ib2) input;
                cn1 access = cn1.N;
                gq serialized = legacyKey.x;
                ib2.f0(serialized, access);
                String type = (String) serialized.b;
                tr1 primitive = (tr1) t42.d.a(tr1.class, type).b((ox) serialized.c);
                xk3 prefixType = (xk3) serialized.e;
                Integer idRequirement = (Integer) legacyKey.x.f;
                byte[] outputPrefix = sk3.e(prefixType, idRequirement).b();
                return new wa2(primitive, outputPrefix);
            }
        }
    }

    @Override
    public final Object h(aq1 input) {
        return FirestoreRegistrar.a(input);
    }

    /**
     * Kind 0 checks a cache read. Every other kind turns a registration response bundle into an id
     * or an IOException.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        try {
            Object value = null;
            switch (kind) {
                case 0: {
                    rw2 result = (rw2) task.getResult();
                    // The result is returned only when d() holds. Otherwise aa1 with UNAVAILABLE
                    // is thrown, unless i63.a(result.b, 3) is true, in which case null is
                    // returned.
                    if (result.d()) {
                        value = result;
                    } else if (!i63.a(result.b, 3)) {
                        throw new aa1("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", z91.UNAVAILABLE);
                    }
                    return value;
                }
                default: {
                    // A task that failed with an IOException throws it from getResult, before the
                    // bundle is read.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle != null) {
                        // The checks run in a fixed order: registration_id first, then
                        // unregistered, then error. A registration id wins even when an error is
                        // also present.
                        String registrationId = bundle.getString("registration_id");
                        if (registrationId == null) {
                            String unregistered = bundle.getString("unregistered");
                            if (unregistered != null) {
                                value = unregistered;
                            } else {
                                String error = bundle.getString("error");
                                // An error of "RST" is reported as INSTANCE_ID_RESET. Any other
                                // error text becomes the IOException message as it stands.
                                if ("RST".equals(error)) {
                                    throwIoException("INSTANCE_ID_RESET");
                                } else if (error != null) {
                                    throwIoException(error);
                                } else {
                                    // A bundle with none of the three fields is logged and then
                                    // reported as SERVICE_NOT_AVAILABLE, the same as a null
                                    // bundle.
                                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                    throwIoException("SERVICE_NOT_AVAILABLE");
                                }
                            }
                        } else {
                            return registrationId;
                        }
                    } else {
                        throwIoException("SERVICE_NOT_AVAILABLE");
                    }
                    return value;
                }
            }
        } catch (Throwable e) {
            // Every throwable, including IOException and aa1, is rethrown unchanged even though
            // then declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }
}
