package app.ads.client;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Represents a group of related events with a common start time.
 */
@Keep
@ParametersAreNonnullByDefault
public final class Span {
  /**
   * All fields are final, so a span never changes after construction.
   */
  public final long startTime;
  @Nullable public final String name;
  /**
   * A null parent marks a root span.
   */
  @Nullable public final Span parent;

  /**
   * Usually obtained from a {@link Tracer}.
   *
   * @param startTime the time the span was started.
   * @param name the name to give the span
   * @param parent a span that will act as this span's parent,
   *     or null if the span can be at the root.
   */
  public Span(long startTime, @Nullable String name, @Nullable Span parent) {
    this.startTime = startTime;
    this.name = name;
    this.parent = parent;
  }

  public final long getStartTime() {
    return startTime;
  }

  /**
   * May return null, since name is nullable.
   */
  public final String getName() {
    return name;
  }

  @Nullable
  public final Span getParent() {
    return parent;
  }
}
