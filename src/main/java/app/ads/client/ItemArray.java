package app.ads.client;

import java.util.Arrays;

/**
 * An array of {@link TrackGroup}s.
 */
public final class ItemArray {

  /**
   * The empty array.
   */
  public static final ItemArray EMPTY = new ItemArray();

  /**
   * The number of groups in the array. Greater than or equal to zero.
   */
  public final int size;

  /**
   * Holds the caller's array as given, without copying. Mutating it changes this array and can
   * leave the cached hash stale.
   */
  public final TrackGroup[] items;

  // Lazily initialized hashcode.
  public int hashCode;

  /**
   * @param items The groups to store in the array. Must not be null.
   */
  public ItemArray(TrackGroup... items) {
    this.items = items;
    this.size = items.length;
  }

  /**
   * Returns the group of the provided index.
   *
   * @param index The index of the group to return.
   * @return The group.
   */
  public final TrackGroup getItem(int index) {
    return items[index];
  }

  /**
   * @param group The group.
   * @return The index of the group, or -1 if no such group exists.
   */
  public final int indexOf(TrackGroup group) {
    for (int i = 0; i < size; i++) {
      // Compares by identity, so an equal but distinct group yields -1.
      if (items[i] == group) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ItemArray.class != obj.getClass()) {
      return false;
    }
    ItemArray other = (ItemArray) obj;
    return size == other.size && Arrays.equals(items, other.items);
  }

  @Override
  public final int hashCode() {
    // 0 means "not computed", so a content hash of exactly 0 is recomputed on every call. EMPTY
    // caches 1, the Arrays.hashCode of an empty array.
    if (hashCode == 0) {
      hashCode = Arrays.hashCode(items);
    }
    return hashCode;
  }
}
