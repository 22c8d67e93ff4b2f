/*
 * Shared protobuf helpers: fixed UTF-8 and ISO-8859-1 charsets, a lock object, and the copying of
 * unknown fields between extendable messages.
 */
package app.ads.client;

import java.nio.charset.Charset;

public final class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final Object LOCK = new Object();

    /**
     * A null source array leaves the target's unknown fields untouched rather than clearing them.
     */
    public static void copyFieldInto(ExtendableMessage extendableMessage, ExtendableMessage extendableMessage2) {
        UnknownFieldArray fields = extendableMessage.unknownFields;
        if (fields != null) {
            extendableMessage2.unknownFields = (UnknownFieldArray) fields.clone();
        }
    }
}
