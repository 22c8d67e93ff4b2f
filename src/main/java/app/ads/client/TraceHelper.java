package app.ads.client;

import android.os.Trace;

public final class TraceHelper {

  // Trace sections are only available on API level 18+.

  public static void beginTrace(String sectionName) {
    if (MediaUtil.SDK_INT < 18) {
      return;
    }
    Trace.beginSection(sectionName);
  }

  public static void endTrace() {
    if (MediaUtil.SDK_INT < 18) {
      return;
    }
    Trace.endSection();
  }
}
