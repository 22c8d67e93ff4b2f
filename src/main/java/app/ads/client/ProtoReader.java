/*
 * Abstract base for reading protobuf wire data. It fixes default recursion and size limits,
 * declares the primitive, string, byte, enum and field-skipping reads that subclasses supply, and
 * offers ZigZag decoding for signed varints. newInstance builds an array-backed reader over a
 * slice of a byte array and bounds it with pushLimit before returning it.
 */
package app.ads.client;

public abstract class ProtoReader
{
    public ReaderOwner owner;
    public boolean wasTruncated;
    public int bufferPos;
    public int recursionLimit;
    public int sizeLimit;
    
    /**
     * Any InvalidProtocolBufferException is rethrown as IllegalArgumentException, so callers
     * handle no checked exception. ByteUtil calls this with length 0 to build its empty reader.
     */
    public static ProtoReader newInstance(final byte[] buffer, final int offset, final int length, final boolean immutable) {
        final ProtoReader protoReader = new ArrayProtoReader(buffer, offset, length, immutable, null);
        try {
            // Never taken; keeps the checked exception reachable for the catch below.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Limits the new reader to length bytes before it is handed out.
            protoReader.pushLimit(length);
            return protoReader;
        }
        catch (InvalidProtocolBufferException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
    
    public ProtoReader() {
        // Defaults are nesting up to 100 levels and a size cap of Integer.MAX_VALUE; wasTruncated
        // starts false.
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
        this.wasTruncated = false;
    }
    
    public abstract double readDouble() throws InvalidProtocolBufferException;
    
    public abstract float readFloat() throws InvalidProtocolBufferException;
    
    public abstract long readRawVarint64() throws InvalidProtocolBufferException;
    
    public abstract int readUInt32() throws InvalidProtocolBufferException;
    
    public abstract long readSFixed64() throws InvalidProtocolBufferException;
    
    public abstract long readRawLittleEndian64();
    
    // ZigZag decoding: maps 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
    public static long decodeZigZag64(final long encoded) {
        return -(encoded & 0x1L) ^ encoded >>> 1;
    }
    
    /**
     * Same mapping for 32 bits; >>> keeps the shift unsigned. Encoded 3 gives -1 ^ 1 = -2, encoded
     * 4 gives 0 ^ 2 = 2, and encoded -1 (all ones) gives Integer.MIN_VALUE.
     */
    public static int decodeZigZag32(final int encoded) {
        return -(encoded & 0x1) ^ encoded >>> 1;
    }
    
    public abstract boolean isAtEnd();
    
    public abstract int readInt32() throws InvalidProtocolBufferException;
    
    public abstract void setSizeLimit(final int limit);
    
    public abstract String readString() throws InvalidProtocolBufferException;
    
    public abstract int getBufferSize();
    
    public abstract int getPosition();
    
    public abstract ByteArrayList readBytes() throws InvalidProtocolBufferException;
    
    public abstract String readStringRequireUtf8() throws InvalidProtocolBufferException;
    
    public abstract int readEnum() throws InvalidProtocolBufferException;
    
    public abstract int pushLimit(final int byteLimit);
    
    public abstract int getLimit();
    
    public abstract void popLimit(final int oldLimit);
    
    public abstract long getTotalBytesRead();
    
    public abstract int getTotalBytes();
    
    public abstract long getBytesUntilLimit();
    
    public abstract boolean getNextFieldStatus();
    
    public abstract boolean skipField(final int tag) throws InvalidProtocolBufferException;
    
    public abstract int getLastTag();
    
    public abstract long getCurrentPosition();
    
    public ProtoReader(final ReaderAccessor accessor) {
        this();
    }
}
