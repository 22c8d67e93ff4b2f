/*
 * Timeline with no windows and no periods: both counts are zero, a uid lookup always returns -1
 * for not found, and every indexed access throws IndexOutOfBoundsException because no index is
 * valid.
 */
package app.ads.client;

/**
 * A concrete, empty {@link Timeline}.
 */
public final class EmptyTimeline extends Timeline {

  @Override
  public int getWindowCount() {
    return 0;
  }

  @Override
  public PlaybackInfo getWindowWithPosition(int windowIndex,
      PlaybackInfo window,
      boolean setIds, long defaultPositionUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getPeriodCount() {
    return 0;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return -1;
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

}
