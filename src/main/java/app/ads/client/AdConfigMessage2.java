/*
 * Holds an ad configuration request as a message with optional fields, repeated ad-unit and
 * experiment lists, and extension data inherited from ExtendableMessage. writeTo emits the version
 * code, user info, ad units and experiments under fixed field numbers and then lets the superclass
 * write its part. computeSerializedSize adds up the same fields under the same numbers, so a
 * caller can size a buffer before writing and get a length that matches what writeTo produces.
 */
package app.ads.client;

public final class AdConfigMessage2 extends ExtendableMessage<AdConfigMessage2> {
    public Integer versionCode = null;
    public DeviceInfo deviceInfo = null;
    public AdCacheMessage appInfo = null;
    public UserInfo userInfo = null;
    public AdFormatMessage[] adUnits = new AdFormatMessage[0];
    public CacheRequestProto sessionInfo = null;
    public ConfigMessage consent = null;
    public ProtoMessage networkInfo = null;
    public AdConfig adConfig = null;
    public DecoderCapabilities screenInfo = null;
    public ItemArray2[] experiments = ItemArray2.emptyArray();

    public AdConfigMessage2() {
        this.unknownFields = null;
        // Starts at -1, which no real byte count can equal, so a fresh message carries no cached
        // size.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(OutputWriter output) throws CodedStream.WriteException, SerializationException {
        Integer num = this.versionCode;
        // A null version code writes nothing. Zero is written, because only null is skipped.
        if (num != null) {
            output.writeInt32(7, num);
        }
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            output.writeMessage(10, userInfo);
        }
        AdFormatMessage[] adFormatMessageArr = this.adUnits;
        // A null or empty array writes no field 11 at all. Each element that is present becomes
        // its own field-11 entry.
        if (adFormatMessageArr != null && adFormatMessageArr.length > 0) {
            int i = 0;
            while (true) {
                AdFormatMessage[] adFormatMessageArr2 = this.adUnits;
                if (i >= adFormatMessageArr2.length) {
                    break;
                }
                AdFormatMessage adFormatMessage = adFormatMessageArr2[i];
                // Null slots are skipped. For example, a three-slot array with a null middle
                // writes two field-11 entries.
                if (adFormatMessage != null) {
                    // Ad units go through the lite-message writer, and computeSerializedSize sizes
                    // them with the matching lite helper.
                    output.writeLiteMessage(11, adFormatMessage);
                }
                i++;
            }
        }
        ItemArray2[] itemArray2Arr = this.experiments;
        if (itemArray2Arr != null && itemArray2Arr.length > 0) {
            int i2 = 0;
            while (true) {
                ItemArray2[] itemArray2Arr2 = this.experiments;
                if (i2 >= itemArray2Arr2.length) {
                    break;
                }
                ItemArray2 itemArray2 = itemArray2Arr2[i2];
                // Each experiment that is present becomes its own field-17 entry, and null slots
                // are skipped as with ad units.
                if (itemArray2 != null) {
                    output.writeMessage(17, itemArray2);
                }
                i2++;
            }
        }
        // Extension data is written after the fields declared here, so it follows them on the
        // wire.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // Addition does not depend on order, so starting from the superclass total gives the same
        // size as writeTo's write order.
        int size = super.computeSerializedSize();
        Integer num = this.versionCode;
        if (num != null) {
            size += OutputWriter.computeInt32Size(7, num);
        }
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            size += OutputWriter.computeMessageSize(10, userInfo);
        }
        AdFormatMessage[] adFormatMessageArr = this.adUnits;
        if (adFormatMessageArr != null && adFormatMessageArr.length > 0) {
            int i = 0;
            while (true) {
                AdFormatMessage[] adFormatMessageArr2 = this.adUnits;
                if (i >= adFormatMessageArr2.length) {
                    break;
                }
                AdFormatMessage adFormatMessage = adFormatMessageArr2[i];
                if (adFormatMessage != null) {
                    size += CodedStream.computeLiteMessageSize(11, adFormatMessage);
                }
                i++;
            }
        }
        ItemArray2[] itemArray2Arr = this.experiments;
        if (itemArray2Arr != null && itemArray2Arr.length > 0) {
            int i2 = 0;
            while (true) {
                ItemArray2[] itemArray2Arr2 = this.experiments;
                if (i2 >= itemArray2Arr2.length) {
                    break;
                }
                ItemArray2 itemArray2 = itemArray2Arr2[i2];
                if (itemArray2 != null) {
                    size += OutputWriter.computeMessageSize(17, itemArray2);
                }
                i2++;
            }
        }
        return size;
    }
}
