/*
 * Holds a value either as a source Operand or as its serialized bytes, and converts between them
 * lazily. getValue serializes the source once and caches the bytes, getOrSetSource installs a
 * default source when none is set, and replaceSource swaps the source and drops any cached bytes.
 * The volatile fields plus locking on this let readers skip the lock once a value has been
 * published.
 */
package app.ads.client;

public class LazyValueHolder {
    public static final ExtensionTable emptyRegistry = ExtensionTable.getEmptyRegistry();
    public ByteArrayList value;
    public volatile ByteArrayList cachedValue;
    public volatile Operand source;

    public int getSize() {
        if (this.cachedValue != null) {
            return this.cachedValue.size();
        }
        // Without cached bytes, the size is read from the source's own serialized size, so no
        // bytes are built; with neither set the result is 0.
        return this.source != null ? this.source.getSerializedSize() : 0;
    }

    public ByteArrayList getValue() {
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have filled it after the
            // first check; a missing source caches EMPTY so later calls return at once.
            if (this.cachedValue != null) {
                return this.cachedValue;
            } else if (this.source == null) {
                this.cachedValue = ByteArrayList.EMPTY;
                return this.cachedValue;
            } else {
                this.cachedValue = this.source.toByteArrayList();
                return this.cachedValue;
            }
        }
    }

    public Operand getOrSetSource(Operand defaultInstance) {
        if (this.source == null) {
            synchronized (this) {
                if (this.source == null) {
                    try {
                        // never thrown; keeps the catch clause legal
                        if (false) {
                            throw (InvalidDataException) null;
                        }
                        this.source = defaultInstance;
                        // Any bytes cached before are replaced by EMPTY once a source is
                        // installed.
                        this.cachedValue = ByteArrayList.EMPTY;
                    } catch (InvalidDataException e) {
                        this.source = defaultInstance;
                        this.cachedValue = ByteArrayList.EMPTY;
                    }
                }
            }
        }
        return this.source;
    }

    public Operand replaceSource(Operand defaultInstance) {
        Operand previous = this.source;
        // Clears both byte fields so the next getValue serializes the new source instead of
        // returning stale bytes.
        this.value = null;
        this.cachedValue = null;
        this.source = defaultInstance;
        return previous;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValueHolder)) {
            return false;
        }
        LazyValueHolder other = (LazyValueHolder) obj;
        OperandBase thisSource = this.source;
        OperandBase otherSource = other.source;
        // Two holders without sources compare bytes; if only one has a source, the other gets that
        // source's default instance installed (mutating it) before the sources are compared.
        if (thisSource == null && otherSource == null) {
            return getValue().equals(other.getValue());
        }
        if (thisSource != null && otherSource != null) {
            return thisSource.equals(otherSource);
        }
        if (thisSource != null) {
            return thisSource.equals(other.getOrSetSource(thisSource.getDefaultInstance()));
        }
        return getOrSetSource(otherSource.getDefaultInstance()).equals(otherSource);
    }

    @Override
    public int hashCode() {
        // Constant so holders that equals matches, whether by bytes or by source, always share a
        // hash code.
        return 1;
    }
}
