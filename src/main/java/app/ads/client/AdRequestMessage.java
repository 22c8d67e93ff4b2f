/*
 * Protobuf-style message for an ad request with eight public, nullable fields. writeTo emits label
 * as field 1 and payload as field 4, each only when non-null, and then appends the base class's
 * fields. computeSerializedSize mirrors the same choices so that the size it reports matches the
 * bytes written.
 */
package app.ads.client;

public final class AdRequestMessage extends ExtendableMessage<AdRequestMessage> {
   public String label = null;
   public SignalRequest config = null;
   public Integer priority = null;
   public IntOptions payload = null;
   public Integer retryCount = null;
   public MessagePart header = null;
   public MessagePart body = null;
   public MessagePart trailer = null;

   public AdRequestMessage() {
      this.unknownFields = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(OutputWriter output) throws CodedStream.InvalidStreamException, ProtoException {
      if (this.label != null) {
         output.writeString(1, this.label);
      }

      if (this.payload != null) {
         output.writeMessage(4, this.payload);
      }

      super.writeTo(output);
   }

   @Override
   public final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.label != null) {
         size += OutputWriter.computeStringSize(1, this.label);
      }

      if (this.payload != null) {
         size += OutputWriter.computeMessageSize(4, this.payload);
      }

      return size;
   }
}
