/*
 * Checked exception with a fixed message that wraps the cause of a failed media codec query.
 */
package app.ads.client;

/**
 * 媒体解码器获取异常
 */
public final class CodecQueryException extends Exception {

    public CodecQueryException(Throwable th) {
        super("Failed to query underlying media codecs", th);
    }

    /**
     * Ignores the access argument and forwards the cause to the one-argument constructor.
     */
    public CodecQueryException(Throwable th, CodecQueryAccess access) {
        this(th);
    }
}
