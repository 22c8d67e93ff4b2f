package app.ads.client;

import androidx.annotation.Nullable;

import app.config.AppContainer;

/** Adds tracing capabilities to classes. */
@Keep
public final class EventLogUtils {
  /**
   * Logs that an event occurred on a span if the tracer is enabled.
   *
   * @param tracer the object that will record the event if supported.
   * @param span the span you want to log to.
   * @param events the events you want to log.
   * @return true if event logging was successful.
   */
  public static boolean logEvent(@Nullable Tracer tracer, @Nullable Span span, String... events) {
    // Returns false without recording when the tracer or span is missing, or the tracer is
    // disabled.
    if (tracer == null || span == null || !tracer.enabled) {
      return false;
    }
    return tracer.recordEvent(
        span, AppContainer.getResourceLoader().elapsedRealtime(), events);
  }

  /**
   * Get a new span to log events to.
   *
   * @param tracer the object that will record the events if supported.
   * @return a new span for tracking events, or null if there is no tracer.
   */
  @Nullable
  public static Span startSpan(@Nullable Tracer tracer) {
    if (tracer == null) {
      return null;
    }
    // Uses the same clock as logEvent, so event times line up with the span's start time.
    return tracer.createSpan(AppContainer.getResourceLoader().elapsedRealtime());
  }
}
