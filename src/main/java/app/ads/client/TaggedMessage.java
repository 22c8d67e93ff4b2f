package app.ads.client;

public final class TaggedMessage extends ExtendableMessage<TaggedMessage> {
  // optional string label = 1;
  public String label = null;

  // optional int64 timestamp = 2;
  public Long timestamp = null;

  // optional bool enabled = 3;
  public Boolean enabled = null;

  public TaggedMessage() {
    unknownFields = null;
    // The size cache starts at -1, meaning no size has been computed yet.
    cachedSize = -1;
  }

  // Serializes the message to the specified OutputWriter.
  @Override
  public final void writeTo(OutputWriter output) throws CodedStream.InvalidDataException,
          WriteException {
    // Serialize the fields in order of field number.
    if (label != null) {
      // Null fields are skipped, so only fields that were set reach the output.
      output.writeString(1, label);
    }
    if (timestamp != null) {
      long timestampValue = timestamp;
      // Wire type 0 (varint) for the int64 timestamp. computeSerializedSize must count the same
      // tag and varint.
      output.writeTag(2, 0);
      output.writeRawVarint64(timestampValue);
    }
    if (enabled != null) {
      output.writeBool(3, enabled);
    }
    // Fields held by the superclass are written after the declared fields.
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (label != null) {
      size += OutputWriter.computeStringSize(1, label);
    }
    if (timestamp != null) {
      long timestampValue = timestamp;
      size += OutputWriter.computeTagSize(2) + OutputWriter.computeRawVarint64Size(timestampValue);
    }
    if (enabled != null) {
      // A bool takes the tag plus one byte.
      size += OutputWriter.computeTagSize(3) + 1;
    }
    return size;
  }
}
