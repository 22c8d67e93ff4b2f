/*
 * Four ad formats in declaration order, so ordinal 0 is BANNER and ordinal 3 is NATIVE.
 */
package app.ads.request;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
