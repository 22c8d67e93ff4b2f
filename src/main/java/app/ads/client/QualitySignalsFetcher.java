/*
 * Supplies a future that is already complete and holds a callback. When that callback receives a
 * bundle, it first runs signal collection on the configured signals, then writes the quality
 * signals bundle, sequence number and session ID into that bundle.
 */
package app.ads.client;

import android.os.Bundle;

// Used for fetching quality signal bundles.
public final class QualitySignalsFetcher implements TaskSupplier<Object> {
  public final String sequenceNumber;

  public final String sessionId;

  public final SignalHelper signalHelper;

  public final SessionListenerHub qualitySignals;

  public final ViewContext signalsConfig;

  public QualitySignalsFetcher(String sequenceNumber, String sessionId, SignalHelper signalHelper,
      SessionListenerHub qualitySignals, ViewContext signalsConfig) {
    this.sequenceNumber = sequenceNumber;
    this.sessionId = sessionId;
    this.signalHelper = signalHelper;
    this.qualitySignals = qualitySignals;
    this.signalsConfig = signalsConfig;
  }

  @Override
  public final ResultFuture<Object> get() {
    // Nothing is gathered when get is called; the work happens only when the callback runs, and
    // each run changes the passed bundle in place.
    return ResultFutures.immediateFuture(new ValueCallback2<Bundle>() {
        @Override
        public void onResult(Bundle result) {
            signalHelper.collect(signalsConfig.signals);
            // Putting a key that already exists replaces its earlier value in the bundle.
            result.putBundle("quality_signals", qualitySignals.createBundle());
            result.putString("seq_num", sequenceNumber);
            result.putString("session_id", sessionId);
        }
    });
  }
}
