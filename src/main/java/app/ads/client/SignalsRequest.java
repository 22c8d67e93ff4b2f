/*
 * Serializes part of its fields by field number; computeSerializedSize follows writeTo field for
 * field, so a field added to one needs the matching change in the other.
 */
package app.ads.client;

public final class SignalsRequest extends ExtendableMessage<SignalsRequest> {
    public DeviceInfo deviceInfo;
    public IntOptions appInfo = null;
    public String adUnitId = null;
    /**
     * Defaults to a shared empty array, so an unset field writes nothing.
     */
    public long[] counters = EmptyArrays.LONG;
    public AdConfigMessage2 zxSignals = null;
    public ConnectionReport exSignals = null;
    public Integer requestId = null;
    public Integer flags = null;
    public KxSignals kxSignals = null;
    public AdRequestMessage timeSettings = null;
    public NetworkInfo2 networkInfo = null;

    public SignalsRequest() {
        this.unknownFields = null;
        // -1 marks the serialized size as not yet computed.
        this.memoizedSize = -1;
    }

    @Override
    public final void writeTo(OutputWriter output) throws CodedStream.WriteException, SerializeException {
        if (this.adUnitId != null) {
            output.writeString(10, this.adUnitId);
        }
        // Counters are written unpacked: each gets its own field 14 tag with wire type 0, followed
        // by the value as a varint.
        if (this.counters != null && this.counters.length > 0) {
            for (int i = 0; i < this.counters.length; i++) {
                long j = this.counters[i];
                output.writeTag(14, 0);
                output.writeUInt64NoTag(j);
            }
        }
        if (this.timeSettings != null) {
            output.writeMessage(15, this.timeSettings);
        }
        ConnectionReport connectionReport = this.exSignals;
        if (this.zxSignals != null) {
            output.writeMessage(18, this.zxSignals);
        }
        if (connectionReport != null) {
            output.writeLiteMessage(19, connectionReport);
        }
        if (this.kxSignals != null) {
            output.writeLiteMessage(20, this.kxSignals);
        }
        // Fields kept by the base class are written after the explicit ones.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int size;
        int baseSize = super.computeSerializedSize();
        if (this.adUnitId != null) {
            baseSize += OutputWriter.computeStringSize(10, this.adUnitId);
        }
        // The tag for field 14 with wire type 0 is 112 and fits in one byte, hence one byte per
        // counter; counters {1, 300} take 1 + 2 varint bytes plus 2 tag bytes, 5 in all.
        if (this.counters == null || this.counters.length <= 0) {
            size = baseSize;
        } else {
            int i = 0;
            for (long counter : this.counters) {
                i += OutputWriter.computeUInt64SizeNoTag(counter);
            }
            size = baseSize + i + (this.counters.length * 1);
        }
        if (this.timeSettings != null) {
            size += OutputWriter.computeMessageSize(15, this.timeSettings);
        }
        if (this.zxSignals != null) {
            size += OutputWriter.computeMessageSize(18, this.zxSignals);
        }
        if (this.exSignals != null) {
            size += CodedStream.computeMessageSize(19, this.exSignals);
        }
        return this.kxSignals != null ? size + CodedStream.computeMessageSize(20, this.kxSignals) : size;
    }
}
