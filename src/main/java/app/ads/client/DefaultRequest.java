package app.ads.client;

import androidx.annotation.Nullable;

/**
 * A {@link WebAdPresenter} with an optional web view.
 */
public final class DefaultRequest extends WebAdPresenter {
    /**
     * Creates the presenter without a web view.
     *
     * @param f The state listener.
     */
    public DefaultRequest(StateListener f) {
        // Same as passing null for the web view.
        super(f, null);
    }

    /**
     * Creates the presenter with the given web view.
     *
     * @param f The state listener.
     * @param dc The web view, or {@code null}.
     */
    public DefaultRequest(StateListener f, @Nullable WebViewHandle dc) {
        // A null web view gives the same result as the one-argument constructor.
        super(f, dc);
    }
}
