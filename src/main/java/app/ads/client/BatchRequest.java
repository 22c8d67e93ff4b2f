/*
 * Defines a serializable batch message that holds a repeated list of nested Entry messages plus an
 * int limit, and pairs each message type with a builder. Builders write through static apply
 * helpers into the instance they wrap, so every change goes through the plain setters and addItem.
 * Each class creates one default instance in its static initializer and registers it with
 * AdFormat. newBuilder and the framework get everything else from dynamicMethod's switch: new
 * instances, builders, message info and a lazily created parser.
 */
package app.ads.client;

public final class BatchRequest extends AdFormat<BatchRequest, BatchRequest.Builder> implements MessageOrBuilder {
    private static final BatchRequest defaultInstance;
    private static volatile MessageTyped<BatchRequest> parser;
    private int bitField_;
    private MessageList<Entry> items_ = AdFormat.emptyList();
    private int limit_;

    /**
     * Each setter calls ensureMutable() first, then hands this.instance to a static apply helper
     * and returns the builder so calls can be chained.
     */
    public static final class Builder extends AdFormat.BaseBuilder<BatchRequest, Builder> implements MessageOrBuilder {
        /**
         * The map argument is ignored. dynamicMethod passes null here, and both constructors start
         * from the default instance.
         */
        public Builder(VersionIndexMap versionIndexMap) {
            this();
        }

        public Builder() {
            super(BatchRequest.getDefaultInstance22());
        }

        public final Builder addItem(Entry value) {
            ensureMutable();
            BatchRequest.applyItem((BatchRequest) this.instance, value);
            return this;
        }

        public final Builder setLimit(int value) {
            ensureMutable();
            BatchRequest.applyLimit((BatchRequest) this.instance, value);
            return this;
        }
    }

    /**
     * Entry stores its enum fields as their int numbers, so status_ and priority_ hold getNumber()
     * values rather than enum references.
     */
    public static final class Entry extends AdFormat<Entry, Entry.EntryBuilder> implements MessageOrBuilder {
        private static final Entry defaultInstance;
        private static volatile MessageTyped<Entry> parser;
        private int count_;
        /**
         * Starts as the empty string so an unset label never reads as null, and setLabel keeps it
         * that way by rejecting null.
         */
        private String label_ = "";
        private int priority_;
        private int status_;

        public static final class EntryBuilder extends AdFormat.BaseBuilder<Entry, EntryBuilder> implements MessageOrBuilder {
            public EntryBuilder(VersionIndexMap versionIndexMap) {
                this();
            }

            public EntryBuilder() {
                super(Entry.getDefaultInstance23());
            }

            public final EntryBuilder setStatus(EntryStatus value) {
                ensureMutable();
                Entry.applyStatus((Entry) this.instance, value);
                return this;
            }

            public final EntryBuilder setCount(int value) {
                ensureMutable();
                Entry.applyCount((Entry) this.instance, value);
                return this;
            }

            public final EntryBuilder setPriority(EntryPriority value) {
                ensureMutable();
                Entry.applyPriority((Entry) this.instance, value);
                return this;
            }

            public final EntryBuilder setLabel(String value) {
                ensureMutable();
                Entry.applyLabel((Entry) this.instance, value);
                return this;
            }
        }

        public Entry() {
        }

        public static void applyStatus(Entry entry, EntryStatus value) {
            entry.setStatus(value);
        }

        public static void applyCount(Entry entry, int value) {
            entry.setCount(value);
        }

        public static void applyPriority(Entry entry, EntryPriority value) {
            entry.setPriority(value);
        }

        public static void applyLabel(Entry entry, String value) {
            entry.setLabel(value);
        }

        public final void setCount(int value) {
            this.count_ = value;
        }

        /**
         * A null enum throws NullPointerException before priority_ is written, so the previous
         * number stays in place.
         */
        public final void setPriority(EntryPriority value) {
            if (value != null) {
                this.priority_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        public final void setStatus(EntryStatus value) {
            if (value != null) {
                this.status_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        public final void setLabel(String value) {
            if (value != null) {
                this.label_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public static Entry getDefaultInstance23() {
            return defaultInstance;
        }

        /**
         * Asks the default instance's dynamicMethod for a NEW_BUILDER result and casts it, so the
         * builder comes from whichever case that kind maps to.
         */
        public static EntryBuilder newBuilder() {
            return (EntryBuilder) ((AdFormat.BaseBuilder) defaultInstance.dynamicMethod(AdFormat.MethodKind.NEW_BUILDER, null, null));
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // The kind is shifted down by one to index the map, and the mapped number picks the
            // case: 1 a new message, 2 a builder, 3 message info, 4 the default instance, 5 the
            // parser, 6 the byte 1, 7 null. A slot left at 0 falls to default and throws
            // UnsupportedOperationException.
            switch (VersionIndexMap.SWITCH_MAP[method - 1]) {
                case 1:
                    return new Entry();
                case 2:
                    return new EntryBuilder(null);
                case 3:
                    return AdFormat.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
                case 4:
                    return defaultInstance;
                case 5:
                    // Double-checked locking: the volatile field is read once outside the lock and
                    // again inside it, so concurrent first calls build and publish only one
                    // parser.
                    MessageTyped<Entry> messageTyped = parser;
                    if (messageTyped == null) {
                        synchronized (Entry.class) {
                            messageTyped = parser;
                            if (messageTyped == null) {
                                messageTyped = new AdFormat.DefaultParser<>(defaultInstance);
                                parser = messageTyped;
                            }
                        }
                    }
                    return messageTyped;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // The default instance is built and registered once, at class initialization, before
            // any builder can read it through getDefaultInstance23.
            Entry defaultInstance2 = new Entry();
            defaultInstance = defaultInstance2;
            AdFormat.registerDefaultInstance(Entry.class, defaultInstance2);
        }
    }

    public BatchRequest() {
    }

    public static void applyLimit(BatchRequest batchRequest, int value) {
        batchRequest.setLimit(value);
    }

    public static void applyItem(BatchRequest batchRequest, Entry entry) {
        batchRequest.addItem(entry);
    }

    public final void setLimit(int value) {
        this.limit_ = value;
    }

    /**
     * Null is rejected before the list is touched. If the current list is not mutable, it is
     * replaced by a mutable copy with room for 10 when empty or twice its size otherwise (3 items
     * give capacity 6), and the entry is appended to that copy.
     */
    public final void addItem(Entry value) {
        if (value != null) {
            if (!this.items_.isMutable()) {
                MessageList<Entry> items = this.items_;
                int size = items.size();
                this.items_ = items.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
            }
            this.items_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    public static BatchRequest getDefaultInstance22() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return (Builder) ((AdFormat.BaseBuilder) defaultInstance.dynamicMethod(AdFormat.MethodKind.NEW_BUILDER, null, null));
    }

    static {
        // Same one-time setup as Entry: the default BatchRequest exists and is registered before
        // newBuilder or the Builder constructor can read it.
        BatchRequest defaultInstance2 = new BatchRequest();
        defaultInstance = defaultInstance2;
        AdFormat.registerDefaultInstance(BatchRequest.class, defaultInstance2);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same dispatch as Entry.dynamicMethod, except that the message info object array also
        // carries Entry.class, naming the nested item type.
        switch (VersionIndexMap.SWITCH_MAP[method - 1]) {
            case 1:
                return new BatchRequest();
            case 2:
                return new Builder(null);
            case 3:
                return AdFormat.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", Entry.class});
            case 4:
                return defaultInstance;
            case 5:
                // Lazily creates one shared parser, guarded the same way as Entry's.
                MessageTyped<BatchRequest> messageTyped = parser;
                if (messageTyped == null) {
                    synchronized (BatchRequest.class) {
                        messageTyped = parser;
                        if (messageTyped == null) {
                            messageTyped = new AdFormat.DefaultParser<>(defaultInstance);
                            parser = messageTyped;
                        }
                    }
                }
                return messageTyped;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
