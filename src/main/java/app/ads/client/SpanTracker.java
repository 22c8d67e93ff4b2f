package app.ads.client;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Manages spans for related events that should be logged on a shared timeline.
 */
@Keep
@ParametersAreNonnullByDefault
public final class SpanTracker {
  @Nullable public final Tracer logger;
  public final Map<String, Span> spans;

  /**
   * Constructs from a Tracer.
   *
   * @param logger the tracer that will be used to log.
   */
  public SpanTracker(@Nullable Tracer logger) {
    this.logger = logger;
    this.spans = new HashMap<>();
  }

  /**
   * Adds a span.
   *
   * @param name the name to use to refer to this span.
   * @param span an open trace that can be logged to or saved.
   */
  public void addSpan(String name, Span span) {
    // Replaces any span already stored under this name.
    spans.put(name, span);
  }

  /**
   * Logs an event on the named span and starts a new span under the event's name.
   *
   * @param eventName the name of the event to log.
   * @param spanName the name of the open span to select when logging.
   * @param completionTimestamp a timestamp that can be relative to the span start timestamp.
   */
  public void endSpan(String eventName, String spanName, long completionTimestamp) {
    // Logs the event on the span named spanName, then opens a span keyed by eventName at
    // completionTimestamp, so the next step can be measured from here.
    Tracer tracer = logger;
    Span span = spans.get(spanName);
    if (tracer != null && span != null) {
      tracer.recordEvent(span, completionTimestamp, eventName);
    }
    // Without a tracer a null is stored, so later lookups find nothing and logging is skipped.
    spans.put(eventName, tracer == null ? null : tracer.createSpan(completionTimestamp));
  }

  @Nullable
  public Tracer getLogger() {
    return logger;
  }
}
