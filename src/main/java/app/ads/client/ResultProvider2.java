/*
 * Factory that returns the callback held by a PendingTask as ResultData.
 */
package app.ads.client;

public final class ResultProvider2 implements Factory {
    public final PendingTask delegate;

    public ResultProvider2(PendingTask delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Fails with the given message when getCallback returns null, and throws
        // ClassCastException when the callback is not ResultData.
        return (ResultData) Preconditions.requireNonNullWithMessage(delegate.getCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
