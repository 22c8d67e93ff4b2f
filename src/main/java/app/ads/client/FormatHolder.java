package app.ads.client;

/**
 * Holder for a {@link TrackOutputInfo}.
 */
public final class FormatHolder {
  public TrackOutputInfo format;
  /**
   * Set by readData together with format. May be null.
   */
  public SourceListener drmInitData;

}
