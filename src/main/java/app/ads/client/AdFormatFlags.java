/*
 * Holds one boolean switch for each of five ad formats, all false until set. The setters change
 * this instance and return it, so calls can be chained. The static getters read one field from the
 * instance they are given and throw NullPointerException when passed null.
 */
package app.ads.client;

public final class AdFormatFlags {
  public boolean bannerAllowed;
  public boolean nativeAllowed;
  public boolean interstitialAllowed;
  public boolean overlayAllowed;
  public boolean rewardedAllowed;

  /**
   * Changes this object in place rather than making a copy, so every holder of the reference sees
   * the new value.
   */
  public final AdFormatFlags setNativeAllowed(boolean value) {
    nativeAllowed = value;
    return this;
  }

  public final AdFormatFlags setBannerAllowed(boolean value) {
    bannerAllowed = value;
    return this;
  }

  public final AdFormatFlags setInterstitialAllowed(boolean value) {
    interstitialAllowed = value;
    return this;
  }

  public final AdFormatFlags setOverlayAllowed(boolean value) {
    overlayAllowed = value;
    return this;
  }

  public final AdFormatFlags setRewardedAllowed(boolean value) {
    rewardedAllowed = value;
    return this;
  }

  public static boolean isOverlayAllowed(AdFormatFlags flags) {
    return flags.overlayAllowed;
  }

  public static boolean isInterstitialAllowed(AdFormatFlags flags) {
    return flags.interstitialAllowed;
  }

  public static boolean isBannerAllowed(AdFormatFlags flags) {
    return flags.bannerAllowed;
  }

  public static boolean isNativeAllowed(AdFormatFlags flags) {
    return flags.nativeAllowed;
  }

  public static boolean isRewardedAllowed(AdFormatFlags flags) {
    return flags.rewardedAllowed;
  }
}
