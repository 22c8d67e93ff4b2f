package app.ads.client;

/** A factory for creating {@link MediaSource} instances */
public interface MediaSourceFactory {

  /**
   * Builds a MediaSource from the given configuration.
   */
  MediaSource createMediaSource(MediaSourceConfig<?> config);
}
