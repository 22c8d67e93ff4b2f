/*
 * Holds a connection report made of timing and status scalars, two strings and a repeated list of
 * Session entries; each Session stores its enum-typed fields as their int numbers plus a repeated
 * list of ad format type numbers. Edits are made through a Builder, which calls copyOnWrite and
 * then delegates to the instance's setter of the same name. Every scalar or string setter also ORs
 * its own distinct bit into bitField0_ to record that the field was set. dynamicMethod is the one
 * entry point the base class calls to get new instances, builders, message info, the default
 * instance or a parser that is built once and then shared.
 */
package app.ads.client;

public final class ConnectionReport extends
    AdFormat<ConnectionReport, ConnectionReport.Builder> implements
    ConnectionReportOrBuilder {
  /**
   * The string fields start as empty strings and sessions_ as the shared empty list, so no
   * reference field is null after construction.
   */
  public ConnectionReport() {
    reason_ = "";
    details_ = "";
    sessions_ = emptyProtobufList();
  }
  // Flags recording which optional fields have been set.
  private int bitField0_;
  private long timestampMs_;
  public final void setTimestampMs(long value) {
    // Presence bits in this class are 0x1 durationMs, 0x2 statusCode, 0x4 timestampMs, 0x8 reason
    // and 0x10 details; a new field needs an unused bit.
    bitField0_ |= 0x00000004;
    timestampMs_ = value;
  }

  private RepeatedList<ConnectionReport.Session> sessions_;
  public final void addAllSessions(
      Iterable<? extends ConnectionReport.Session> values) {
    // An unmodifiable list, such as the shared empty one from the constructor, is swapped for a
    // mutable copy before anything is appended. Its capacity is 10 when the list is empty and
    // double the size otherwise, so 4 sessions give capacity 8.
    if (!sessions_.isModifiable()) {
      RepeatedList<ConnectionReport.Session> sessions = sessions_;
      int size = sessions.size();
      sessions_ =
          sessions.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
    }
    // Runs only after the check above, so the shared empty list itself is never appended to.
    AdFormatBase.addAll(values, sessions_);
  }

  private String reason_;
  public final void setReason(
      String value) {
    // getClass() on a null value throws NullPointerException, so a null reason fails before the
    // presence bit or the field changes.
    value.getClass();
    bitField0_ |= 0x00000008;
    reason_ = value;
  }

  private int durationMs_;
  public final void setDurationMs(int value) {
    bitField0_ |= 0x00000001;
    durationMs_ = value;
  }

  private int statusCode_;
  public final void setStatusCode(int value) {
    bitField0_ |= 0x00000002;
    statusCode_ = value;
  }

  private long totalBytes_;

  private String details_;
  public final void setDetails(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000010;
    details_ = value;
  }

  public static Builder newBuilder() {
    // Obtains the builder from the shared default instance's dynamicMethod; the cast passes
    // through the raw base builder type to reach this class's Builder.
    return (Builder) (AdFormat.Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
  }

  public static final class Builder extends
      AdFormat.Builder<
        ConnectionReport, Builder> implements
      ConnectionReportOrBuilder {
    public Builder() {
      // Every builder starts from the shared default instance, and each setter below calls
      // copyOnWrite before it touches instance.
      super(ConnectionReport.getDefaultInstance());
    }


    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }

    public Builder setTimestampMs(long value) {
      copyOnWrite();
      instance.setTimestampMs(value);
      return this;
    }

    public Builder setDurationMs(int value) {
      copyOnWrite();
      instance.setDurationMs(value);
      return this;
    }

    public Builder setDetails(
        String value) {
      copyOnWrite();
      instance.setDetails(value);
      return this;
    }

    public Builder setStatusCode(int value) {
      copyOnWrite();
      instance.setStatusCode(value);
      return this;
    }

    public Builder addAllSessions(
        Iterable<? extends ConnectionReport.Session> value) {
      copyOnWrite();
      instance.addAllSessions(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // method is 1-based, so it is shifted down by one to index MethodSwitchMap.CASES, and that
    // entry selects the case. Any value with no case below ends in UnsupportedOperationException.
    switch (MethodSwitchMap.CASES[method - 1]) {
      case 1: { // new mutable instance
        return new ConnectionReport();
      }
      case 2: { // new builder
        return new Builder();
      }
      case 3: { // message info
          // Session.class is placed among the entries so the repeated sessions field can name its
          // element type; the array and info go to newMessageInfo together with the default
          // instance.
          Object[] objects = new Object[] {
            "",
            "",
            ConnectionReport.Session.class,
            "",
            "",
            "",
            "",
            "",
            "",
          };
          String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 5: { // parser
        // Double-checked lazy creation: PARSER is volatile, so a thread that reads it outside the
        // lock sees a fully built parser, and the second read inside the lock keeps two threads
        // from each creating one.
        MessageTyped<ConnectionReport> parser = PARSER;
        if (parser == null) {
          synchronized (ConnectionReport.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new AdFormat.Parser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case 6: { // memoized is-initialized
      // Always reports the message as initialized, because nothing here is checked first.
      return (byte) 1;
    }
    case 7: { // set memoized is-initialized
      // Nothing is stored for the memoized flag, so this returns null.
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ConnectionReport DEFAULT_INSTANCE;
  static {
    // Created and registered once, when the class loads; getDefaultInstance, newBuilder and every
    // new Builder depend on this instance.
    ConnectionReport defaultInstance = new ConnectionReport();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      ConnectionReport.class, defaultInstance);
  }

  public static ConnectionReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageTyped<ConnectionReport> PARSER;

  public static final class Session extends
      AdFormat<
          Session, Session.Builder>
        implements
      ConnectionReportOrBuilder {
    /**
     * Only the ad format list needs setting up here; the other fields keep Java defaults of zero
     * and null.
     */
    public Session() {
      adFormatTypes_ = emptyIntList();
    }
    // Flags recording which optional fields have been set.
    private int bitField0_;
    private long sessionId_;
    public final void setSessionId(long value) {
      // Session presence bits are 0x1 sessionId, 0x2 networkType, 0x4 endTimeMs, 0x8 startTimeMs,
      // 0x10 entryStore, 0x20 connectionType, 0x40 sourceType, 0x80 adType, 0x100 retryCount,
      // 0x200 errorType and 0x400 connectionState. adFormatTypes_ has no bit.
      bitField0_ |= 0x00000001;
      sessionId_ = value;
    }

    private EntryStore entryStore_;
    public final void setEntryStore(EntryStore value) {
      // Rejects null with NullPointerException before the field or its bit changes.
      value.getClass();
      entryStore_ = value;
      bitField0_ |= 0x00000010;
    }

    private int networkType_;
    public final void setNetworkType(ConnectionKind value) {
      // Stores the enum's number and not the enum; a null value throws from getNumber before
      // anything is assigned. The other ConnectionKind setters below do the same, each with its
      // own bit.
      networkType_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }

    private int connectionType_;
    public final void setConnectionType(ConnectionKind value) {
      connectionType_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }

    private int sourceType_;
    public final void setSourceType(ConnectionKind value) {
      sourceType_ = value.getNumber();
      bitField0_ |= 0x00000040;
    }

    private int adType_;
    public final void setAdType(ConnectionKind value) {
      adType_ = value.getNumber();
      bitField0_ |= 0x00000080;
    }

    private IntList adFormatTypes_;
    public final void addAllAdFormatTypes(
        Iterable<? extends AdFormatMessage.AdFormatType> values) {
      // Same copy-before-append rule as sessions_: an unmodifiable list becomes a mutable int copy
      // with capacity 10 when empty or twice the size otherwise.
      if (!adFormatTypes_.isModifiable()) {
        IntList adFormatTypes = adFormatTypes_;
        int size = adFormatTypes.size();
        adFormatTypes_ =
            adFormatTypes.mutableIntCopyWithCapacity(size == 0 ? 10 : size << 1);
      }
      // Each type is stored as its number. A null element throws partway through, and the values
      // before it stay appended.
      for (AdFormatMessage.AdFormatType value : values) {
        adFormatTypes_.addInt(value.getNumber());
      }
    }

    private static final Converter<Integer, AdFormatMessage.AdFormatType> adFormatTypeConverter =
        new AdFormatTypeConverter();

    private long endTimeMs_;
    public final void setEndTimeMs(long value) {
      bitField0_ |= 0x00000004;
      endTimeMs_ = value;
    }

    private int errorType_;
    public final void setErrorType(ConnectionKind value) {
      errorType_ = value.getNumber();
      bitField0_ |= 0x00000200;
    }

    private int retryCount_;
    public final void setRetryCount(int value) {
      bitField0_ |= 0x00000100;
      retryCount_ = value;
    }

    private long startTimeMs_;
    public final void setStartTimeMs(long value) {
      bitField0_ |= 0x00000008;
      startTimeMs_ = value;
    }

    private int connectionState_;
    public final void setConnectionState(ConnectionReport.ConnectionState value) {
      connectionState_ = value.getNumber();
      bitField0_ |= 0x00000400;
    }

    public static ConnectionReport.Session parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      // Parses the bytes against the Session default instance and throws
      // InvalidProtocolBufferException when the data cannot be parsed.
      return AdFormat.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) (AdFormat.Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    public static final class Builder extends
        AdFormat.Builder<
          ConnectionReport.Session, Builder> implements
        ConnectionReportOrBuilder {
      public Builder() {
        super(ConnectionReport.Session.getDefaultInstance());
      }


      public Builder setEntryStore(EntryStore cx) { copyOnWrite();
        instance.setEntryStore(cx);
        return this;
      }

      public Builder setEndTimeMs(long value) {
        copyOnWrite();
        instance.setEndTimeMs(value);
        return this;
      }

      public Builder addAllAdFormatTypes(
          Iterable<? extends AdFormatMessage.AdFormatType> value) {
        copyOnWrite();
        instance.addAllAdFormatTypes(value);
        return this;
      }

      public Builder setConnectionState(ConnectionReport.ConnectionState value) { copyOnWrite();
        instance.setConnectionState(value);
        return this;
      }

      public Builder setRetryCount(int value) {
        copyOnWrite();
        instance.setRetryCount(value);
        return this;
      }

      public Builder setSessionId(long value) {
        copyOnWrite();
        instance.setSessionId(value);
        return this;
      }

      public Builder setNetworkType(ConnectionKind value) { copyOnWrite();
        instance.setNetworkType(value);
        return this;
      }

      public Builder setStartTimeMs(long value) {
        copyOnWrite();
        instance.setStartTimeMs(value);
        return this;
      }

      public Builder setConnectionType(ConnectionKind value) {
        copyOnWrite();
        instance.setConnectionType(value);
        return this;
      }

      public Builder setSourceType(ConnectionKind value) {
        copyOnWrite();
        instance.setSourceType(value);
        return this;
      }

      public Builder setAdType(ConnectionKind value) {
        copyOnWrite();
        instance.setAdType(value);
        return this;
      }

      public Builder setErrorType(ConnectionKind value) {
        copyOnWrite();
        instance.setErrorType(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        int method,
        Object arg0, Object arg1) {
      switch (MethodSwitchMap.CASES[method - 1]) {
        case 1: { // new mutable instance
          return new ConnectionReport.Session();
        }
        case 2: { // new builder
          return new Builder();
        }
        case 3: { // message info
            // The verifier entries sit next to the enum-valued fields; the ad format type list
            // gets its own verifier and connectionState gets ConnectionState's.
            Object[] objects = new Object[] {
              "",
              "",
              "",
              ConnectionKind.getVerifier(),
              "",
              "",
              "",
              AdFormatMessage.AdFormatType.getVerifier(),
              "",
              "",
              ConnectionKind.getVerifier(),
              "",
              ConnectionKind.getVerifier(),
              "",
              ConnectionKind.getVerifier(),
              "",
              "",
              ConnectionKind.getVerifier(),
              "",
              ConnectionReport.ConnectionState.getVerifier(),
            };
            String info =
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 4: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 5: { // parser
          // Same double-checked lazy parser creation as the outer class, with a separate lock and
          // a separate PARSER field.
          MessageTyped<ConnectionReport.Session> parser = PARSER;
          if (parser == null) {
            synchronized (ConnectionReport.Session.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new AdFormat.Parser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
      }
      case 6: { // memoized is-initialized
        return (byte) 1;
      }
      case 7: { // set memoized is-initialized
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final ConnectionReport.Session DEFAULT_INSTANCE;
    static {
      // Registered once at class load, separately from the outer default instance.
      ConnectionReport.Session defaultInstance = new ConnectionReport.Session();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(
        ConnectionReport.Session.class, defaultInstance);
    }

    public static ConnectionReport.Session getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile MessageTyped<ConnectionReport.Session> PARSER;

  }

  /**
   * Each constant carries a fixed number, UNSPECIFIED 0 up to SUSPENDED 5, and that number is what
   * setConnectionState stores.
   */
  public enum ConnectionState
      implements EnumLite {
    UNSPECIFIED(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTING(3),
    DISCONNECTED(4),
    SUSPENDED(5),
    ;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if none.
     */
    public static ConnectionReport.ConnectionState forNumber(int value) {
      // For example, 2 maps back to CONNECTED, while 6 or -1 gives null.
      switch (value) {
        case 0: return UNSPECIFIED;
        case 1: return CONNECTING;
        case 2: return CONNECTED;
        case 3: return DISCONNECTING;
        case 4: return DISCONNECTED;
        case 5: return SUSPENDED;
        default: return null;
      }
    }

    private static final EnumLiteMap<
        ConnectionReport.ConnectionState> CONVERTER =
            new ConnectionStateConverter();

    public static FlagChecker 
        getVerifier() {
      return EntryCheckVerifier.INSTANCE;
    }
    private final int value;

    /**
     * The number is fixed per constant and returned unchanged by getNumber.
     */
    private ConnectionState(int value) {
      this.value = value;
    }
  }

}
