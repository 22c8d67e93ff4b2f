/*
 * Collects latency entries as strings and starts timing for ad requests. trackLatency reads the
 * clock and, when the request has an ad unit id, attaches a LatencyCallback holding this tracker,
 * the id and the start time. The static helpers give outside code access to the clock and to
 * addEntry.
 */
package app.ads.client;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.client.Clock2;

public final class LatencyTracker {
  public final Clock2 clock;
  public final List<String> entries =
      Collections.synchronizedList(new ArrayList<String>());

  public LatencyTracker(Clock2 clock) {
    this.clock = clock;
  }

  public static Clock2 getClock(LatencyTracker tracker) {
    return tracker.clock;
  }

  public static void recordEntry(LatencyTracker tracker, String str, int i, long j) {
    tracker.addEntry(str, i, j);
  }

  /**
   * Each entry has the form str.i.j; for example ("load", 2, 150) becomes "load.2.150", and a null
   * str appears as "null".
   */
  public final void addEntry(String str, int i, long j) {
    List<String> list = entries;
    // The 33 extra characters cover two dots, up to 11 characters for an int and up to 20 for a
    // long.
    StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 33);
    sb.append(str);
    sb.append(".");
    sb.append(i);
    sb.append(".");
    sb.append(j);
    list.add(sb.toString());
  }

  public final String summarize() {
    // Entries are joined with underscores, for example "a.1.5_b.2.9"; an empty list gives an empty
    // string.
    return TextUtils.join("_", entries);
  }

  public final <T> ListenableFuture<T> trackLatency(
      final AdRequestInfo request, final ListenableFuture<T> requestFuture) {
    final long start = clock.elapsedRealtime();
    String adUnitId = request.adUnitId;
    // Without an ad unit id no timing callback is attached, but the same future is still returned.
    if (adUnitId != null) {
      Futures.addCallback(
          requestFuture,
          new LatencyCallback(this, adUnitId, start),
          Schedulers.CALLBACK);
    }
    return requestFuture;
  }
}
