/*
 * Manages ChaCha20-Poly1305 symmetric keys at version 0. createKey fills a new key with 32 random
 * bytes, parseKey and validateKey read and check serialized keys, and createPrimitive turns a
 * key's bytes into a ChaCha20Poly1305Impl. The constructor hands the base class the primitive, key
 * and format classes plus the key's type URL. Formats parse as EmptyMessage, so key creation takes
 * nothing from them.
 */
package app.ads.client;

import java.security.GeneralSecurityException;

/** This key manager generates new {@code ChaCha20Poly1305Key} keys and produces new instances of {@code ChaCha20Poly1305Impl}. */
public final class ChaCha20Poly1305KeyManager extends AbstractKeyManager {
  public ChaCha20Poly1305KeyManager() {
    super(ChaCha20Poly1305.class, ChaCha20Poly1305Key.class, EmptyMessage.class,
      "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
  }

  @Override
  public int getVersion() {
    return 0;
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public void validateKey(ProtoMessage message) {
    ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) message;
    Validators.validateVersion(key.getVersion(), getVersion());
    // ChaCha20 needs a 256-bit key, so any other byte count, such as a 16-byte value, is rejected.
    if (key.getKeyValue().size() != 32) {
      throw sneakyThrow(new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length"));
    }
  }

  @Override
  public ProtoMessage parseKey(ByteArrayList byteString) {
    return ChaCha20Poly1305Key.parseFrom(byteString);
  }

  @Override
  public Object createPrimitive(ProtoMessage message) {
    ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) message;
    return new ChaCha20Poly1305Impl(key.getKeyValue().toByteArray());
  }

  @Override
  public ProtoMessage createKey(ProtoMessage format) {
    return ChaCha20Poly1305Key.newBuilder()
        .setVersion(getVersion())
        .setKeyValue(ByteArrayList.copyFrom(SecureRandoms.randomBytes(32)))
        .build();
  }

  @Override
  public ProtoMessage parseKeyFormatProto(ByteArrayList byteString) {
    return EmptyMessage.parseFrom(byteString);
  }

  @Override
  public void checkKeyFormat(ProtoMessage format) {}

  /** Throws a checked exception from a method that does not declare it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, so the checked exception passes through unchanged to
    // the caller.
    throw (T) thrown;
  }
}
