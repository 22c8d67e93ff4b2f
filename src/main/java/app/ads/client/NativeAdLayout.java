/*
 * Builds the on-screen attribution badge from an AttributionInfo: a rounded background in the
 * badge color, an optional text label, and an image view placed to the right of the label. Images
 * decide how the image view is filled: several become an AnimationDrawable set as its background,
 * exactly one is set as its image, and none leaves it empty but still added. The animation built
 * in the constructor is started only once the view is attached to a window.
 */
package app.ads.client;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0O0.OooOOOo.Oooo000;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0OO.OooO0O0_2;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.config.AppContainer;

@KeepAnnotation
@ParametersAreNonnullByDefault
public final class NativeAdLayout extends RelativeLayout {

    /** Corners radii for {@link ShapeDrawable} */
    public static final float[] cornerRadii = new float[]{5, 5, 5, 5, 5, 5, 5, 5};

    /**
     * Non-null only when the badge has more than one image; onAttachedToWindow starts it.
     */
    @Nullable
    public AnimationDrawable frameAnimation;

    public NativeAdLayout(Context context, AttributionInfo attributionInfo, RelativeLayout.LayoutParams layoutParams) {
        super(context);
        Oooo000.OooO0oo(attributionInfo);

        // The eight radii are x and y pairs for the four corners, so each corner is rounded by 5
        // pixels; null insets mean a filled shape with no inner hole.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(cornerRadii, null, null));
        shapeDrawable.getPaint().setColor(attributionInfo.getBackgroundColor());

        setLayoutParams(layoutParams);

        AppContainer.getDeviceInfo().setBackground(this, shapeDrawable);

        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The label is added only for non-empty text; without it the image keeps plain layout
        // params with no position rule and sits at the layout's top-left.
        if (!TextUtils.isEmpty(attributionInfo.getText())) {
            RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(context);
            textView.setLayoutParams(textLayoutParams);
            // A fixed id is needed so the RIGHT_OF rule below can point at this view.
            textView.setId(1195835393);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(attributionInfo.getText());
            textView.setTextColor(attributionInfo.getTextColor());
            textView.setTextSize(attributionInfo.getTextSize());
            ClientSingletons.getAdUtils();
            // Four dp of padding on the left and right, converted to pixels for this context; top
            // and bottom stay 0.
            int horizontalPadding = AdUtils.dpToPx(context, 4);
            ClientSingletons.getAdUtils();
            textView.setPadding(horizontalPadding, 0, AdUtils.dpToPx(context, 4), 0);
            addView(textView);
            // Places the image to the right of the label, which only works once the label has its
            // id.
            imageLayoutParams.addRule(RelativeLayout.RIGHT_OF, textView.getId());
        }

        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(imageLayoutParams);
        imageView.setId(1195835394);

        List<NativeAdImageInfo> images = attributionInfo.getImages();
        // Each image becomes one frame shown for getFrameDuration milliseconds; the animation
        // becomes the view's background, not its image drawable.
        if (images != null && images.size() > 1) {
            frameAnimation = new AnimationDrawable();
            for (NativeAdImageInfo image: images) {
                try {
                    // The cast to Drawable sits in the try, so a failing image source or a wrong
                    // type is logged and that frame is skipped, leaving fewer frames.
                    Drawable drawable = (Drawable) OooO0O0_2.o000o0O0(image.getImageSource());
                    frameAnimation.addFrame(drawable, attributionInfo.getFrameDuration());
                } catch (Exception e) {
                    Logger2.error("Error while getting drawable.", e);
                }
            }
            AppContainer.getDeviceInfo().setBackground(imageView, frameAnimation);
        } else if (images != null && images.size() == 1) {
            try {
                Drawable drawable = (Drawable) OooO0O0_2.o000o0O0(images.get(0).getImageSource());
                imageView.setImageDrawable(drawable);
            } catch (Exception e) {
                Logger2.error("Error while getting drawable.", e);
            }
        }
        addView(imageView);
    }

    @Override
    public final void onAttachedToWindow() {
        // Null when there were zero or one images, so nothing is animated then.
        if (frameAnimation != null) {
            frameAnimation.start();
        }
        super.onAttachedToWindow();
    }
}
