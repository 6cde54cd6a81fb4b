/*
 * Several unrelated callbacks share one class, and the kind byte fixed at construction chooses
 * which one runs. The callbacks are Tink serializers and parsers for HMAC and HPKE keys and
 * parameters, primitive factories for HMAC, HPKE, X-Wing and legacy hybrid keys, a Firestore
 * component factory, and Task continuations for cached documents and messaging registration. Most
 * interface methods switch on kind, and any value that no explicit case matches falls into that
 * method's default branch. So a kind meant for one method still runs some branch of another. The
 * static helpers build a message by appending a value or code to a prefix, then throw it.
 */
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

public final class ProtoKeyAdapter implements Continuation, OneArgCallback, ComponentFactory, KeySerializationFunction, ParametersParsingFunction, KeyParsingFunction, ParametersSerializationFunction, PrimitiveConstructionFunction {
    // Selects which of the merged implementations each method runs.
    public final byte kind;

    /**
     * The message is the prefix followed by the code, so "err " and 5 give "err 5". The
     * IOException is caught at once and rethrown through sneakyThrow, so callers need no throws
     * clause for it.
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
     * Appends index to the caller's builder, which changes that builder, and throws
     * IndexOutOfBoundsException with the resulting text.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The message is "Fragment " followed by first and second, with no separator between the two.
     */
    public static void throwFragmentError(Object first, Object second) {
        throw new SuperNotCalledException("Fragment " + first + second);
    }

    /**
     * The message is prefix followed by the string form of value.
     */
    public static void throwIllegalStateWithPrefix(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    /**
     * Concatenates prefix, first and second with no separators between them.
     */
    public static void throwIllegalStateWithArgs(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Wraps cause inside an unchecked RuntimeException.
     */
    public static void throwWrapped(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * The message is the prefix followed by the code, so "bad " and 7 give "bad 7".
     */
    public static void throwIllegalArgumentWithCode(int code, String prefix) {
        String message = new StringBuilder(prefix).append(code).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Like throwIoExceptionWithCode but without a code. The checked IOException escapes unchecked
     * through sneakyThrow, and then relies on this for its messaging errors.
     */
    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The container argument is ignored and kind is always 8. No switch in this class has a case
     * for 8, so every switching method runs its default branch.
     */
    public ProtoKeyAdapter(FirebaseComponentContainer unused) {
        kind = 8;
    }

    /**
     * kind picks the branch in every method that switches on it. The case values are 0 and 10 to
     * 21 and 26, spread across the methods.
     */
    public ProtoKeyAdapter(byte kind) {
        this.kind = kind;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Turns a key object into a ProtoKeySerialization record holding the type URL, proto bytes, key-material kind,
     * output prefix type and id requirement. Kind 14 expects an HmacKeyData and kind 20 a HpkePublicKeyData. Every other
     * kind casts to HpkePrivateKeyData, so a key of the wrong class throws ClassCastException.
     */
    @Override
    public final ProtoKeySerialization a(TinkKey key) throws GeneralSecurityException {
        switch (kind) {
            case 14: {
                HmacKeyData hmacKey = (HmacKeyData) key;
                // The proto is built in two steps. First an HmacParams is made from parameters.b
                // and the hash type mapped from parameters.d, and then the key bytes are added.
                LiteMessageBuilder builder = HmacKeyProto.C();
                HmacParametersData parameters = hmacKey.x;
                HmacParamsBuilder paramsBuilder = HmacParams.B();
                paramsBuilder.g(parameters.b);
                paramsBuilder.f((HashTypeProto) HmacProtoSerialization.a.c(parameters.d));
                HmacParams params = (HmacParams) paramsBuilder.b();
                // builder.e() is called before each direct write to builder.b, and every proto
                // write in this class follows that order.
                builder.e();
                ((HmacKeyProto) builder.b).G(params);
                // hmacKey.y.b holds the key material as ImmutableBytes. Its whole byte array, from
                // offset 0 to its full length, is handed to ProtoByteString.e.
                byte[] keyBytes = ((ImmutableBytes) hmacKey.y.b).b();
                LiteralByteString keyValue = ProtoByteString.e(keyBytes, 0, keyBytes.length);
                builder.e();
                ((HmacKeyProto) builder.b).F(keyValue);
                // The output prefix type is mapped from hmacKey.x.c through
                // HmacProtoSerialization.a, and hmacKey.A is passed as the id requirement.
                return ProtoKeySerialization.e("type.googleapis.com/google.crypto.tink.HmacKey", ((HmacKeyProto) builder.b()).f(), KeyMaterialType.C, HmacProtoSerialization.a(hmacKey.x.c), hmacKey.A);
            }
            case 20: {
                HpkePublicKeyData publicKey = (HpkePublicKeyData) key;
                // HpkeProtoSerialization.e builds the public key proto, and f() serializes it to
                // bytes.
                return ProtoKeySerialization.e("type.googleapis.com/google.crypto.tink.HpkePublicKey", HpkeProtoSerialization.e(publicKey).f(), KeyMaterialType.E, HpkeProtoSerialization.c(publicKey.x.d), publicKey.A);
            }
            default: {
                HpkePrivateKeyData privateKey = (HpkePrivateKeyData) key;
                HpkeSerializationInit hpke = HpkeProtoSerialization.a;
                LiteMessageBuilder builder = HpkePrivateKeyProto.B();
                builder.e();
                ((HpkePrivateKeyProto) builder.b).G();
                // The private key proto embeds a public key proto built from privateKey.x,
                // alongside the private key bytes set below.
                HpkePublicKeyProto publicKeyProto = HpkeProtoSerialization.e(privateKey.x);
                builder.e();
                ((HpkePrivateKeyProto) builder.b).F(publicKeyProto);
                byte[] keyBytes = ((ImmutableBytes) privateKey.y.b).b();
                LiteralByteString keyValue = ProtoByteString.e(keyBytes, 0, keyBytes.length);
                builder.e();
                ((HpkePrivateKeyProto) builder.b).E(keyValue);
                // Here the output prefix type comes from the nested parameters privateKey.x.x.d,
                // and the id requirement from privateKey.A().
                return ProtoKeySerialization.e("type.googleapis.com/google.crypto.tink.HpkePrivateKey", ((HpkePrivateKeyProto) builder.b()).f(), KeyMaterialType.D, HpkeProtoSerialization.c(privateKey.x.x.d), privateKey.A());
            }
        }
    }

    /**
     * Parses a parameters serialization into HMAC parameters for kind 13 and into HPKE parameters
     * for every other kind, checking the type URL in serialization.c first. parsed stays null on
     * each rejected path where the error helper returns instead of throwing.
     */
    @Override
    public final TinkParameters b(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        HmacOrHpkeParameters parsed = null;
        switch (kind) {
            case 13: {
                String typeUrl = (String) serialization.c;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    ArgumentErrorThrower.f(ConcatAndCheckHelpers.f("Wrong type URL in call to HmacProtoSerialization.parseParameters: ", typeUrl));
                    break;
                } else {
                    try {
                        // The bytes in serialization.b are parsed as an HmacKeyFormat with an
                        // empty extension registry.
                        HmacKeyFormat format = HmacKeyFormat.D((ProtoByteString) serialization.b, EmptyExtensionRegistry.a());
                        // Any nonzero format version is rejected with GeneralSecurityException
                        // before any parameter is read.
                        if (format.B() != 0) {
                            throw new GeneralSecurityException(PrefixNumberHelper.e(format.B(), "Parsing HmacParameters failed: unknown Version "));
                        }
                        HmacParametersBuilder builder = HmacParametersData.b();
                        // c and d are read from the nested params in format.A(), with d mapped to
                        // an HmacHashType. e is mapped from the output prefix type in
                        // serialization.d.
                        builder.b = format.z();
                        builder.c = format.A().A();
                        builder.d = (HmacHashType) HmacProtoSerialization.a.b(format.A().z());
                        builder.e = HmacProtoSerialization.b((OutputPrefixType) serialization.d);
                        parsed = builder.q();
                        break;
                    } catch (InvalidProtoException e) {
                        ParseErrorThrower.e("Parsing HmacParameters failed: ", e);
                    }
                    break;
                }
            }
            default: {
                HpkeSerializationInit hpke = HpkeProtoSerialization.a;
                String typeUrl = (String) serialization.c;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePrivateKey")) {
                    try {
                        HpkeKeyFormat format = HpkeKeyFormat.A((ProtoByteString) serialization.b, EmptyExtensionRegistry.a());
                        // HpkeProtoSerialization.b builds the parameters from the output prefix
                        // type and the params held in the format.
                        parsed = HpkeProtoSerialization.b((OutputPrefixType) serialization.d, format.y());
                        break;
                    } catch (InvalidProtoException e) {
                        ParseErrorThrower.e("Parsing HpkeParameters failed: ", e);
                    }
                } else {
                    ArgumentErrorThrower.f(ConcatAndCheckHelpers.f("Wrong type URL in call to HpkeProtoSerialization.parseParameters: ", typeUrl));
                    break;
                }
                break;
            }
        }
        return parsed;
    }

    /**
     * Parses a key serialization back into a key: HMAC for kind 15, an HPKE public key for kind
     * 21, and an HPKE private key otherwise. Each branch checks the type URL in entry.b, parses
     * the bytes in entry.c and rejects any version other than 0. Each takes the output prefix type
     * from entry.e and the id requirement from entry.f.
     */
    @Override
    public final TinkKey c(ProtoKeySerialization entry) throws GeneralSecurityException {
        switch (kind) {
            case 15: {
                if (((String) entry.b).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        HmacKeyProto keyProto = HmacKeyProto.D((ProtoByteString) entry.c, EmptyExtensionRegistry.a());
                        if (keyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        HmacParametersBuilder paramsBuilder = HmacParametersData.b();
                        // b is set from the length of keyProto.z(), the same bytes that are stored
                        // as the key below, so the two always agree.
                        paramsBuilder.b = keyProto.z().size();
                        paramsBuilder.c = keyProto.A().A();
                        paramsBuilder.d = (HmacHashType) HmacProtoSerialization.a.b(keyProto.A().z());
                        paramsBuilder.e = HmacProtoSerialization.b((OutputPrefixType) entry.e);
                        HmacParametersData parameters = paramsBuilder.q();
                        // b and c are set to null before a is assigned, then filled in.
                        // keyBuilder.a() builds the key from all three.
                        HmacKeyBuilder keyBuilder = new HmacKeyBuilder(0);
                        keyBuilder.b = null;
                        keyBuilder.c = null;
                        keyBuilder.a = parameters;
                        byte[] keyBytes = keyProto.z().j();
                        keyBuilder.b = new SecretKeyBytes(ImmutableBytes.a(keyBytes), (byte) 21);
                        keyBuilder.c = (Integer) entry.f;
                        return keyBuilder.a();
                    } catch (InvalidProtoException | IllegalArgumentException e) {
                        SecurityErrorThrower.p("Parsing HmacKey failed");
                        return null;
                    }
                }
                ArgumentErrorThrower.f("Wrong type URL in call to HmacProtoSerialization.parseKey");
                return null;
            }
            case 21: {
                HpkeSerializationInit hpke = HpkeProtoSerialization.a;
                String typeUrl = (String) entry.b;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePublicKey")) {
                    try {
                        HpkePublicKeyProto publicKeyProto = HpkePublicKeyProto.D((ProtoByteString) entry.c, EmptyExtensionRegistry.a());
                        if (publicKeyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        HpkeParametersData parameters = HpkeProtoSerialization.b((OutputPrefixType) entry.e, publicKeyProto.z());
                        // The raw public key bytes pass through HpkeProtoSerialization.a, together
                        // with the KEM id, before the key is built.
                        return HpkePublicKeyData.f0(parameters, HpkeProtoSerialization.a(parameters.a, publicKeyProto.A().j()), (Integer) entry.f);
                    } catch (InvalidProtoException e) {
                        SecurityErrorThrower.p("Parsing HpkePublicKey failed");
                        return null;
                    }
                }
                ArgumentErrorThrower.f(ConcatAndCheckHelpers.f("Wrong type URL in call to HpkeProtoSerialization.parsePublicKey: ", typeUrl));
                return null;
            }
            default: {
                HpkeSerializationInit hpke = HpkeProtoSerialization.a;
                String typeUrl = (String) entry.b;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePrivateKey")) {
                    try {
                        HpkePrivateKeyProto privateKeyProto = HpkePrivateKeyProto.C((ProtoByteString) entry.c, EmptyExtensionRegistry.a());
                        if (privateKeyProto.A() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The embedded public key has its own version field, which is checked
                        // separately from the private key's version.
                        HpkePublicKeyProto publicKeyProto = privateKeyProto.z();
                        if (publicKeyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        HpkeParametersData parameters = HpkeProtoSerialization.b((OutputPrefixType) entry.e, publicKeyProto.z());
                        HpkeKemId kem = parameters.a;
                        HpkePublicKeyData publicKey = HpkePublicKeyData.f0(parameters, HpkeProtoSerialization.a(kem, publicKeyProto.A().j()), (Integer) entry.f);
                        // The private key bytes pass through InternalAssert.u and then
                        // InternalAssert.a0, with HpkeUtil.b(kem) as the second argument, before
                        // they are wrapped as SecretKeyBytes.
                        byte[] privateKeyBytes = InternalAssert.a0(InternalAssert.u(privateKeyProto.y().j()), HpkeUtil.b(kem));
                        return HpkePrivateKeyData.f0(publicKey, new SecretKeyBytes(ImmutableBytes.a(privateKeyBytes), (byte) 21));
                    } catch (InvalidProtoException e) {
                        SecurityErrorThrower.p("Parsing HpkePrivateKey failed");
                        return null;
                    }
                }
                ArgumentErrorThrower.f(ConcatAndCheckHelpers.f("Wrong type URL in call to HpkeProtoSerialization.parsePrivateKey: ", typeUrl));
                return null;
            }
        }
    }

    /**
     * Serializes parameters into a ProtoParametersSerialization: HMAC for kind 12 and HPKE
     * otherwise. The output prefix type is mapped first, then a key format proto is built and
     * serialized with f().
     */
    @Override
    public final ProtoParametersSerialization d(TinkParameters input) throws GeneralSecurityException {
        switch (kind) {
            case 12: {
                HmacParametersData parameters = (HmacParametersData) input;
                OutputPrefixType outputPrefix = HmacProtoSerialization.a(parameters.c);
                LiteMessageBuilder builder = HmacKeyFormat.C();
                HmacParamsBuilder paramsBuilder = HmacParams.B();
                paramsBuilder.g(parameters.b);
                paramsBuilder.f((HashTypeProto) HmacProtoSerialization.a.c(parameters.d));
                HmacParams params = (HmacParams) paramsBuilder.b();
                builder.e();
                ((HmacKeyFormat) builder.b).F(params);
                int keySize = parameters.a;
                builder.e();
                ((HmacKeyFormat) builder.b).E(keySize);
                return ProtoParametersSerialization.g("type.googleapis.com/google.crypto.tink.HmacKey", outputPrefix, ((HmacKeyFormat) builder.b()).f());
            }
            default: {
                HpkeParametersData parameters = (HpkeParametersData) input;
                HpkeSerializationInit hpke = HpkeProtoSerialization.a;
                OutputPrefixType outputPrefix = HpkeProtoSerialization.c(parameters.d);
                LiteMessageBuilder builder = HpkeKeyFormat.z();
                // HpkeProtoSerialization.d converts the whole parameters object into the params
                // proto, and only those params are written into the HPKE format.
                HpkeParams paramsProto = HpkeProtoSerialization.d(parameters);
                builder.e();
                ((HpkeKeyFormat) builder.b).B(paramsProto);
                return ProtoParametersSerialization.g("type.googleapis.com/google.crypto.tink.HpkePrivateKey", outputPrefix, ((HpkeKeyFormat) builder.b()).f());
            }
        }
    }

    @Override
    public final void e(Object value) {
        String text = (String) value;
    }

    /**
     * Builds a runtime primitive from a key. keyObject stays null, and null is returned, on every
     * rejected path where SecurityErrorThrower.p returns instead of throwing.
     */
    @Override
    public final Object g(TinkKey input) throws GeneralSecurityException {
        // A KEM equal to HpkeKemId.g selects the X-Wing paths in kinds 16 and 17.
        HpkeKemId xwingKem = HpkeKemId.g;
        Object keyObject = null;
        switch (kind) {
            case 10: {
                HmacKeyData hmacKey = (HmacKeyData) input;
                PrfMac prf = new PrfMac(hmacKey);
                // The PRF is returned only when FipsCompatibility.c(2) holds.
                if (FipsCompatibility.c(2)) {
                    keyObject = prf;
                } else {
                    SecurityErrorThrower.p("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                }
                return keyObject;
            }
            case 11: {
                HmacKeyData hmacKey = (HmacKeyData) input;
                // Unlike kind 10, kind 11 makes no FipsCompatibility check before building its
                // MAC.
                return new ChunkedMac(hmacKey);
            }
            case 16: {
                HpkePrivateKeyData privateKey = (HpkePrivateKeyData) input;
                HpkePublicKeyData publicKey = privateKey.x;
                ImmutableBytes keyBytes = (ImmutableBytes) privateKey.y.b;
                HpkeParametersData params = publicKey.x;
                HpkeKemId kemType = params.a;
                if (kemType == xwingKem) {
                    // Static read of XWingHybridDecrypt; the value itself is not used.
                    byte[] staticBytes = XWingHybridDecrypt.e;
                    // X-Wing needs XWingHybridEncrypt.c() to hold and TinkKey.Q() to return a
                    // provider. Otherwise the error helper is called and keyObject stays null.
                    if (!XWingHybridEncrypt.c()) {
                        SecurityErrorThrower.p("Can't use X-Wing, as we might be in FIPS mode, Conscrypt is not available, or platform does not support X-Wing.");
                    } else {
                        Provider provider = TinkKey.Q();
                        if (provider != null) {
                            HpkeKemId kem = params.a;
                            HpkeAeadId aead = params.c;
                            HpkeKdfId kdf = params.b;
                            if (kem != xwingKem) {
                                throw new GeneralSecurityException("Currently unsupported KEM: ".concat(String.valueOf(kem)));
                            }
                            // Only KDF HpkeKdfId.c is accepted, and every algorithm name below names
                            // HKDF_SHA256.
                            if (kdf != HpkeKdfId.c) {
                                throw new GeneralSecurityException("Currently unsupported KDF: ".concat(String.valueOf(kdf)));
                            }
                            // Maps the AEAD to a provider algorithm name. Any AEAD other than
                            // HpkeAeadId.c, d or e gives null and throws.
                            String hpkeName = aead == HpkeAeadId.c ? "XWING/HKDF_SHA256/AES_128_GCM" : aead == HpkeAeadId.d ? "XWING/HKDF_SHA256/AES_256_GCM" : aead == HpkeAeadId.e ? "XWING/HKDF_SHA256/CHACHA20POLY1305" : null;
                            if (hpkeName == null) {
                                throw new GeneralSecurityException("Unknown AEAD ID: ".concat(String.valueOf(aead)));
                            }
                            // The raw private key bytes are wrapped in XWingPrivateKeySpec and turned into a key
                            // through the provider's XWING KeyFactory.
                            PrivateKey decryptionKey = KeyFactory.getInstance("XWING", provider).generatePrivate(new XWingPrivateKeySpec(keyBytes.b(), (byte) 0));
                            // The KEM length from HpkeUtil.a and the key's output prefix bytes are
                            // passed to the decrypter along with the provider key and algorithm
                            // name.
                            int kemLength = HpkeUtil.a(kem);
                            byte[] outputPrefix = privateKey.e0().e0().b();
                            XWingHybridDecrypt decrypter = new XWingHybridDecrypt(decryptionKey, hpkeName, kemLength, outputPrefix);
                            XWingHybridEncrypt encrypter = XWingHybridEncrypt.b(publicKey);
                            // The sample and the context info are fixed static values of XWingHybridDecrypt.
                            byte[] sample = XWingHybridDecrypt.f;
                            byte[] contextInfo = XWingHybridDecrypt.g;
                            // Round-trip a sample to check that the private key matches the public key.
                            if (Arrays.equals(decrypter.a(encrypter.a(sample, contextInfo), contextInfo), sample)) {
                                keyObject = decrypter;
                            } else {
                                SecurityErrorThrower.p("Public key and private key do not match, cannot create HybridDecrypt instance");
                            }
                        } else {
                            SecurityErrorThrower.p("Can't use X-Wing as Conscrypt is not available");
                        }
                    }
                } else {
                    // For a KEM other than X-Wing, the KEM, KDF and AEAD implementations are
                    // looked up from the parameters before the encoding length is chosen.
                    HpkeKemHolder kemImpl = HpkePrimitiveHelpers.r(kemType);
                    HpkeKdfHolder kdfImpl = HpkePrimitiveHelpers.q(params.b);
                    HpkeAeadHolder aeadImpl = HpkePrimitiveHelpers.n(params.c);
                    HpkeKemId baseKem = HpkeKemId.f;
                    int encodingLength;
                    // The encoding length depends on the KEM: 32 for HpkeKemId.f, 65 for HpkeKemId.c, 97 for
                    // HpkeKemId.d and 133 for HpkeKemId.e. Any other KEM returns null.
                    if (kemType.equals(baseKem)) {
                        encodingLength = 32;
                    } else if (kemType == HpkeKemId.c) {
                        encodingLength = 65;
                    } else if (kemType == HpkeKemId.d) {
                        encodingLength = 97;
                    } else if (kemType == HpkeKemId.e) {
                        encodingLength = 133;
                    } else {
                        SecurityErrorThrower.p("Unrecognized or not NIST HPKE KEM identifier");
                        return keyObject;
                    }
                    HpkeKemId kemId = params.a;
                    if (kemId.equals(baseKem) || kemId == HpkeKemId.c || kemId == HpkeKemId.d || kemId == HpkeKemId.e) {
                        // The private bytes are wrapped again with ImmutableBytes.a and paired
                        // with the public key bytes in a TaggedPairHolder.
                        ImmutableBytes keyBytesCopy = ImmutableBytes.a(keyBytes.b());
                        ImmutableBytes publicBytes = publicKey.y;
                        TaggedPairHolder keyPair = new TaggedPairHolder(keyBytesCopy, publicBytes, (byte) 17);
                        ImmutableBytes prefix = privateKey.e0().e0();
                        // The encoding length chosen above, for example 65 for HpkeKemId.c, goes
                        // into HpkeDecrypt together with the output prefix.
                        keyObject = new HpkeDecrypt(keyPair, kemImpl, kdfImpl, aeadImpl, encodingLength, prefix);
                    } else {
                        SecurityErrorThrower.p("Unrecognized or not NIST HPKE KEM identifier");
                    }
                }
                return keyObject;
            }
            case 17: {
                HpkePublicKeyData publicKey = (HpkePublicKeyData) input;
                HpkeParametersData params = publicKey.x;
                HpkeKemId kemType = params.a;
                Object created;
                // For X-Wing, the public key goes straight to XWingHybridEncrypt.b. Every other KEM gets a HpkeEncrypt
                // built from the three looked-up implementations.
                if (kemType == xwingKem) {
                    created = XWingHybridEncrypt.b(publicKey);
                } else {
                    ImmutableBytes publicBytes = publicKey.y;
                    HpkeKemHolder kemImpl = HpkePrimitiveHelpers.r(kemType);
                    HpkeKdfHolder kdfImpl = HpkePrimitiveHelpers.q(params.b);
                    HpkeAeadHolder aeadImpl = HpkePrimitiveHelpers.n(params.c);
                    created = new HpkeEncrypt(publicBytes, kemImpl, kdfImpl, aeadImpl, publicKey.z);
                }
                return created;
            }
            case 26: {
                LegacyProtoKey legacyKey = (LegacyProtoKey) input;
                SecretKeyAccess access = SecretKeyAccess.N;
                ProtoKeySerialization serialized = legacyKey.x;
                // LegacyProtoKey.f0 runs with the access token before any serialized field is read.
                LegacyProtoKey.f0(serialized, access);
                String type = (String) serialized.b;
                // The primitive comes from the KeyManagerRegistry.d registry, keyed by the type URL. Kind 26
                // builds a HybridDecryptPrimitive and every other kind a HybridEncryptPrimitive.
                HybridDecryptPrimitive primitive = (HybridDecryptPrimitive) KeyManagerRegistry.d.a(HybridDecryptPrimitive.class, type).b((ProtoByteString) serialized.c);
                OutputPrefixType prefixType = (OutputPrefixType) serialized.e;
                Integer idRequirement = (Integer) legacyKey.x.f;
                // InsetsControllerBase.e builds the output prefix bytes from the prefix type and
                // the id requirement, and they are passed with the primitive to the legacy
                // wrapper.
                byte[] outputPrefix = InsetsControllerBase.e(prefixType, idRequirement).b();
                return new LegacyFullHybridDecrypt(primitive, outputPrefix);
            }
            // Every kind not listed above, including 8, reaches this branch and casts input to
            // LegacyProtoKey.
            default: {
                LegacyProtoKey legacyKey = (LegacyProtoKey) input;
                SecretKeyAccess access = SecretKeyAccess.N;
                ProtoKeySerialization serialized = legacyKey.x;
                LegacyProtoKey.f0(serialized, access);
                String type = (String) serialized.b;
                HybridEncryptPrimitive primitive = (HybridEncryptPrimitive) KeyManagerRegistry.d.a(HybridEncryptPrimitive.class, type).b((ProtoByteString) serialized.c);
                OutputPrefixType prefixType = (OutputPrefixType) serialized.e;
                Integer idRequirement = (Integer) legacyKey.x.f;
                byte[] outputPrefix = InsetsControllerBase.e(prefixType, idRequirement).b();
                return new LegacyFullHybridEncrypt(primitive, outputPrefix);
            }
        }
    }

    /**
     * Ignores kind and always delegates to FirestoreRegistrar.a with the container.
     */
    @Override
    public final Object h(FirebaseComponentContainer input) {
        return FirestoreRegistrar.a(input);
    }

    /**
     * Kind 0 checks a cached document result, and every other kind reads a messaging registration
     * Bundle. getResult throws when the task failed, and getResult(IOException.class) rethrows an
     * IOException cause as it is.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        try {
            Object value = null;
            switch (kind) {
                case 0: {
                    MutableDocument result = (MutableDocument) task.getResult();
                    // The result is returned only when d() holds. Otherwise FirestoreException with UNAVAILABLE
                    // is thrown, unless ConcatAndCheckHelpers.a(result.b, 3) is true, in which case null is
                    // returned.
                    if (result.d()) {
                        value = result;
                    } else if (!ConcatAndCheckHelpers.a(result.b, 3)) {
                        throw new FirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirestoreErrorCodes.UNAVAILABLE);
                    }
                    return value;
                }
                default: {
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    // A null bundle is reported as SERVICE_NOT_AVAILABLE.
                    if (bundle != null) {
                        // The bundle is checked in order. registration_id is returned first, then
                        // unregistered. After that comes error, where "RST" becomes
                        // INSTANCE_ID_RESET and any other error string becomes the message. A
                        // bundle with none of these keys is logged and reported as
                        // SERVICE_NOT_AVAILABLE.
                        String registrationId = bundle.getString("registration_id");
                        if (registrationId == null) {
                            String unregistered = bundle.getString("unregistered");
                            if (unregistered != null) {
                                value = unregistered;
                            } else {
                                String error = bundle.getString("error");
                                if ("RST".equals(error)) {
                                    throwIoException("INSTANCE_ID_RESET");
                                } else if (error != null) {
                                    throwIoException(error);
                                } else {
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
                    // value can only be set here on the unregistered path, because every error
                    // path above throws.
                    return value;
                }
            }
        } catch (Throwable e) {
            // Every throwable, including IOException and FirestoreException, is rethrown unchanged even though
            // then declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }
}
