/*
 * Fixed rectangle built from a position, a size and an int of flags. The right and bottom edges
 * are computed once from the size, and all fields are read-only.
 */
package app.ads.client;

import javax.annotation.ParametersAreNonnullByDefault;

@KeepAnnotation
@ParametersAreNonnullByDefault
public final class ViewBounds {
    public final float bottom;
    public final int flags;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Width and height are not stored; left 10, top 20, width 100, height 50 gives right 110 and
     * bottom 70. A negative size is not checked and puts right left of left.
     */
    public ViewBounds(float left, float top, float width, float height, int flags) {
        this.left = left;
        this.top = top;
        this.right = left + width;
        this.bottom = top + height;
        this.flags = flags;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final int getFlags() {
        return this.flags;
    }
}
