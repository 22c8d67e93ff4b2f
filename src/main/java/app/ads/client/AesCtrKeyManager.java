/*
 * Key manager for symmetric AES-CTR keys. It validates stored keys and key formats, creates new
 * keys from random bytes of the requested size, parses both from bytes, and turns a key into an
 * AesCtrCipher. Validation accepts version 0 and IV sizes from 12 to 16 inclusive. Key length is
 * checked by Validators.
 */
package app.ads.client;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends AbstractKeyManager {
    public AesCtrKeyManager() {
        super(AesCtr.class, AesCtrKey.class, AesCtrKeyFormat.class, "type.googleapis.com/google.crypto.tink.AesCtrKey");
    }

    @Override
    public final KeyTypes.KeyMaterialType getKeyMaterialType() {
        return KeyTypes.KeyMaterialType.SYMMETRIC;
    }

    /**
     * Bounds are inclusive: 12 and 16 pass, while 11 and 17 throw GeneralSecurityException. The
     * catch passes that exception to rethrow, so the method declares no checked exception.
     */
    public static void validateIvSize(AesCtrParams params) {
        try {
            if (params.getIvSize() < 12 || params.getIvSize() > 16) {
                throw new GeneralSecurityException("invalid IV size");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void validateKey(ProtoMessage message) {
        AesCtrKey aesCtrKey = (AesCtrKey) message;
        // The version is compared against 0, which is also the value getVersion reports.
        Validators.validateVersion(aesCtrKey.getVersion(), 0);
        Validators.validateKeySize(aesCtrKey.getKeyValue().size());
        validateIvSize(aesCtrKey.getParams());
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message) {
        AesCtrKeyFormat aesCtrKeyFormat = (AesCtrKeyFormat) message;
        Validators.validateKeySize(aesCtrKeyFormat.getKeySize());
        validateIvSize(aesCtrKeyFormat.getParams());
    }

    @Override
    public final Object getPrimitive(ProtoMessage message) {
        AesCtrKey aesCtrKey = (AesCtrKey) message;
        // The cipher gets the raw key bytes and the IV size from the key's own params.
        return new AesCtrCipher(aesCtrKey.getKeyValue().toByteArray(), aesCtrKey.getParams().getIvSize());
    }

    @Override
    public final ProtoMessage newKey(ProtoMessage message) {
        AesCtrKeyFormat aesCtrKeyFormat = (AesCtrKeyFormat) message;
        // The key length in bytes equals the format's key size, and the version is fixed at 0 to
        // match getVersion. The format's params are copied unchanged.
        return (AesCtrKey) ((ResponseType) AesCtrKey.newBuilder().setParams(aesCtrKeyFormat.getParams()).setKeyValue(ByteArrayList.copyFrom(SecureRandoms.randomBytes(aesCtrKeyFormat.getKeySize()))).setVersion(0).build());
    }

    @Override
    public final ProtoMessage parseKey(ByteArrayList byteList) {
        return AesCtrKey.parseFrom(byteList);
    }

    @Override
    public final ProtoMessage parseKeyFormat(ByteArrayList byteList) {
        return AesCtrKeyFormat.parseFrom(byteList);
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
