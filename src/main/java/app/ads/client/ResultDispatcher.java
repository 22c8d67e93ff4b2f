/*
 * Notifier that passes one NamedFuture's tag and name to each listener it is given.
 */
package app.ads.client;

public final class ResultDispatcher implements Notifier {

    @Override
    public final void onNotify(Object listener) {
        // The listener must be a ResultHandler and the tag a ResultEntry, or the casts throw
        // ClassCastException.
        NamedFuture future = this.source;
        ((ResultHandler) listener).info((ResultEntry) future.getTag(), future.getName());
    }

    public ResultDispatcher(NamedFuture future) {
        source = future;
    }

    public final NamedFuture source;
}
