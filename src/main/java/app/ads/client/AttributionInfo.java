/*
 * Holds the text, colors, sizes and images for an ad attribution badge and serves the text and
 * images through the AttributionInfoStub binder interface. The constructor copies each image into
 * two lists, one typed for the binder side (getNativeAdImages) and one for local drawing
 * (getImages), and fills in defaults for missing colors and text size. NativeAdLayout reads these
 * getters to build the visible badge.
 */
package app.ads.client;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

@KeepAnnotation
public final class AttributionInfo extends AttributionInfoStub {

    public static final int DEFAULT_BG_COLOR = Color.rgb(12, 174, 206);

    public static final int DEFAULT_GRAY_COLOR = Color.rgb(204, 204, 204);

    public static final int DEFAULT_TEXT_COLOR = DEFAULT_GRAY_COLOR;

    public static final int DEFAULT_BUTTON_COLOR = DEFAULT_BG_COLOR;

    public final String text;

    public final List<NativeAdImageInfo> images = new ArrayList<>();

    public final List<NativeAdImage> imageHandles = new ArrayList<>();

    public final int backgroundColor;

    public final int textColor;

    public final int textSize;

    public final int frameDuration;

    public final int cornerRadius;

    public final boolean repeatable;

    public AttributionInfo(String text, List<NativeAdImageInfo> images, Integer backgroundColor,
                              Integer textColor, Integer textSize, int frameDuration, int cornerRadius,
                              boolean repeatable) {
        this.text = text;
        // A null image list is allowed and leaves both lists empty.
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                NativeAdImageInfo image = images.get(i);
                this.images.add(image);
                // The same object goes into both lists, so they stay in step index for index.
                imageHandles.add(image);
            }
        }
        // A null background falls back to DEFAULT_TEXT_COLOR, which is the gray rgb(204, 204,
        // 204).
        this.backgroundColor = backgroundColor != null ? backgroundColor : DEFAULT_TEXT_COLOR;
        // A null text color falls back to DEFAULT_BUTTON_COLOR, which equals DEFAULT_BG_COLOR,
        // rgb(12, 174, 206).
        this.textColor = textColor != null ? textColor : DEFAULT_BUTTON_COLOR;
        // Defaults to 12; NativeAdLayout passes this to TextView.setTextSize, which reads it as
        // scaled pixels.
        this.textSize = textSize != null ? textSize : 12;
        this.frameDuration = frameDuration;
        this.cornerRadius = cornerRadius;
        this.repeatable = repeatable;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final List<NativeAdImage> getNativeAdImages() {
        return imageHandles;
    }

    public final int getFrameDuration() {
        return frameDuration;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getTextSize() {
        return textSize;
    }

    public final List<NativeAdImageInfo> getImages() {
        return images;
    }

    public final int getCornerRadius() {
        return cornerRadius;
    }
}
