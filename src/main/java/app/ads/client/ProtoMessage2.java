/*
 * Message with three optional fields numbered 1 to 3: an int32 sequence number, a string label and
 * a byte payload. writeTo emits only the non-null fields and then lets the superclass write its
 * part. computeSerializedSize adds the sizes of the same non-null fields to the superclass size,
 * so both methods must be kept in step field by field.
 */
package app.ads.client;

public final class ProtoMessage2 extends ExtendableMessage<ProtoMessage2> {

    public Integer sequenceNumber = null;
    public String label = null;
    public byte[] payload = null;

    public ProtoMessage2() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(OutputWriter output) throws CodedStream.WriteException, ProtoException {
        Integer num = this.sequenceNumber;
        if (num != null) {
            output.writeInt32(1, num);
        }
        String str = this.label;
        if (str != null) {
            output.writeString(2, str);
        }
        byte[] bArr = this.payload;
        if (bArr != null) {
            output.writeBytes(3, bArr);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        Integer num = this.sequenceNumber;
        if (num != null) {
            computeSerializedSize += OutputWriter.computeInt32Size(1, num);
        }
        String str = this.label;
        if (str != null) {
            computeSerializedSize += OutputWriter.computeStringSize(2, str);
        }
        byte[] bArr = this.payload;
        // A null payload adds nothing; with only label set, just field 2's size is added to the
        // superclass size.
        return bArr != null ? computeSerializedSize + OutputWriter.computeBytesSize(3, bArr) : computeSerializedSize;
    }
}
