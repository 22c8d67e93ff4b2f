/*
 * Carries out a JavaScript "resize" request for an ad web view. It moves the view out of its
 * parent into a PopupWindow of the requested size and leaves a bitmap snapshot in its place.
 * resize checks the state and the arguments, then places the popup at the base location plus the
 * offsets. If offscreen is allowed, it first checks that the close region fits on screen; if not,
 * it clamps the popup to the screen. close reverses the move. Fields touched by resize, close,
 * setPosition and isShowing are guarded by lock, and failures are reported through sendError
 * rather than thrown.
 */
package app.ads.client;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.config.AppContainer;
import ads.util.availability.collections.SetHelper;

import java.util.Map;
import java.util.Set;

@KeepAnnotation

public final class ResizeCommand extends JsEventDispatcher {

    /** Creates an ResizeCommand handler. */
    public ResizeCommand(WebViewHandle jsHandle, ResizeListener listener) {
        // The dispatcher is registered under the "resize" event name.
        super(jsHandle, "resize");
        this.jsHandle = jsHandle;
        // The activity is captured once here; if it is null, every later resize fails with an
        // error.
        this.activity = jsHandle.getActivity();
        this.listener = listener;
    }

    public final Activity activity;
    public final WebViewHandle jsHandle;
    /**
     * The ad size from before the first resize, put back on close or on a failed show.
     */
    public AdSize defaultState;
    public PopupWindow popupWindow;
    public ImageView placeholderImage;
    public RelativeLayout resizeContainer;
    public ResizeListener listener;
    /**
     * Non-null only while resized; the web view goes back into this parent on close.
     */
    public ViewGroup originalParent;
    public LinearLayout closeButton;

    /**
     * These options persist between calls, so a resize that omits a key reuses the value from the
     * previous call.
     */
    public String customClosePosition = "top-right";
    public boolean allowOffscreen = true;

    public int baseX = 0;
    public int baseY = 0;
    /**
     * The value -1 means not yet supplied, and resize rejects negative sizes, so the first call
     * must give both width and height.
     */
    public int height = -1;
    public int offsetX = 0;
    public int offsetY = 0;
    public int width = -1;

    public static final Set<String> VALID_POSITIONS =
            SetHelper.of(
                    "top-left",
                    "top-right",
                    "top-center",
                    "center",
                    "bottom-left",
                    "bottom-right",
                    "bottom-center");

    /**
     * Guards the popup and view-hierarchy state shared by resize, close, setPosition and
     * isShowing.
     */
    public final Object lock = new Object();

    /**
     * Acts only while a popup is showing. The web view must come out of resizeContainer before it
     * is added back to originalParent, because a view can have only one parent. Passing false
     * skips the state event and the listener callback.
     */
    public final void close(boolean stateChangeEvent) {
        synchronized (lock) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                resizeContainer.removeView(jsHandle.getView());

                if (originalParent != null) {
                    originalParent.removeView(placeholderImage);
                    originalParent.addView(jsHandle.getView());
                    jsHandle.setAdSize(defaultState);
                }

                if (stateChangeEvent) {
                    sendStateChanged("default");
                    if (listener != null) {
                        listener.onClose();
                    }
                }
                // Clearing these makes isShowing false, so the next resize captures a fresh
                // snapshot and a fresh default size.
                popupWindow = null;
                resizeContainer = null;
                originalParent = null;
                closeButton = null;
            }
        }
    }

    /**
     * Stores only the base coordinates that the offsets of the next resize are added to.
     */
    public final void setPosition(int x, int y, boolean isModal) {
        synchronized (lock) {
            baseX = x;
            baseY = y;
        }
    }

    public final boolean isShowing() {
        synchronized (lock) {
            return popupWindow != null;
        }
    }

    public final void resize(Map<String, String> args) {
        synchronized (lock) {
            if (activity == null) {
                sendError("Not an activity context. Cannot resize.");
                return;
            }
            if (jsHandle.getAdSize() == null) {
                sendError("Webview is not yet available, size is not set.");
                return;
            }
            if (jsHandle.getAdSize().isInterstitial()) {
                sendError("Is interstitial. Cannot resize an interstitial.");
                return;
            }
            if (jsHandle.isExpanded()) {
                sendError("Cannot resize an expanded banner.");
                return;
            }
            // Keys that are missing or empty leave the earlier value in place, so partial updates
            // work.
            if (!TextUtils.isEmpty(args.get("width"))) {
                this.width = AppContainer.getSessionManager().parseDimension(args.get("width"));
            }
            if (!TextUtils.isEmpty(args.get("height"))) {
                this.height = AppContainer.getSessionManager().parseDimension(args.get("height"));
            }
            if (!TextUtils.isEmpty(args.get("offsetX"))) {
                this.offsetX = AppContainer.getSessionManager().parseDimension(args.get("offsetX"));
            }
            if (!TextUtils.isEmpty(args.get("offsetY"))) {
                this.offsetY = AppContainer.getSessionManager().parseDimension(args.get("offsetY"));
            }
            if (!TextUtils.isEmpty(args.get("allowOffscreen"))) {
                this.allowOffscreen = Boolean.parseBoolean(args.get("allowOffscreen"));
            }
            String position = args.get("customClosePosition");
            if (!TextUtils.isEmpty(position)) {
                this.customClosePosition = position;
            }
            // With the -1 defaults, a first call that lacks width or height stops here.
            boolean validSize = width >= 0 && height >= 0;
            if (!validSize) {
                sendError("Invalid width and height options. Cannot resize.");
                return;
            }

            final Window window = activity.getWindow();
            if (window == null || window.getDecorView() == null) {
                sendError("Activity context is not ready, cannot get window or decor view.");
                return;
            }

            int[] screenSize = AppContainer.getSessionManager().getScreenSize(activity);
            // Index 0 of the content bounds is used as the top limit and index 1 as the bottom
            // limit for vertical checks.
            int[] mBounds = AppContainer.getSessionManager().getContentBounds(activity);
            int screenWidth = screenSize[0];
            int screenHeight = screenSize[1];
            // prevent resize to full screen ad
            if (width < 50 || width > screenWidth) {
                AdLogger.log("Width is too small or too large.");
                validSize = false;
            } else if (height < 50 || height > screenHeight) {
                AdLogger.log("Height is too small or too large.");
                validSize = false;
            } else if (height == screenHeight && width == screenWidth) {
                AdLogger.log("Cannot resize to a full-screen ad.");
                validSize = false;
            } else if (!allowOffscreen) {
                // the location is clamped to the screen below, no further check needed
                validSize = true;
            } else {
                // The close region is 50x50 in the same units as width and height; it is converted
                // to pixels only when the view is built.
                int mX = 50;
                int mY = 50;
                int mCloseX;
                int mCloseY;
                // Computes the top-left corner of the close region for the chosen position.
                // Example: top-right with base (10,100), zero offsets and width 320 gives
                // (280,100). It is valid if 330 fits the screen width and 100 to 150 lies within
                // the content bounds.
                switch (customClosePosition) {
                    case "top-left":
                        mCloseX = baseX + offsetX;
                        mCloseY = baseY + offsetY;
                        break;
                    case "top-center":
                        mCloseX = baseX + offsetX + (width / 2) - (mX / 2);
                        mCloseY = baseY + offsetY;
                        break;
                    case "center":
                        mCloseX = baseX + offsetX + (width / 2) - (mX / 2);
                        mCloseY = baseY + offsetY + (height / 2) - (mY / 2);
                        break;
                    case "bottom-left":
                        mCloseX = baseX + offsetX;
                        mCloseY = baseY + offsetY + height - mY;
                        break;
                    case "bottom-center":
                        mCloseX = baseX + offsetX + (width / 2) - (mX / 2);
                        mCloseY = baseY + offsetY + height - mY;
                        break;
                    case "bottom-right":
                        mCloseX = baseX + offsetX + width - mX;
                        mCloseY = baseY + offsetY + height - mY;
                        break;
                    case "top-right":
                    default:
                        mCloseX = baseX + offsetX + width - mX;
                        mCloseY = baseY + offsetY;
                }
                // check close is within screen size
                if (mCloseX < 0
                        || mCloseX + mX > screenWidth
                        || mCloseY < mBounds[0]
                        || mCloseY + mY > mBounds[1]) {
                    validSize = false;
                }
            }
            final int[] loc;
            if (!validSize) {
                loc = null;
            } else if (allowOffscreen) {
                // Offscreen placement uses the raw sum of base and offset without clamping.
                loc = new int[] {baseX + offsetX, baseY + offsetY};
            } else {
                // Clamps the popup into the screen. Example: screen width 360, width 320 and x 60
                // gives 380 > 360, so x becomes 40. Because width is already at most the screen
                // width, the clamped x is never negative.
                int[] screenSize2 = AppContainer.getSessionManager().getScreenSize(activity);
                int[] mBounds2 = AppContainer.getSessionManager().getContentBounds(activity);
                int sWidth = screenSize2[0];
                int x = baseX + offsetX;
                int y = baseY + offsetY;
                if (x < 0) {
                    x = 0;
                } else if (x + width > sWidth) {
                    x = sWidth - width;
                }
                // Keep the popup within the vertical content bounds.
                if (y < mBounds2[0]) {
                    y = mBounds2[0];
                } else if (y + height > mBounds2[1]) {
                    y = mBounds2[1] - height;
                }
                loc = new int[] {x, y};
            }
            if (loc == null) {
                sendError("Resize location out of screen or close button is not visible.");
                return;
            }
            // Width and height are converted to pixels for the view sizes; loc is converted only
            // when the popup is shown.
            int realWidth = ClientSingletons.getAdUtils().dpToPx(activity, width);
            int realHeight = ClientSingletons.getAdUtils().dpToPx(activity, height);
            ViewParent contentParent = jsHandle.getView().getParent();
            // A null parent also fails the instanceof test, so this one check covers a detached
            // view.
            if (contentParent == null || !(contentParent instanceof ViewGroup)) {
                sendError("Webview is detached, probably in the middle of a resize or expand.");
                return;
            }
            ViewGroup parentViewGroup = (ViewGroup) contentParent;
            // The view has to leave its current parent before resizeContainer can take it.
            parentViewGroup.removeView(jsHandle.getView());
            // Only the first resize records originalParent, the snapshot and defaultState. A
            // second resize while showing comes from resizeContainer, dismisses the old popup and
            // keeps the first parent, so close still returns the view to where it started.
            if (popupWindow == null) {
                originalParent = parentViewGroup;
                Bitmap bitmap = AppContainer.getSessionManager().captureBitmap(jsHandle.getView());
                placeholderImage = new ImageView(activity);
                placeholderImage.setImageBitmap(bitmap);
                // cache the original adSize for restore
                defaultState = jsHandle.getAdSize();
                originalParent.addView(placeholderImage);
            } else {
                popupWindow.dismiss();
            }

            // create the resize view container.
            resizeContainer = new RelativeLayout(activity);
            // A color of 0 is fully transparent, so only the web view and the close region are
            // drawn.
            resizeContainer.setBackgroundColor(0);
            resizeContainer.setLayoutParams(new ViewGroup.LayoutParams(realWidth, realHeight));
            popupWindow =
                    AppContainer.getSessionManager().createPopupWindow(resizeContainer, realWidth,
                    realHeight, false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // If configured to allow offscreen, let the popupWindow extend beyond the screen.
            // Otherwise, set the popupWindow clipped to the screen.
            popupWindow.setClippingEnabled(!allowOffscreen);
            resizeContainer.addView(
                    jsHandle.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // add the 50dp x 50dp close region and position it
            closeButton = new LinearLayout(activity);
            // These mX and mY are the pixel size of the same 50-unit close region that was checked
            // earlier.
            int mX = ClientSingletons.getAdUtils().dpToPx(activity, 50);
            int mY = ClientSingletons.getAdUtils().dpToPx(activity, 50);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mX, mY);
            // Follows the earlier position switch, so the region placed on screen matches the one
            // that was validated.
            switch (customClosePosition) {
                case "top-left":
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "top-center":
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case "center":
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    break;
                case "bottom-left":
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "bottom-center":
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case "bottom-right":
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case "top-right":
                    // fall through
                default:
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
            }
            closeButton.setOnClickListener(new ClickListener(this));
            closeButton.setContentDescription("Close button");
            resizeContainer.addView(closeButton, params);
            // The pixel position comes from the dp location that was checked or clamped above.
            try {
                popupWindow.showAtLocation(window.getDecorView(), Gravity.NO_GRAVITY,
                        ClientSingletons.getAdUtils().dpToPx(activity, loc[0]),
                        ClientSingletons.getAdUtils().dpToPx(activity, loc[1]));
            } catch (RuntimeException re) {
                // Rolls back the same way close does, but sends no state event, and dismiss is not
                // needed because the popup never showed.
                sendError("Cannot show popup window: " + re.getMessage());
                resizeContainer.removeView(jsHandle.getView());
                if (originalParent != null) {
                    originalParent.removeView(placeholderImage);
                    originalParent.addView(jsHandle.getView());
                    jsHandle.setAdSize(defaultState);
                }
                popupWindow = null;
                resizeContainer = null;
                originalParent = null;
                closeButton = null;
                return;
            }

            final int finalX = loc[0];
            final int finalY = loc[1];
            // notify that a resize happened. Let container know first
            if (listener != null) {
                listener.onResize(finalX, finalY, width, height);
            }
            // then apply the resized ad size.
            jsHandle.setAdSize(AdSize.of(realWidth, realHeight));

            // Report the new size relative to the top of the content bounds, then the state.
            sendSizeChanged(
                    loc[0],
                    loc[1] - AppContainer.getSessionManager().getContentBounds(activity)[0],
                    this.width,
                    this.height);
            sendStateChanged("resized");
        }
    }

    /**
     * Sets the same base coordinates as setPosition, which the next resize reads.
     */
    public final void setLocation(int x, int y) {
        this.baseX = x;
        this.baseY = y;
    }
}
