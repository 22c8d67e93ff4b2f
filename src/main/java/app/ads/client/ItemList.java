/*
 * Holds a name string and a growable list of AdRequestInfo3 entries inside the ResponseType
 * message framework, with a Builder whose changes go through the static helpers. The framework
 * calls dynamicMethod with a method id to get a new message, a builder, message info, the shared
 * default instance or a lazily made parser. One default instance, built and registered in the
 * static block, backs both newBuilder and the parser.
 */
package app.ads.client;

import java.util.List;
import java.util.Objects;

public final class ItemList extends
    ResponseType<ItemList, ItemList.Builder> implements
    ItemListOrBuilder {
  public ItemList() {
    name_ = "";
    // Starts with the framework's empty list; addEntry swaps in a mutable copy whenever
    // isModifiable reports false.
    entries_ = ResponseType.emptyProtobufList();
  }
  private int bitField0;
  private String name_;

  public final void setName(
      String value) {
    Objects.requireNonNull(value);
    name_ = value;
  }

  private GrowableList<AdRequestInfo3> entries_;

  public final List<AdRequestInfo3> getEntriesList() {
    return entries_;
  }

  public final void addEntry(AdRequestInfo3 value) {
    Objects.requireNonNull(value);
    if (!entries_.isModifiable()) {
      GrowableList<AdRequestInfo3> tmp = entries_;
      int size = tmp.size();
      // Copy into a mutable list of twice the size, or 10 when empty.
      entries_ =
          tmp.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
    }
    entries_.add(value);
  }

  public static ItemList getDefaultInstance5() {
    return DEFAULT_INSTANCE;
  }

  public static void addEntryTo(
      ItemList instance, AdRequestInfo3 value) {
    instance.addEntry(value);
  }
  public static void setNameOf(
      ItemList instance, String value) {
    instance.setName(value);
  }
  public static ItemList.Builder newBuilder() {
    return (ItemList.Builder) ((ResponseType.Builder)DEFAULT_INSTANCE
        .dynamicMethod(ResponseType.MethodId.NEW_BUILDER, null, null));
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The method number is mapped onto the cases below.
    switch (ItemListDispatch.CASE_FOR_METHOD[method - 1]) {
      case 1: {
        return new ItemList();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          AdRequestInfo3.class,
        };
        String info = "";
        return ResponseType.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking: the volatile PARSER is read once without the lock and again
        // inside it, so racing threads on first use end up sharing one parser.
        MessageTyped<ItemList> parser = PARSER;
        if (parser == null) {
          synchronized (ItemList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new ResponseType.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    // Any id whose mapped case has no branch above ends in this exception.
    throw new UnsupportedOperationException();
  }


  private static final ItemList DEFAULT_INSTANCE;
  static {
    ItemList defaultInstance = new ItemList();
    DEFAULT_INSTANCE = defaultInstance;
    ResponseType.registerDefaultInstance(
        ItemList.class, defaultInstance);
  }

  private static volatile MessageTyped<ItemList> PARSER;

  public static final class Builder extends
      ResponseType.Builder<
          ItemList, Builder> implements
      ItemListOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final Builder addEntry(AdRequestInfo3 value) {
      // Each mutator calls copyOnWrite before touching instance and then returns this, so calls
      // can be chained.
      copyOnWrite();
      ItemList.addEntryTo((ItemList) instance, value);
      return this;
    }

    public final Builder setName(String value) {
      copyOnWrite();
      ItemList.setNameOf((ItemList) instance, value);
      return this;
    }

    public Builder(ItemListDispatch dispatch) {
      // Delegates to the no-argument constructor and ignores the dispatch argument; dynamicMethod
      // passes null for it.
      this();
    }
  }

}
