/*
 * Immutable grouping of a timeline, its manifest, a period id and a window index, set once by the
 * constructor.
 */
package app.ads.client;

/**
 * Holds a {@link Timeline} and the corresponding manifest.
 */
public final class PeriodHolder {

  public final Timeline timeline;
  public final Object manifest;
  public final MediaPeriodId periodId;
  public final int windowIndex;

  public PeriodHolder(Timeline timeline, Object manifest, MediaPeriodId
      periodId, int windowIndex) {
    this.timeline = timeline;
    this.manifest = manifest;
    this.periodId = periodId;
    this.windowIndex = windowIndex;
  }

}
