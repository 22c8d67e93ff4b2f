/*
 * Parcelable holder for a message kept either as a parsed object or as serialized bytes. It starts
 * from bytes, parses on the first getMessage call and then drops the bytes. Writing to a parcel
 * serializes the message again when the bytes are gone.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import ads.util.availability.common.parcel.ParcelWriter;
import ads.util.availability.common.parcel.ParcelableBase;

public final class ParcelableMessage extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableMessage> CREATOR = new BlobCreator();
    public final int version;
    public byte[] messageBytes;
    public Message message;

    /**
     * Writes the version as field 1 and the message bytes as field 2, between beginHeader and
     * finishHeader.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginHeader = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.version);
        byte[] bArr = this.messageBytes;
        if (bArr == null) {
            bArr = this.message.toByteArray();
        }
        ParcelWriter.writeByteArray(dest, 2, bArr, false);
        ParcelWriter.finishHeader(dest, beginHeader);
    }

    /**
     * Starts in byte form; a null array fails the representation check with the "empty" error.
     */
    public ParcelableMessage(int i, byte[] bArr) {
        this.version = i;
        this.message = null;
        this.messageBytes = bArr;
        checkRepresentation();
    }

    /**
     * A parse failure surfaces as IllegalStateException wrapping the protocol buffer exception;
     * clearing the bytes after a parse keeps the one-representation rule.
     */
    public final Message getMessage() {
        if (!(this.message != null)) {
            try {
                this.message = Message.parseFrom(this.messageBytes, ExtensionRegistry.getGlobalInstance());
                this.messageBytes = null;
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
        }
        checkRepresentation();
        return this.message;
    }

    // Exactly one of the parsed message and its serialized bytes must be held.
    public final void checkRepresentation() {
        if (this.message == null && this.messageBytes != null) {
            return;
        }
        if (this.message != null && this.messageBytes == null) {
            return;
        }
        // The final branch cannot be reached once the two accepted cases have returned.
        if (this.message != null && this.messageBytes != null) {
            throw new IllegalStateException("Invalid internal representation - full");
        } else if (this.message == null && this.messageBytes == null) {
            throw new IllegalStateException("Invalid internal representation - empty");
        } else {
            throw new IllegalStateException("Impossible");
        }
    }
}
