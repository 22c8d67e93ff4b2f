/*
 * Frame holding a centered close image button. A click on either the button or the frame itself
 * calls onClose on the OnCloseListener, and clicks do nothing when the listener is null. Sizes
 * come from CloseButtonConfig in dp and are converted to pixels with AdUtils.dpToPx.
 */
package app.overlay;

import app.ads.client.AdUtils;
import app.ads.sdk.core.client.common.Keep;
import app.ads.client.SdkConfig;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import javax.annotation.Nullable;

@Keep
public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
    public final OnCloseListener listener;
    public final ImageButton closeButton;

    public CloseButtonLayout(Context context, CloseButtonConfig config, @Nullable OnCloseListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener(this);
        SdkConfig.getSettings();
        int leftPadding = AdUtils.dpToPx(context, config.paddingLeft);
        SdkConfig.getSettings();
        // Top padding is always zero, because the config supplies only left, right and bottom
        // padding.
        int topPadding = AdUtils.dpToPx(context, 0);
        SdkConfig.getSettings();
        int rightPadding = AdUtils.dpToPx(context, config.paddingRight);
        SdkConfig.getSettings();
        this.closeButton.setPadding(leftPadding, topPadding, rightPadding, AdUtils.dpToPx(context, config.paddingBottom));
        this.closeButton.setContentDescription("Interstitial close button");
        SdkConfig.getSettings();
        // The button box includes its padding. For example, size 32 with left 4, right 4 and
        // bottom 6 gives a width of 40 dp and a height of 38 dp before conversion.
        int width = AdUtils.dpToPx(context, config.size + config.paddingLeft + config.paddingRight);
        SdkConfig.getSettings();
        int height = AdUtils.dpToPx(context, config.size + config.paddingBottom);
        // Gravity 17 is Gravity.CENTER.
        addView(this.closeButton, new LayoutParams(width, height, 17));
    }

    public final void setCloseButtonHidden(boolean hide) {
        if (hide) {
            // 8 is View.GONE, so a hidden button also frees its layout space; 0 is View.VISIBLE.
            this.closeButton.setVisibility(8);
        } else {
            this.closeButton.setVisibility(0);
        }
    }

    @Override
    public final void onClick(View v) {
        if (this.listener != null) {
            this.listener.onClose();
        }
    }
}
