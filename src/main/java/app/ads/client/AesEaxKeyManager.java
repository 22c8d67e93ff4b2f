/*
 * Manages AES-EAX keys. A ClientInfo is a key, holding the raw key bytes as its token, the IV
 * settings in its config and the version in its mode. An AdConfigMessage is a key format, holding
 * the requested key size in its flags and the IV settings in its payload. newKey turns a format
 * into a fresh random key, and createPrimitive turns a key into an AesEaxCipher. The two validate
 * methods check the version, the AES key size and an IV size of 12 or 16 bytes, and their checked
 * exceptions escape through sneakyThrow without being declared.
 */
package app.ads.client;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends AbstractKeyManager {
    public AesEaxKeyManager() {
        // Binds the primitive, key and key-format classes and the type URL that identify the keys
        // this manager handles.
        super(AuthenticatedCipher.class, ClientInfo.class, AdConfigMessage.class, "type.googleapis.com/google.crypto.tink.AesEaxKey");
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final KeyDataInfo.MaterialType getKeyMaterialType() {
        return KeyDataInfo.MaterialType.SYMMETRIC;
    }

    @Override
    public final void validateKey(ProtoMessage message) {
        try {
            ClientInfo clientInfo = (ClientInfo) message;
            // Only key version 0 is accepted, matching getVersion and the mode that newKey sets.
            CipherValidators.validateVersion(clientInfo.getMode(), 0);
            CipherValidators.validateAesKeySize(clientInfo.getToken().size());
            // An IV of 12 or 16 bytes passes; any other size, such as 8, falls through to the
            // throw.
            if (clientInfo.getConfig().getIvSize() == 12 || clientInfo.getConfig().getIvSize() == 16) {
                return;
            }
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        } catch (Throwable th) {
            // The GeneralSecurityException, or a ClassCastException from the cast, reaches the
            // caller unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message) {
        try {
            AdConfigMessage adConfigMessage = (AdConfigMessage) message;
            // For a format, flags carries the requested key length in bytes, the same value newKey
            // passes to the random byte generator.
            CipherValidators.validateAesKeySize(adConfigMessage.getFlags());
            if (adConfigMessage.getPayload().getIvSize() == 12 || adConfigMessage.getPayload().getIvSize() == 16) {
                return;
            }
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object createPrimitive(ProtoMessage message) {
        ClientInfo clientInfo = (ClientInfo) message;
        // The cipher gets a byte array of the key token and the IV size taken from the key's
        // config.
        return new AesEaxCipher(clientInfo.getToken().toByteArray(), clientInfo.getConfig().getIvSize());
    }

    @Override
    public final ProtoMessage newKey(ProtoMessage message) {
        AdConfigMessage adConfigMessage = (AdConfigMessage) message;
        // Builds a key from random bytes of the format's requested length, reuses the format's
        // payload as the key config, and sets version 0 so validateKey accepts it.
        return (ClientInfo) ClientInfo.newBuilder().setToken(ByteArrayList.copyFrom(SecureRandoms.randomBytes(adConfigMessage.getFlags()))).setConfig(adConfigMessage.getPayload()).setMode(0).build();
    }

    @Override
    public final ProtoMessage parseKey(ByteArrayList byteArrayList) {
        return ClientInfo.parseFrom(byteArrayList);
    }

    @Override
    public final ProtoMessage parseKeyFormatProto(ByteArrayList byteArrayList) {
        return AdConfigMessage.parseFrom(byteArrayList);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
