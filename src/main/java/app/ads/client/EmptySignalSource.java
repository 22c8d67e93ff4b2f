/*
 * Signal source that ignores the context and the requested keys and returns an already completed
 * future holding an empty, immutable map.
 */
package app.ads.client;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@KeepAnnotation
public final class EmptySignalSource implements SignalSource {
    @Override
    public final AdFuture<Map<String, String>> loadSignals(Context context, Set<String> set) {
        return FutureUtils.immediateFuture(Collections.EMPTY_MAP);
    }
}
