/*
 * Defines the base key manager that parses, checks and builds keys of one key type and turns them
 * into primitives of type P. All the public entry points are final and funnel into two paths.
 * primitiveFromKey checks a key before asking the subclass for a primitive. createKey checks a
 * format, builds a key, then checks that key. Subclasses supply only the abstract parsing,
 * validation and construction steps. Protobuf parse failures are rethrown as
 * GeneralSecurityException, so callers handle a single exception type.
 */
package app.ads.client;

import java.security.GeneralSecurityException;

public abstract class AbstractKeyManager<P, KeyProto extends Operand, KeyFormatProto extends Operand>
        implements MessageCodec<P> {

    /**
     * These class tokens drive the runtime casts in normalize and fromMessage, and supply the type
     * names used in error messages.
     */
    public final Class<P> primitiveClass;
    public final Class<KeyProto> keyProtoClass;
    public final Class<KeyFormatProto> keyFormatProtoClass;

    /**
     * getName returns this value, and toRequest stamps it as the type URL on every KeyData it
     * builds.
     */
    public final String keyTypeUrl;

    public abstract KeyData.KeyMaterialType getKeyMaterialType();

    public abstract void validateKey(KeyProto keyProto) throws GeneralSecurityException;

    public abstract void validateKeyFormat(KeyFormatProto keyFormat) throws GeneralSecurityException;

    public abstract P getPrimitive(KeyProto keyProto) throws GeneralSecurityException;

    public abstract KeyProto newKey(KeyFormatProto keyFormat) throws GeneralSecurityException;

    public abstract KeyProto parseKey(ByteArrayList serialized) throws InvalidProtocolBufferException;

    public abstract KeyFormatProto parseKeyFormatProto(ByteArrayList serialized) throws InvalidProtocolBufferException;

    public AbstractKeyManager(Class<P> primitiveClass, Class<KeyProto> keyProtoClass, Class<KeyFormatProto> keyFormatProtoClass, String keyTypeUrl) {
        this.primitiveClass = primitiveClass;
        this.keyProtoClass = keyProtoClass;
        this.keyFormatProtoClass = keyFormatProtoClass;
        this.keyTypeUrl = keyTypeUrl;
    }

    /**
     * The check uses Class.isInstance, so a null key fails it and throws errorMessage instead of
     * returning null.
     */
    public static <Casted> Casted castOrThrow(Object key, String errorMessage, Class<Casted> clazz)
            throws GeneralSecurityException {
        if (clazz.isInstance(key)) return clazz.cast(key);

        throw new GeneralSecurityException(errorMessage);
    }

    @Override
    public final Class<P> getTypeClass() { return this.primitiveClass; }

    /**
     * getPrimitive only ever sees keys that have already passed validateKey, so subclasses can
     * rely on that.
     */
    public final P primitiveFromKey(KeyProto key) throws GeneralSecurityException {
        validateKey(key);
        return getPrimitive(key);
    }

    /**
     * The created key is validated as well, so a newKey that returns an inconsistent key fails
     * here instead of reaching callers.
     */
    public final KeyProto createKey(KeyFormatProto format) throws GeneralSecurityException {
        validateKeyFormat(format);
        KeyProto key = newKey(format);
        validateKey(key);
        return key;
    }

    @Override
    public final P parse(ByteArrayList serialized) throws GeneralSecurityException {
        try {
            KeyProto key = parseKey(serialized);
            return primitiveFromKey(key);
        } catch (InvalidProtocolBufferException exception) {
            // The class name is appended only when it is non-empty, and the parse failure is kept
            // as the cause.
            String name = this.keyProtoClass.getName();
            String message = ((name.length() != 0) ? "Failures parsing proto of type ".concat(name) : new String("Failures parsing proto of type "));
            throw new GeneralSecurityException(message, exception);
        }
    }

    @Override
    public final String getName() { return this.keyTypeUrl; }

    @Override
    public final KeyData toRequest(ByteArrayList serializedKeyFormat) throws GeneralSecurityException {
        try {
            KeyFormatProto format = parseKeyFormatProto(serializedKeyFormat);
            KeyProto key = createKey(format);
            return KeyData.newBuilder().setTypeUrl(this.keyTypeUrl)
                .setValue(key.toByteString()).setKeyMaterialType(getKeyMaterialType()).build();

        } catch (InvalidProtocolBufferException exception) {

            // Only format parse failures are reworded here; a GeneralSecurityException thrown by
            // createKey passes through unchanged.
            throw new GeneralSecurityException("Unexpected proto", exception);
        }
    }

    @Override
    public final Operand normalize(Operand keyFormat) throws GeneralSecurityException {
        String name = this.keyFormatProtoClass.getName();
        String message = ((name.length() != 0) ? "Expected proto of type ".concat(name) : new String("Expected proto of type "));
        // Any other class, or null, fails with "Expected proto of type" followed by the format
        // class name.
        KeyFormatProto format = castOrThrow(keyFormat, message, this.keyFormatProtoClass);
        return createKey(format);
    }

    @Override
    public final P fromMessage(Operand key) throws GeneralSecurityException {
        String name = this.keyProtoClass.getName();
        String message = ((name.length() != 0) ? "Expected proto of type ".concat(name) : new String("Expected proto of type "));
        // The key must be an instance of keyProtoClass; it is then validated before getPrimitive
        // builds the primitive.
        KeyProto proto = castOrThrow(key, message, this.keyProtoClass);
        return primitiveFromKey(proto);
    }

    @Override
    public final Operand toMessage(ByteArrayList serializedKeyFormat) throws GeneralSecurityException {
        try {
            // This works like toRequest but returns the created key itself instead of wrapping it
            // in KeyData.
            KeyFormatProto format = parseKeyFormatProto(serializedKeyFormat);
            return createKey(format);
        } catch (InvalidProtocolBufferException exception) {
            String name = this.keyFormatProtoClass.getName();
            String message = ((name.length() != 0) ? "Failures parsing proto of type ".concat(name) : new String("Failures parsing proto of type "));
            throw new GeneralSecurityException(message, exception);
        }
    }
}
