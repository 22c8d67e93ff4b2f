/*
 * Holds per-scheme initialization entries, each keyed by a UUID and carrying a MIME type and
 * payload, and moves them across Android parcels. The varargs constructors copy the array, sort it
 * with this class's compare, and reject adjacent entries that share a UUID. Equality and the
 * cached hash are built on the resulting array order. The parcel constructor keeps the order it
 * reads and neither sorts nor checks for duplicates.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

/**
 * Initialization data made of {@link SchemaData} entries, sorted by UUID.
 */
public final class DrmInitData implements Parcelable, Comparator<DrmInitData.SchemaData> {

    // Parcelable implementation.

    public static final Creator<DrmInitData> CREATOR =
            new DrmInitDataCreator();

    /**
     * The number of {@link SchemaData}s in {@link #schemaDatas}.
     */
    public final int schemaCount;
    /**
     * Sorted order when built from varargs; read order when unparceled.
     */
    public final SchemaData[] schemaDatas;

    // Lazily initialized hashcode.
    public int cachedHashCode;

    /**
     * @param schemaDatas Initialization data of schemas.
     */
    public DrmInitData(SchemaData... schemaDatas) {
        // Delegates to the copying, sorting and duplicate-checking constructor.
        this(true, schemaDatas);
    }
    /**
     * Retrieves a {@link SchemaData} at a specified index.
     *
     * @param index The index of the {@link SchemaData} to retrieve.
     * @return The {@link SchemaData} at the specified index.
     */
    public SchemaData getSchemaData(int index) {
        // Valid indices run from 0 to schemaCount - 1; any other index throws
        // ArrayIndexOutOfBoundsException.
        return schemaDatas[index];
    }

    @Override
    public int compare(SchemaData lhs, SchemaData rhs) {
        // If lhs has MediaConstants.ZERO_UUID, the result is 0 when rhs does too and 1 otherwise;
        // if not, the natural UUID order decides.
        return MediaConstants.ZERO_UUID.equals(lhs.uuid)
                ? MediaConstants.ZERO_UUID.equals(rhs.uuid) ? 0 : 1
                : lhs.uuid.compareTo(rhs.uuid);
    }

    @Override
    public boolean equals(Object obj) {
        // Order matters: arrays are compared element by element, so the same entries in a
        // different order are not equal.
        return this == obj
                || (obj != null
                && getClass() == obj.getClass()
                && Arrays.equals(schemaDatas, ((DrmInitData) obj).schemaDatas));
    }

    @Override
    public int hashCode() {
        // Zero doubles as "not yet computed", so an array whose hash is 0 is rehashed on every
        // call; the result is still correct.
        if (cachedHashCode == 0) {
            cachedHashCode = Arrays.hashCode(schemaDatas);
        }
        return cachedHashCode;
    }

    // Parcelable implementation.
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Uses flags 0; the parcel constructor reads the array back through SchemaData.CREATOR in
        // the same order.
        dest.writeTypedArray(schemaDatas, 0);
    }

    public DrmInitData(boolean sort, SchemaData... schemaDatas) {
        // The clone keeps the caller's array from being reordered, and reassigning the parameter
        // makes the field take the sorted copy.
        schemaDatas = schemaDatas.clone();

        Arrays.sort(schemaDatas, this);

        // Check for no duplicates.
        for (int i = 1; i < schemaDatas.length; i++) {
            // Example: UUIDs A, B, B sort so that the two B entries sit next to each other, and
            // this throws IllegalArgumentException naming B. An empty or one-entry array skips the
            // loop.
            if (SchemaData.getUuid(schemaDatas[i - 1]).equals(SchemaData.getUuid(schemaDatas[i]))) {
                throw new IllegalArgumentException(
                        "Duplicate data for uuid: " + SchemaData.getUuid(schemaDatas[i]));
            }
        }
        this.schemaDatas = schemaDatas;
        schemaCount = this.schemaDatas.length;
    }

    public DrmInitData(Parcel in) {
        // Takes the array exactly as parcelled, with no sorting or duplicate check.
        schemaDatas = in.createTypedArray(SchemaData.CREATOR);
        schemaCount = schemaDatas.length;
    }

    /**
     * Container for scheme specific initialization data.
     */
    public static final class SchemaData implements Parcelable {

        // Parcelable implementation.

        public static final Creator<SchemaData> CREATOR =
                new SchemaDataCreator();

        public final UUID uuid;

        public final String mimeType;

        public final byte[] data;

        public final boolean requiresSecureDecryption;

        // Lazily initialized hashcode.
        public int cachedHashCode;

        /**
         * @param uuid The {@link UUID} of the scheme.
         * @param mimeType The mimeType of the initialization data.
         * @param data The initialization data.
         */
        public SchemaData(UUID uuid, String mimeType, byte[] data) {
            // requiresSecureDecryption defaults to false.
            this(uuid, mimeType, data, false);
        }
        public static UUID getUuid(SchemaData schemaData) {
            return schemaData.uuid;
        }


        public SchemaData(UUID uuid, String mimeType, byte[] data, boolean requiresSecureDecryption) {
            this.uuid = Preconditions2.checkNotNull(uuid);
            this.mimeType = Preconditions2.checkNotNull(mimeType);
            this.data = Preconditions2.checkNotNull(data);
            this.requiresSecureDecryption = requiresSecureDecryption;
        }

        public SchemaData(Parcel in) {
            // Reads the most significant bits and then the least, matching writeToParcel; changing
            // the order on either side breaks the round trip.
            uuid = new UUID(in.readLong(), in.readLong());
            mimeType = in.readString();
            data = in.createByteArray();
            // Any nonzero byte reads as true, matching the 1 or 0 that is written.
            requiresSecureDecryption = in.readByte() != 0;
        }

        @Override
        public boolean equals(Object obj) {
            // The instanceof test also returns false for null.
            if (!(obj instanceof SchemaData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemaData other = (SchemaData) obj;
            // requiresSecureDecryption takes no part in equality, and hashCode leaves it out too,
            // so the two stay consistent.
            return mimeType.equals(other.mimeType)
                    && TrackUtil.areEqual(uuid, other.uuid)
                    && Arrays.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            if (cachedHashCode == 0) {
                // Combines the uuid, mimeType and data contents with multiplier 31; 0 again marks
                // "not yet computed".
                int result = uuid.hashCode();
                result = 31 * result + mimeType.hashCode();
                result = 31 * result + Arrays.hashCode(data);
                cachedHashCode = result;
            }
            return cachedHashCode;
        }

        // Parcelable implementation.

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            // The write order is uuid high bits, uuid low bits, mimeType, data, then the flag
            // byte; the Parcel constructor depends on this exact order.
            dest.writeLong(uuid.getMostSignificantBits());
            dest.writeLong(uuid.getLeastSignificantBits());
            dest.writeString(mimeType);
            dest.writeByteArray(data);
            dest.writeByte((byte) (requiresSecureDecryption ? 1 : 0));
        }

    }
}
