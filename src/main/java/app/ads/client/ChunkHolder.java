package app.ads.client;

/**
 * Holds a fixed number of items and the index of the current one.
 */
public final class ChunkHolder {
  public TrackOutputInfo holder;
  public final ChunkItem[] items;
  public int currentIndex;
  
  public ChunkHolder(int capacity) {
    this.items = new ChunkItem[capacity];
    // -1 means no item is current yet. Every slot starts null.
    currentIndex = -1;
  }
}
