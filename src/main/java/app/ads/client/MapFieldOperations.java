package app.ads.client;

import java.util.Map;

/**
 * Operations on the storage object of a map field.
 */
public interface MapFieldOperations {
  /**
   * The result depends on typeId as well as on the key and value.
   */
  public int computeSize(int typeId, Object k, Object v);
  public MapConverter<?, ?> asConverter(Object converter);

  public boolean isImmutable(Object storage);

  /**
   * Adapts a map-valued storage object into a {@link java.util.Map} view.
   */
  public Map<?, ?> asMap(Object storage);

  /**
   * Returns a map view of the given object.
   */
  public Map<?, ?> mapOf(Object defaultInstance);

  public Object copyOf(Object storage);

  public Object newBuilder(Object defaultEntry);

  /**
   * Returns the merged storage, which need not be the object passed in.
   */
  public Object mergeFrom(Object storage, Object mapData);

}
