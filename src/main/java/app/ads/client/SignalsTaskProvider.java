/*
 * Supplies SignalsResult futures by submitting a new SignalsCallable, built around this provider
 * itself rather than copies of its fields, to dispatcher on each fetchSignals call.
 */
package app.ads.client;

import java.util.List;

public final class SignalsTaskProvider implements TaskSupplier<SignalsResult> {
    public SignalsConfigHolder config;
    public ListeningExecutor dispatcher;
    public List<String> ids;

    public SignalsTaskProvider(SignalsConfigHolder config, ListeningExecutor dispatcher, List<String> ids) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.ids = ids;
    }

    @Override
    public final ListenableFuture<SignalsResult> fetchSignals() {
        return this.dispatcher.submit(new SignalsCallable(this));
    }
}
