/*
 * Callback contract for being told that an ad was clicked.
 */
package app.ads.client;

public interface ClickListener2 {

  void onAdClicked();
}
