/*
 * Hands out one shared empty ItemArray2 array that is created lazily. The check is repeated under
 * ProtoUtil.LOCK so concurrent first callers all get the same instance.
 */
package app.ads.client;

public final class ItemArray2
        extends AdParcelable<app.ads.client.ItemArray2> {

    public static volatile ItemArray2[] cached;
    public static ItemArray2[] getArray() {
        if (cached == null) {
            synchronized (ProtoUtil.LOCK) {
                if (cached == null) {
                    cached = new ItemArray2[0];
                }
            }
        }
        return cached;
    }

}
