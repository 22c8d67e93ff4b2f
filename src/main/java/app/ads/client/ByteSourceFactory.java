package app.ads.client;

/**
 * A {@link SourceFactory} that combines an in-memory byte array with sources from another factory.
 */
public final class ByteSourceFactory implements SourceFactory {
  public final SourceFactory source;
  public final byte[] data;

  @Override
  public final DataSource2 create() {
     // Each create() call gets a new upstream source and a new reader over the same shared array.
     DataSource2 upstream = source.create();
     return new DataSourceStreamWrapper(new ByteArraySource(data), data.length, upstream);
  }

  public ByteSourceFactory(SourceFactory source, byte[] data) {
    this.source = source;
    this.data = data;
  }

}
