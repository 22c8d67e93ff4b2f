package app.ads.client;

/** Field data types, each with its default value. */
public enum FieldType {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ByteArrayList.EMPTY),
  /**
   * ENUM and MESSAGE have no default value, so it is null.
   */
  ENUM(null),
  MESSAGE(null);

  private final Object defaultValue;

  FieldType(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
