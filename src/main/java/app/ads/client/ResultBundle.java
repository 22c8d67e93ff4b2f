package app.ads.client;

import androidx.annotation.Nullable;

/**
 * Holds three components as given; the constructor does not check for null, so each getter may
 * return null.
 */
public final class ResultBundle {
    /**
     * The first component by insertion order.
     */
    public final AdResponseInterface firstComponent;

    /**
     * The second component by insertion order.
     */
    public final AdOverlayApi secondComponent;

    /**
     * The third component by insertion order.
     */
    public final NativeAdBridge thirdComponent;

    /**
     * Creates a combination of 3 components.
     *
     * @param u The first component by insertion order.
     * @param r The second component by insertion order.
     * @param x The third component by insertion order.
     */
    public ResultBundle(AdResponseInterface u, AdOverlayApi r, NativeAdBridge x) {
        // The references are stored without copying, so later changes to these objects show
        // through the getters.
        this.firstComponent = u;
        this.secondComponent = r;
        this.thirdComponent = x;
    }

    /**
     * Returns the first component by insertion order.
     */
    @Nullable
    public final AdResponseInterface getFirstComponent() {
        return this.firstComponent;
    }

    /**
     * Returns the second component by insertion order.
     */
    @Nullable
    public final AdOverlayApi getSecondComponent() {
        return this.secondComponent;
    }

    /**
     * Returns the third component by insertion order.
     */
    @Nullable
    public final NativeAdBridge getThirdComponent() {
        return this.thirdComponent;
    }
}
