/*
 * Joins two comma-separated strings into one. Leading and trailing commas are stripped from each
 * first, so the join never leaves empty entries at the ends or a doubled comma at the seam.
 * Duplicates are kept.
 */
package app.ads.client;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Merges values separated by commas into a list.
 */
public final class CommaListMerger extends ValueMerger {

  /** Strips leading and trailing commas; returns null if nothing but commas remains. */
  @Nullable
  public static String trimCommas(@Nullable String value) {
    if (TextUtils.isEmpty(value)) {
      return value;
    }

    int trimBegin = 0;
    while (trimBegin < value.length() && value.charAt(trimBegin) == ',') {
      trimBegin++;
    }
    int trimEnd = value.length();
    while (trimEnd > 0 && value.charAt(trimEnd - 1) == ',') {
      trimEnd--;
    }

    // Only an all-comma input gets here: for example ",," gives begin 2 and end 0.
    if (trimEnd < trimBegin) {
      return null;
    }

    if (trimBegin == 0 && trimEnd == value.length()) {
      return value;
    }

    // For example ",a,b," gives begin 1 and end 4, so the result is "a,b".
    return value.substring(trimBegin, trimEnd);
  }

  @Override
  public final String merge(@Nullable String current, String updateFrom) {
    current = trimCommas(current);
    updateFrom = trimCommas(updateFrom);

    // An empty or all-comma side yields the other side, which may itself be null.
    if (TextUtils.isEmpty(current)) {
      return updateFrom;
    }
    if (TextUtils.isEmpty(updateFrom)) {
      return current;
    }
    return current + "," + updateFrom;
  }
}
