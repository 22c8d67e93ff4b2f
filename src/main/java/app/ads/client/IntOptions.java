/*
 * Message with three optional int32 fields numbered 1 to 3; a null field is left out of both the
 * written output and the computed size.
 */
package app.ads.client;

public final class IntOptions extends ExtendableMessage<IntOptions> {
    public Integer count = null;
    public Integer offset = null;
    public Integer limit = null;

    public IntOptions() {
        this.unknownFields = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(OutputWriter output) throws CodedStream.WriteException, SerializationException {
        Integer num = this.count;
        if (num != null) {
            output.writeInt32(1, num.intValue());
        }
        Integer num2 = this.offset;
        if (num2 != null) {
            output.writeInt32(2, num2.intValue());
        }
        Integer num3 = this.limit;
        if (num3 != null) {
            output.writeInt32(3, num3.intValue());
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // Must mirror writeTo field by field, with the same numbers and null checks, or the
        // computed size will not match the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        Integer num = this.count;
        if (num != null) {
            computeSerializedSize += OutputWriter.computeInt32Size(1, num.intValue());
        }
        Integer num2 = this.offset;
        if (num2 != null) {
            computeSerializedSize += OutputWriter.computeInt32Size(2, num2.intValue());
        }
        Integer num3 = this.limit;
        // Example: with only count set to 5, just the size of field 1 holding 5 is added to the
        // base size.
        return num3 != null ? computeSerializedSize + OutputWriter.computeInt32Size(3, num3.intValue()) : computeSerializedSize;
    }
}
