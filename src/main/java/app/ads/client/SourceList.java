/*
 * Holds a list of futures that each resolve to an AdapterWrapper. The single-value constructor
 * wraps one AdapterWrapper in an already completed future. Both factory methods build a
 * MappedLoader that turns a loader's result into a SourceList through a constructor reference.
 */
package app.ads.client;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public final class SourceList {

    public final List<? extends ListenableFuture<? extends AdapterWrapper>> sources;

    public SourceList(List<? extends ListenableFuture<? extends AdapterWrapper>> sources) {
        this.sources = sources;
    }

    public SourceList(final AdapterWrapper sourceSet) {
        // Collections.singletonList is immutable, so a sources list built this way cannot be added
        // to or removed from.
        this.sources = Collections.singletonList(Futures.immediateFuture(sourceSet));
    }

    public static AdRequestLoader<SourceList> fromProvider(
            @Nonnull AdRequestLoader<? extends AdapterWrapper> provider) {
        return new MappedLoader<>(provider, SourceList::new);
    }

    public static AdRequestLoader<SourceList> fromSupplier(
            @Nonnull ListLoadCallback<? extends AdapterWrapper> callback) {
        return new MappedLoader<>(callback, SourceList::new);
    }
}
