/*
 * Base message that carries unknown fields and keeps them through copy and serialization. Size and
 * write both walk the unknown field set in index order. Clone copies field data into the parent's
 * copy.
 */
package app.ads.client;

public class ExtendableMessage<M extends ExtendableMessage<M>> extends CopyableMessage {
    public UnknownFieldSet unknownFields;

    @Override
    public int computeSerializedSize() {
        int size = 0;
        UnknownFieldSet unknownFieldSet = this.unknownFields;
        // A null field set counts as no fields, so the size stays 0.
        if (unknownFieldSet != null) {
            for (int i = 0; i < unknownFieldSet.size(); i++) {
                size += unknownFieldSet.getField(i).computeSerializedSize();
            }
        }
        return size;
    }

    @Override
    public final CopyableMessage copy() throws CloneNotSupportedException {
        return (ExtendableMessage) clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.copy calls the parent implementation, not the override above, so copy and clone do
        // not recurse. copyFieldInto then copies this message's field data into the new object.
        ExtendableMessage extendableMessage = (ExtendableMessage) super.copy();
        ProtoUtil.copyFieldInto(this, extendableMessage);
        return extendableMessage;
    }

    @Override
    public void writeTo(OutputWriter outputWriter) throws CodedOutput.WriteException, SerializationException {
        UnknownFieldSet unknownFieldSet = this.unknownFields;
        if (unknownFieldSet != null) {
            for (int i = 0; i < unknownFieldSet.size(); i++) {
                unknownFieldSet.getField(i).writeTo(outputWriter);
            }
        }
    }
}
