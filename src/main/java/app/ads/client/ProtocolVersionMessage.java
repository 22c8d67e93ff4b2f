/*
 * Protobuf-style message that holds a format number and a version. It is backed by one shared
 * default instance, which is registered with AdFormat when the class loads. The base class creates
 * instances, builders, message info and parsers through dynamicMethod, which switches on a mapped
 * case number. Builders start from the default instance.
 */
package app.ads.client;

public final class ProtocolVersionMessage extends AdFormat<ProtocolVersionMessage, ProtocolVersionMessage.Builder> implements MessageOrBuilder {
   private static final ProtocolVersionMessage DEFAULT_INSTANCE = new ProtocolVersionMessage();
   private int format;
   private int version;
   private static volatile MessageTyped<ProtocolVersionMessage> parser;

   static {
      AdFormat.registerDefaultInstance(ProtocolVersionMessage.class, DEFAULT_INSTANCE);
   }

   public static ProtocolVersionMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // method is 1-based: method 1 reads slot 0 of the map. A slot value with no matching case
      // throws UnsupportedOperationException.
      switch(TypeOrdinalMap.SWITCH_MAP[method - 1]) {
         case 1:
            return new ProtocolVersionMessage();
         case 2:
            return new ProtocolVersionMessage.Builder(null);
         case 3:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Double-checked locking on the volatile field creates the parser at most once. Later
            // calls return it without taking the lock.
            MessageTyped result = parser;
            if(result == null) {
               synchronized(ProtocolVersionMessage.class) {
                  result = parser;
                  if(result == null) {
                     result = new AdFormat.DefaultParser<>(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final Format getFormat() {
      // forNumber returns null for numbers it does not know, and those are mapped to UNRECOGNIZED,
      // so this method never returns null.
      Format parsed = Format.forNumber(this.format);
      Format result = parsed;
      if(parsed == null) {
         result = Format.UNRECOGNIZED;
      }

      return result;
   }

   public final int getVersion() {
      return this.version;
   }

   public static ProtocolVersionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final class Builder extends AdFormat.BaseBuilder<ProtocolVersionMessage, ProtocolVersionMessage.Builder> implements MessageOrBuilder {
      public Builder() {
         super(ProtocolVersionMessage.getDefaultInstance());
      }

      /**
       * Delegates to the no-argument constructor; dynamicMethod calls this form with null.
       */
      public Builder(TypeOrdinalMap map) {
         this();
      }
   }
}
