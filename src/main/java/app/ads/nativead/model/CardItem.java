/*
 * Abstract card model: subclasses supply an opaque payload, and the nested image type exposes a
 * subclass-provided drawable, URI and scale.
 */
package app.ads.nativead.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Represents a Card item
 */
public abstract class CardItem {

    public static abstract class CardItemBase {

    }

    public static abstract class CardItemImage {

        public abstract Drawable getDrawable();
        public abstract Uri getUri();
        public abstract double getScale();

        /**
         * Unless overridden, width and height both report -1.
         */
        public int getWidth() {
            return -1;
        }

        public int getHeight() {
            return -1;
        }
    }

    public abstract Object getPayload();
}
