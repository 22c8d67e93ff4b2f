/*
 * Describes an ad slot's size as a parcelable value sent across Binder: dimensions in dp and
 * pixels, a name, flags and optional child sizes. The context constructor resolves a spec against
 * the screen. It turns the full-width and adaptive-height markers into concrete pixels and a
 * generated name, and builds one child per spec when several are given. writeToParcel serialises
 * every field under fixed field ids. Static helpers compute the adaptive height band and build
 * preset sizes.
 */
package app.ads.client;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import app.ads.request.AdSizeSpec;
import app.common.parcel.ParcelWriter;
import app.common.parcel.ParcelableBase;

@KeepAnnotation
public final class AdSize extends ParcelableBase {
  /**
   * Used by the Parcelable machinery to rebuild instances on the receiving side.
   */
  public static final Parcelable.Creator<AdSize> CREATOR = new AdSizeCreator();
  public final boolean isFluid;
  public final boolean isInterstitial;
  public final boolean isAuto;
  /**
   * The only non-final field, so it can still change after construction and before the size is
   * written to a parcel.
   */
  public boolean isMutable;
  public final int width;
  public final int height;
  public final String name;
  public final int heightPixels;
  public final int widthPixels;
  public final AdSize[] adSizes;

  /**
   * Default size named interstitial_mb, with zero dimensions, isFluid set and no child sizes.
   */
  public AdSize() {
    this("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false);
  }

  public AdSize(final String name, final int height, final int heightPixels, final boolean isFluid, final int width,
    final int widthPixels, final AdSize[] adSizes, final boolean isInterstitial, final boolean isAuto, final boolean isMutable) {
    this.name = name;
    this.height = height;
    this.heightPixels = heightPixels;
    this.isFluid = isFluid;
    this.width = width;
    this.widthPixels = widthPixels;
    this.adSizes = adSizes;
    this.isInterstitial = isInterstitial;
    this.isAuto = isAuto;
    this.isMutable = isMutable;
  }

  public AdSize(final Context context, final AdSizeSpec adSize) {
    this(context, new AdSizeSpec[] { adSize });
  }

  public AdSize(final Context context, final AdSizeSpec[] array) {
    // Only array[0] fixes this size's dimensions and name, so an empty array throws
    // ArrayIndexOutOfBoundsException. isFluid is always false here; a fluid spec instead sets
    // isAuto and takes the dimensions of AdSizeSpec.FLUID.
    final AdSizeSpec adSizeSpec = array[0];
    this.isFluid = false;
    final boolean fluid = adSizeSpec.isFluid();
    this.isAuto = fluid;
    if (fluid) {
      final AdSizeSpec fluid2 = AdSizeSpec.FLUID;
      this.width = fluid2.getWidth();
      this.height = fluid2.getHeight();
    }
    else {
      this.width = adSizeSpec.getWidth();
      this.height = adSizeSpec.getHeight();
    }
    // A width of -1 fills the screen, a height of -2 takes an adaptive height.
    final boolean division = this.width == -1;
    final boolean division2 = this.height == -2;
    final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    int n;
    if (division) {
      AdMobLiteSystem.getSettings();
      // The navigation bar width is subtracted from the screen width only when both the
      // landscape-small-screen check and the full-screen check pass.
      if (AdUtils.isLandscapeSmallScreen(context)) {
        AdMobLiteSystem.getSettings();
        if (AdUtils.isFullScreen(context)) {
          AdMobLiteSystem.getSettings();
          this.widthPixels = displayMetrics.widthPixels - AdUtils.getNavigationBarWidth(context);
        }
        else {
          this.widthPixels = displayMetrics.widthPixels;
        }
      }
      else {
        this.widthPixels = displayMetrics.widthPixels;
      }
      // Pixel width is converted back to dp and rounded up unless the fraction is under 0.01. For
      // example, 1080 px at density 2.625 is 411.43 dp, so n becomes 412.
      n = (int)(this.widthPixels / displayMetrics.density);
      if (this.widthPixels / displayMetrics.density - n >= 0.01) {
        ++n;
      }
    }
    else {
      // A fixed width keeps its dp value for the name and is converted to pixels with the display
      // metrics.
      n = this.width;
      AdMobLiteSystem.getSettings();
      this.widthPixels = AdUtils.dpToPxWithMetrics(displayMetrics, this.width);
    }
    int heightDp;
    if (division2) {
      heightDp = getAdaptiveHeightDp(displayMetrics);
    }
    else {
      heightDp = this.height;
    }
    AdMobLiteSystem.getSettings();
    // Height pixels come from the adaptive band when height was -2, and from the spec height
    // otherwise.
    this.heightPixels = AdUtils.dpToPxWithMetrics(displayMetrics, heightDp);
    // Full-width or adaptive sizes get a generated name such as 412x50_as. A fluid size without
    // those markers is named 320x50_mb, and any other size uses the spec's own string.
    if (division || division2) {
      final StringBuilder sb = new StringBuilder(26);
      sb.append(n);
      sb.append("x");
      sb.append(heightDp);
      sb.append("_as");
      this.name = sb.toString();
    }
    else if (this.isAuto) {
      this.name = "320x50_mb";
    }
    else {
      this.name = adSizeSpec.toString();
    }
    // With several specs, each one, including the first, becomes a child AdSize built against the
    // same context. A single spec leaves adSizes null.
    if (array.length > 1) {
      this.adSizes = new AdSize[array.length];
      for (int i = 0; i < array.length; ++i) {
        this.adSizes[i] = new AdSize(context, array[i]);
      }
    }
    else {
      this.adSizes = null;
    }
    this.isInterstitial = false;
    this.isMutable = false;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // Fields sit between a header begin and finish under ids 2 to 11, and whatever reads them
    // depends on these ids.
    final int n2 = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeString(parcel, 2, this.name, false);
    ParcelWriter.writeInt(parcel, 3, this.height);
    ParcelWriter.writeInt(parcel, 4, this.heightPixels);
    ParcelWriter.writeBoolean(parcel, 5, this.isFluid);
    ParcelWriter.writeInt(parcel, 6, this.width);
    ParcelWriter.writeInt(parcel, 7, this.widthPixels);
    // The parcelable flags received here are passed on when writing the child sizes.
    ParcelWriter.writeTypedArray(parcel, 8, this.adSizes, n, false);
    ParcelWriter.writeBoolean(parcel, 9, this.isInterstitial);
    ParcelWriter.writeBoolean(parcel, 10, this.isAuto);
    ParcelWriter.writeBoolean(parcel, 11, this.isMutable);
    ParcelWriter.finishHeader(parcel, n2);
  }

  /**
   * Picks a banner height band from the screen height in dp: up to 400 gives 32, up to 720 gives
   * 50, and anything larger gives 90. For example, 2340 px at density 3 is 780 dp, so the result
   * is 90.
   */
  public static int getAdaptiveHeightDp(final DisplayMetrics displayMetrics) {
    final int n = (int)(displayMetrics.heightPixels / displayMetrics.density);
    if (n <= 400) {
      return 32;
    }
    if (n <= 720) {
      return 50;
    }
    return 90;
  }

  public static int getHeightInPixels(final DisplayMetrics displayMetrics) {
    // The band height is scaled by density and truncated, so 50 dp at density 2.625 is 131.25,
    // giving 131 px.
    return (int)(getAdaptiveHeightDp(displayMetrics) * displayMetrics.density);
  }

  public static int getScreenWidth(final DisplayMetrics displayMetrics) {
    return displayMetrics.widthPixels;
  }

  public static AdSize getBanner320x50(final Context context) {
    // Preset with zero dimensions and no child sizes; isInterstitial is the only flag set.
    return new AdSize("320x50_mb", 0, 0, false, 0, 0, null, true, false, false);
  }

  public static AdSize getReward() {
    // Preset with zero dimensions and no child sizes; isFluid is the only flag set.
    return new AdSize("reward_mb", 0, 0, true, 0, 0, null, false, false, false);
  }
}
