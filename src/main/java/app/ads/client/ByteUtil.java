/*
 * Static helpers for the message code: hashes for longs, booleans and byte ranges, null checks
 * that return their argument, and UTF-8 conversion and checking. It also holds empty byte, buffer
 * and reader constants, created once when the class loads.
 */
package app.ads.client;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ByteUtil
{
    public static final Charset UTF_8;
    public static final Charset LATIN_1;
    public static final byte[] EMPTY_BYTES;
    public static final ByteBuffer EMPTY_BUFFER;
    public static final ProtoReader EMPTY_READER;
    
    /**
     * XORs the high 32 bits into the low 32, as Long.hashCode does; for 1L << 32 the halves are 1
     * and 0, giving 1.
     */
    public static int hashLong(final long value) {
        return (int)(value ^ value >>> 32);
    }
    
    // Same values as Boolean.hashCode().
    public static int hashBoolean(final boolean b) {
        return b ? 1231 : 1237;
    }
    
    /**
     * Seeds the hash with the array length, and a result of 0 becomes 1. So an empty array hashes
     * to 1, and {1, 2} gives (2*31+1)*31+2 = 1955.
     */
    public static int hashBytes(final byte[] array) {
        final int hash = stepHash(array.length, array, 0, array.length);
        return (hash == 0) ? 1 : hash;
    }
    
    /**
     * Bytes are signed, so 0xFF adds -1; the int wraps on overflow, and offset + length must stay
     * within bytes.
     */
    public static int stepHash(int hash, final byte[] bytes, final int offset, final int length) {
        for (int i = offset; i < offset + length; ++i) {
            hash = hash * 31 + bytes[i];
        }
        return hash;
    }
    
    public static <T> T checkNotNullWithMessage(final T t, final String message) {
        Objects.requireNonNull(t, message);
        return t;
    }
    
    public static String toStringUtf8(final byte[] array) {
        return new String(array, ByteUtil.UTF_8);
    }
    
    public static boolean isValidUtf8(final byte[] array) {
        return Utf8Validator.isWellFormed(array);
    }
    
    public static <T> T checkNotNull(final T t) {
        Objects.requireNonNull(t);
        return t;
    }
    
    public static boolean isInitialized(final Operand message) {
        return false;
    }
    
    public static Object compareMessages(final Object message, final Object other) {
        return ((Operand) message).getUnknownFields().mergeFrom((Operand) other).build();
    }
    
    static {
        UTF_8 = Charset.forName("UTF-8");
        LATIN_1 = Charset.forName("ISO-8859-1");
        // Assigned before the two lines that use it; reordering them would hand them null.
        EMPTY_BYTES = new byte[0];
        EMPTY_BUFFER = ByteBuffer.wrap(ByteUtil.EMPTY_BYTES);
        EMPTY_READER = ProtoReader.newInstance(ByteUtil.EMPTY_BYTES, 0, ByteUtil.EMPTY_BYTES.length, false);
    }
}
