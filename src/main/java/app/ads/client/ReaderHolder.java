package app.ads.client;

/**
 * A TypedElement that pairs a message type with the ByteReader holding its data.
 */
public final class ReaderHolder extends TypedElement {
    public final ByteReader reader;

    public ReaderHolder(int messageType, ByteReader reader) {
        super(messageType);
        this.reader = reader;
    }
}
