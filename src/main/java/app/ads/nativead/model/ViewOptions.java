/*
 * Immutable native ad view preferences assembled through a mutable builder. Callers chain the
 * builder setters, each returning the same builder, then call build(), whose ViewOptions
 * constructor reads the values through the builder's static getters. Values are copied at build
 * time, so later builder changes leave an already built ViewOptions unchanged, though the Options
 * object is shared by reference.
 */
package app.ads.nativead.model;

import app.ads.client.KeepAnnotation;
import app.ads.request.Options;

import androidx.annotation.Nullable;

/**
 * Immutable view options, created with {@link ViewOptionsBuilder}.
 */
@KeepAnnotation
public final class ViewOptions {

    public final int mediaAspectRatio;

    public final int adChoicesPlacement;

    public final boolean returnUrlsForImageAssets;

    public final int imageOrientation;

    public final boolean requestMultipleImages;

    public final Options options;

    public final boolean mutedStartRequested;

    /**
     * Reads through the static getters, so the builder's public fields at this moment decide the
     * result.
     */
    public ViewOptions(ViewOptionsBuilder builder) {
        requestMultipleImages = ViewOptionsBuilder.getRequestMultipleImages(builder);
        mediaAspectRatio = ViewOptionsBuilder.getMediaAspectRatio(builder);
        // Set to 0 here rather than copied from the builder's adChoicesPlacement field.
        adChoicesPlacement = 0;
        returnUrlsForImageAssets = ViewOptionsBuilder.getReturnUrlsForImageAssets(builder);
        imageOrientation = ViewOptionsBuilder.getImageOrientation(builder);
        options = ViewOptionsBuilder.getOptions(builder);
        mutedStartRequested = ViewOptionsBuilder.getMutedStartRequested(builder);
    }

    public final int getImageOrientation() {
        return imageOrientation;
    }

    public final int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    @Nullable
    public final Options getOptions() {
        return options;
    }

    public final boolean isReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public final boolean isMutedStartRequested() {
        return mutedStartRequested;
    }

    public final boolean isRequestMultipleImages() {
        return requestMultipleImages;
    }

    /**
     Builder for {@link ViewOptions}.
     */
public static final class ViewOptionsBuilder {

        public boolean requestMultipleImages;

        public int mediaAspectRatio;

        public int adChoicesPlacement;

        public boolean returnUrlsForImageAssets;

        public int imageOrientation;

        public Options options;

        public boolean mutedStartRequested;

        /**
         * Each setter assigns one field and returns this, so calls can be chained before build().
         */
        public final ViewOptionsBuilder setMediaAspectRatio(int unit) {
            this.mediaAspectRatio = unit;
            return this;
        }

        public final ViewOptionsBuilder setReturnUrlsForImageAssets(boolean value) {
            this.returnUrlsForImageAssets = value;
            return this;
        }

        /**
         * Defaults: every flag false, mediaAspectRatio -1, adChoicesPlacement 0, imageOrientation
         * 1, and options left null. A builder built without setters yields these values.
         */
        public ViewOptionsBuilder() {
            requestMultipleImages = false;
            mediaAspectRatio = -1;
            adChoicesPlacement = 0;
            returnUrlsForImageAssets = false;
            imageOrientation = 1;
            mutedStartRequested = false;
        }

        public static int getMediaAspectRatio(ViewOptionsBuilder builder) {
            return builder.mediaAspectRatio;
        }

        public static boolean getRequestMultipleImages(ViewOptionsBuilder builder) {
            return builder.requestMultipleImages;
        }

        /**
         * Stores the reference as given; null is accepted and surfaces as a null getOptions().
         */
        public final ViewOptionsBuilder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public final ViewOptionsBuilder setImageOrientation(int orientation) {
            this.imageOrientation = orientation;
            return this;
        }

        public final ViewOptionsBuilder setRequestMultipleImages(boolean flag) {
            this.requestMultipleImages = flag;
            return this;
        }

        /**
         * Each call creates a new ViewOptions, so one builder can produce several snapshots with
         * different settings.
         */
        public final ViewOptions build() {
            return new ViewOptions(this);
        }

    /**
     * mutedStartRequested has no setter, so it only changes when the public field is assigned
     * directly.
     */
    public static boolean getReturnUrlsForImageAssets(ViewOptionsBuilder builder) {
      return builder.returnUrlsForImageAssets;
    }

    public static boolean getMutedStartRequested(ViewOptionsBuilder builder) {
      return builder.mutedStartRequested;
    }

    public static int getImageOrientation(ViewOptionsBuilder Builder) {
      return Builder.imageOrientation;
    }

    public static Options getOptions(ViewOptionsBuilder builder) {
      return builder.options;
    }

  }
}
