/*
 * Transformer that copies a list of image infos into a new list without its null entries, leaving
 * the input list unchanged.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Transformer {
  public static final Transformer NON_NULL = new NonNullFilter();

  @Override
  public final Object apply(Object input) {
    // Input that is not a List fails here with a ClassCastException.
    List<NativeAdImageInfo> source = (List<NativeAdImageInfo>) input;
    List<NativeAdImageInfo> filtered = new ArrayList<>();
    for (NativeAdImageInfo info : source) {
      if (info != null) {
        filtered.add(info);
      }
    }
    return filtered;
  }
}
