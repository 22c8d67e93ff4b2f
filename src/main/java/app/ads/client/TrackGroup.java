package app.ads.client;

import java.util.Arrays;

/**
 * Array of {@link Format}s.
 */
public final class TrackGroup {
  public final int length;
  public final Format[] formats;
  public int cachedHashCode;

  public TrackGroup(Format... formats) {
    // A group needs at least one format. The array is stored as given, not copied.
    Preconditions2.checkState(formats.length > 0);
    this.formats = formats;
    this.length = formats.length;
  }

  /**
   * Returns the format at the specified index in the group.
   *
   * @param index The index of the format.
   * @return The format.
   */
  public Format getFormat(int index) {
    return formats[index];
  }

  /**
   * Returns the index of the given {@link Format} in the group.
   *
   * @param format The format to find.
   * @return The index of the format, or -1 if not found.
   */
  public int indexOf(Format format) {
    for (int i = 0; i < formats.length; i++) {
      // Matches by reference, so an equal but distinct Format gives -1.
      if (format == formats[i]) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroup other = (TrackGroup) obj;
    // The length check rejects differing sizes before the element-by-element comparison.
    return length == other.length && Arrays.equals(formats, other.formats);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a real hash of zero is recomputed on each call.
    if (cachedHashCode == 0) {
      int result = 17;
      result = 31 * result + Arrays.hashCode(formats);
      cachedHashCode = result;
    }
    return cachedHashCode;
  }
}
