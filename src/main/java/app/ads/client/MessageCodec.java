/*
 * Declares conversions for a typed value P among Operand messages, ByteArrayList bytes and Request
 * objects, along with its name, version and class.
 */
package app.ads.client;

public interface MessageCodec<P> {
    P fromMessage(Operand operand);

    int getVersion();

    String getName();

    Class<P> getTypeClass();

    P parse(ByteArrayList byteArrayList);

    Operand normalize(Operand operand);

    Operand toMessage(ByteArrayList byteArrayList);

    Request toRequest(ByteArrayList byteArrayList);
}
