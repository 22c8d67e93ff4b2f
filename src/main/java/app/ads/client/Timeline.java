package app.ads.client;

/**
 * Structure of media as windows and periods.
 */
public abstract class Timeline {

  /**
   * Whether the timeline has no windows.
   */
  public final boolean isEmpty() {
    // Only windows are counted. The period count plays no part here.
    return getWindowCount() == 0;
  }

  /**
   * A timeline that is empty.
   */
  public static final Timeline EMPTY_TIMELINE = new EmptyTimeline();

  /**
   * Returns the index following {@code window}. Any index other than 0 is followed by the next
   * index. For index 0 the result depends on {@code repeatMode} (0, 1 or 2) and on whether there
   * is exactly one window; -1 means there is no next index.
   *
   * @param window The index to start from.
   * @param period A {@link Period} populated for {@code window}.
   * @param window2 A {@link PlaybackInfo} to populate.
   * @param repeatMode A repeat mode, 0, 1 or 2.
   * @return The next index, or -1 if there is none.
   * @throws IllegalStateException If {@code window} is 0 and {@code repeatMode} is not 0, 1 or 2.
   */
  public final int getNextWindowIndex(int window, Period period, PlaybackInfo window2,
      int repeatMode) {
    // Both objects are filled before any branch, even when the method returns -1.
    getPeriod(window, period, false);
    getWindow(0, window2, false);
    // Only index 0 depends on repeatMode. Every other index just moves to the next one.
    if (window == 0) {
      int nextWindowIndex;
      if (repeatMode == 0) {
        // Mode 0: with exactly one window there is no next index. Otherwise it is 1.
        nextWindowIndex = getWindowCount() - 1 == 0 ? -1 : 1;
      } else if (repeatMode == 1) {
        // Mode 1 always stays on index 0.
        nextWindowIndex = 0;
      } else if (repeatMode == 2) {
        // Mode 2 wraps to 0 when there is one window, and otherwise moves to 1.
        nextWindowIndex = getWindowCount() - 1 == 0 ? 0 : 1;
      } else {
        throw new IllegalStateException();
      }
      if (nextWindowIndex == -1) {
        return -1;
      }
      getWindow(nextWindowIndex, window2, false);
      window = 0;
    } else {
      window++;
    }
    return window;
  }

  /**
   * Retrieves the period with the given index.
   *
   * @param window The zero-based index of the period to retrieve.
   * @param period A {@link Period} to be populated.
   * @return The populated {@link Period}, for convenience.
   */
  public abstract Period getPeriod(int window, Period period,
      boolean setIds);

  /**
   * Returns the window with the given index at position 0. {@code setIds} is not passed on.
   *
   * @param window The zero-based index of the window to populate.
   * @param window2 A {@link PlaybackInfo} to populate.
   * @return The populated {@link PlaybackInfo}, for convenience.
   */
  public final PlaybackInfo getWindow(int window, PlaybackInfo window2,
      boolean setIds) {
    // The window is always filled at position 0, and false is passed for setIds whatever the
    // caller gives.
    return getWindowWithPosition(window, window2, false, 0L);
  }

  /**
   * Returns the index of the period identified by the given object.
   */
  public abstract int getIndexOfPeriod(Object window);

  /**
   * Populates the window with the given index for the given position.
   */
  public abstract PlaybackInfo getWindowWithPosition(int window,
      PlaybackInfo window2, boolean setIds, long positionUs);

  /**
   * Returns the number of windows in the timeline.
   */
  public abstract int getWindowCount();

  /**
   * Returns the number of periods in the timeline.
   */
  public abstract int getPeriodCount();
}
