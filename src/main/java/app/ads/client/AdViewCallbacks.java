package app.ads.client;

import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

/**
 * Callbacks of an ad that is drawn into a view.
 */
public interface AdViewCallbacks extends IInterface {
    /**
     * Implementations such as ViewBinding forward these lifecycle calls; its attachView ignores a
     * null wrapper.
     */
    void onPause();

    void onRelease();

    /**
     * Attaches a given View to this callback to draw the Ad into.
     *
     * @param wrapper the wrapped View to attach.
     */
    void attachView(IObjectWrapper wrapper);

    /**
     * Returns the display name.
     */
    String getDisplayName();

    /**
     * Returns the label.
     */
    String getLabel();
}
