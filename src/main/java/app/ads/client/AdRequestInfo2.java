/*
 * Bundles a context, an ad config, an extras bundle and an optional tag, filled from a mutable
 * Builder. Values move from the builder's fields through its static accessors into the
 * constructor, and toBuilder copies them back so a request can be changed and rebuilt. After
 * construction, only extras can still be reassigned.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import javax.annotation.Nullable;

/** Holds ad request information. */
public class AdRequestInfo2 {
  public final Context context;
  public final AdConfig adConfig;
  public Bundle extras;
  @Nullable public final String tag;

  /**
   * Copies the builder's four fields by reference, so later setter calls on the builder do not
   * affect this object, but the same Bundle instance is shared.
   */
  public AdRequestInfo2(Builder builder) {
    this.context = Builder.contextOf(builder);
    this.adConfig = Builder.adConfigOf(builder);
    this.extras = Builder.extrasOf(builder);
    this.tag = Builder.tagOf(builder);
  }

  public final AdConfig getAdConfig() {
    return adConfig;
  }

  /** Returns a Bundle with the extras. */
  @Nullable
  public final Bundle getExtras() {
    return extras;
  }

  /** Returns the tag. */
  @Nullable
  public final String getTag() {
    return tag;
  }

  /**
   * Config and extras are passed by reference, so the new builder shares those objects with this
   * request.
   */
  public final Builder toBuilder() {
    return new Builder()
        .setContext(this.context)
        .setAdConfig(this.adConfig)
        .setTag(this.tag)
        .setExtras(this.extras);
  }

  /** Returns the given context when a tag is set, otherwise the stored context. */
  public final Context getContext(Context mApplicationContext) {
    // With tag "x" the caller's context is returned; with a null tag the stored one is.
    return tag != null ? mApplicationContext : context;
  }

  /**
   * The marker argument is ignored; build passes null for it.
   */
  public AdRequestInfo2(Builder builder, RequestInfoMarker unused) {
    this(builder);
  }

  public static final class Builder {

    public Context context;
    public AdConfig adConfig;
    public Bundle extras;
    @Nullable public String tag;

    public final Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public final Builder setAdConfig(AdConfig adConfig) {
      this.adConfig = adConfig;
      return this;
    }

    /** Sets the ad extras. */
    public final Builder setExtras(Bundle extras) {
      this.extras = extras;
      return this;
    }

    /** Sets the tag. */
    public final Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }

    public final AdRequestInfo2 build() {
      return new AdRequestInfo2(this, null);
    }

    public static Context contextOf(Builder builder) {
      return builder.context;
    }

    public static AdConfig adConfigOf(Builder builder) {
      return builder.adConfig;
    }

    public static Bundle extrasOf(Builder builder) {
      return builder.extras;
    }

    public static String tagOf(Builder builder) {
      return builder.tag;
    }
  }
}
