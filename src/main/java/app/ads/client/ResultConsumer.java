/*
 * Notifier that passes the source future's tag and name to the debug method of the Logger4 given
 * to onNotify. The input must be a Logger4 and the tag a TaskKey, or a ClassCastException is
 * thrown.
 */
package app.ads.client;

public final class ResultConsumer implements Notifier {
    public final NamedFuture source;

    public ResultConsumer(NamedFuture source) {
        this.source = source;
    }

    @Override
    public final void onNotify(Object input) {
        ((Logger4) input).debug((TaskKey) this.source.getTag(), this.source.getName());
    }
}
