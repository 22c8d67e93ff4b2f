/*
 * Builder-style interface that produces a full or partial ProtoMessage and merges in another
 * message.
 */
package app.ads.client;

public interface Value extends MessageOrBuilder, Cloneable {
    ProtoMessage build();

    ProtoMessage buildPartial();

    Value mergeFrom(ProtoMessage message);
}
