/*
 * ErrorReporter whose two methods discard every throwable, message and score without acting.
 */
package app.ads.client;

public final class NoOpErrorReporter implements ErrorReporter {
    @Override
    public final void logError(Throwable throwable, String message) {
    }

    @Override
    public final void logErrorWithScore(Throwable throwable, String message, float score) {
    }
}
