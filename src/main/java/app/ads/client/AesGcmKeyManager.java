/*
 * Manages AES-GCM keys registered under the AesGcmKey type URL. It validates key formats and
 * stored keys, and it creates new keys from random bytes of the requested size. It also parses
 * serialized keys and formats, and turns a key into an AesGcmCipher primitive. The superclass
 * constructor links the primitive interface, the key class, the format class and that URL.
 */
package app.ads.client;

/**
 * This key manager generates new AES-GCM keys and produces {@link AesGcmCipher} instances.
 */
public final class AesGcmKeyManager extends AbstractKeyManager {

  public AesGcmKeyManager() {
    super(AeadPrimitive.class,
            GcmKey.class,
            GcmKeyFormat.class,
            "type.googleapis.com/google.crypto.tink.AesGcmKey");
  }

  @Override
  public final KeyDataProto.MaterialType getKeyMaterialType() {
    return KeyDataProto.MaterialType.SYMMETRIC;
  }

  @Override
  public final void validateKeyFormat(Operand format) {
    GcmKeyFormat keyFormat = (GcmKeyFormat) format;
    KeyValidators.validateKeySize(keyFormat.getKeySize());
  }

  @Override
  public final void validateKey(Operand key) {
    GcmKey localKey = (GcmKey) key;
    // Checks the key's version against 0, which is the version newKey writes and getVersion
    // reports.
    KeyValidators.validateVersion(localKey.getVersion(), 0);
    // Checks the length of the bytes the key actually holds, not a declared size, so keys parsed
    // from outside go through the same size check as generated ones.
    KeyValidators.validateKeySize(localKey.getKeyValue().size());
  }

  @Override
  public final Object getPrimitive(Operand key) {
    GcmKey localKey = (GcmKey) key;
    return new AesGcmCipher(localKey.getKeyValue().toByteArray());
  }

  @Override
  public final Operand newKey(Operand format) {
    GcmKeyFormat aesGcmKeyFormat = (GcmKeyFormat) format;
    // The key length comes straight from the format, so a format size of 32 produces 32 random
    // bytes stored at version 0.
    return GcmKey.newBuilder().setKeyValue(ImmutableBytes.copyFrom(RandomUtil.randBytes(aesGcmKeyFormat.getKeySize()))).setVersion(0).build();
  }

  @Override
  public final Operand parseKey(ImmutableBytes byteString) {
    return GcmKey.parseFrom(byteString);
  }

  @Override
  public final Operand parseKeyFormatProto(ImmutableBytes byteString) {
    return GcmKeyFormat.parseFrom(byteString);
  }

  @Override
  public final int getVersion() {
    return 0;
  }
}
