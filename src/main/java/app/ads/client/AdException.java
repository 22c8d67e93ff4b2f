/*
 * Checked exception for ad operations that can carry an AdResponseInfo and a caller-set timestamp.
 * Only the AdResponseInfo constructor sets responseInfo; the other three constructors leave it
 * null.
 */
package app.ads.client;

@KeepAnnotation
public final class AdException extends Exception
{
    public final AdResponseInfo responseInfo;
    /**
     * Stays 0 until setTimestamp is called.
     */
    public long timestamp;

    public AdException()
    {
         this.responseInfo = null;
    }

    public final void setTimestamp(final long timestamp_)
    {
        this.timestamp = timestamp_;
    }

    public AdException(final AdResponseInfo responseInfo_)
    {
        this.responseInfo = responseInfo_;
    }

    public AdException(final String message)
    {
        super(message);
         this.responseInfo = null;
    }

    public AdException(final Throwable cause)
    {
        super(cause);
        this.responseInfo = null;
    }
}
