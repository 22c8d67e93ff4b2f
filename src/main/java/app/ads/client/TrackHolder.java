/*
 * Holds one replaceable ByteChunk and reports a count.
 */
package app.ads.client;

public interface TrackHolder {
    int getCount();

    void setChunk(ByteChunk chunk);

    ByteChunk getChunk();


}
