package app.ads.client;

import org.json.JSONException;

/** Holds an ad response together with its callbacks and the adapter class name. */

public class AdapterWrapper {


  public AdSlot bannerListener;


  public AdRequest adResponse;


  public AdSettings adRenderer;


  public AdRequestInfo adLoadListener;


  public String adapterClassName;


  public void renderEmptyAd() {
    adRenderer.loadData(null);
  }


  public final String getAdapterClassName() {
    return adapterClassName;
  }


  public void notifyAdLoaded() {
    adLoadListener.onAdLoaded();
  }


  public final AdSettings getAdRenderer() {
    return adRenderer;
  }


  /**
   * Returns the adapter class name; for the custom event adapters, the class named in the response
   * is used when present.
   */
  public final String resolveClassName() {
    // Only the two custom event adapter names trigger a lookup in the response JSON; any other
    // name is returned unchanged.
    String className =
        "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(adapterClassName)
                || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(adapterClassName)
            ? extractClassName(adResponse)
            : null;
    // Falls back to the adapter name when the response has no readable class_name.
    return (className == null) ? adapterClassName : className;
  }


  /**
   * Reads the "class_name" entry of the response JSON.
   *
   * @return The class name, or <code>null</code> if it could not be read.
   */
  public static String extractClassName(AdRequest response) {
    // A missing entry makes this method return null instead of throwing.
    try {
      return response.json.getString("class_name");
    } catch (JSONException e) {
    }
    return null;
  }
}
