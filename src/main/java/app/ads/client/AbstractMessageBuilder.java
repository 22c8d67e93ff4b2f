/*
 * Base for typed message builders: subclasses merge from raw bytes or from a message of their own
 * type, and mergeFrom routes an untyped operand to the typed merge after a runtime type check.
 */
package app.ads.client;

public abstract class AbstractMessageBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Value {
    public abstract BuilderType mergeFromBytes(byte[] data, int offset, int length, ExtensionTable extensions);

    public abstract BuilderType mergeFromMessage(MessageType messagetype);

    @Override
    public final Value mergeFrom(Operand operand) {
        // The check uses the class of the default instance, so an operand of any other class, or
        // null, reaches the exception instead of a failed cast.
        if (getDefaultInstanceForType().getClass().isInstance(operand)) {
            return mergeFromMessage((MessageType) (BaseMessage) operand);
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
}
