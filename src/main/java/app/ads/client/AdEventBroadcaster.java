/*
 * Turns EventListener callbacks for a ResultEntry source into notice objects and hands each one to
 * the registered ResultHandler set through ListenerRegistry.notifyListeners. Every callback wraps
 * its source, and onError also wraps the Throwable, so handlers can tell which source fired.
 */
package app.ads.client;

import java.util.Set;

/**
 * Event broadcaster for ad results.
 */
public final class AdEventBroadcaster extends ListenerRegistry<ResultHandler>
        implements EventListener<ResultEntry> {

    public AdEventBroadcaster(Set<ExecutorBound<ResultHandler>> handlers) {
        super(handlers);
    }

    @Override
    public final void onError(ResultSource<ResultEntry, ?> source, Throwable error) {
        notifyListeners(new ResultErrorNotice(source, error));
    }

    @Override
    public final void onStart(ResultSource<ResultEntry, ?> source) {
        notifyListeners(new ResultStartNotice(source));
    }

    @Override
    public final void onComplete(ResultSource<ResultEntry, ?> source) {
        notifyListeners(new ResultCompleteNotice(source));
    }

    @Override
    public final void onCancel(ResultSource<ResultEntry, ?> source) {
        notifyListeners(new ResultCancelNotice(source));
    }
}
