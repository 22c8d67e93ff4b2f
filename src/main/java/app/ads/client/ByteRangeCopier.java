/*
 * Returns a new array holding length bytes of original, starting at index from. A range past the
 * source end makes System.arraycopy throw, and a negative length fails when the array is
 * allocated.
 */
package app.ads.client;

public final class ByteRangeCopier implements RangeCopier {
    public ByteRangeCopier() {}

    /**
     * The marker argument is ignored.
     */
    public ByteRangeCopier(CopierAccessMarker marker) {
        this();
    }

    @Override
    public final byte[] copyRange(byte[] original, int from, int length) {
        byte[] range = new byte[length];
        System.arraycopy(original, from, range, 0, length);
        return range;
    }
}
