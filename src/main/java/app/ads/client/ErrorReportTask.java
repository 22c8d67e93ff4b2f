/*
 * Runnable that hands the stored IOException to onError on whatever
 * ExtractorMediaPeriod.trackEnabled returns for the owning period.
 */
package app.ads.client;

import java.io.IOException;

public final class ErrorReportTask implements Runnable {
  public final ExtractorMediaPeriod owner;
  public final IOException exception;

  public ErrorReportTask(ExtractorMediaPeriod period, IOException e) {
    this.owner = period;
    this.exception = e;
  }

  @Override public final void run() {
    ExtractorMediaPeriod.trackEnabled(owner).onError(exception);
  }
}
