/*
 * Builds a `SignalData` from a context and five collaborators. It passes them to the constructor
 * in the same order, unchanged. The class holds no state.
 */
package app.ads.client;

import android.content.Context;

public final class AdapterFactory implements Provider2<SignalData> {
    
    public static SignalData create(Context context, Scheduler schedulerFactory, EventLog eventLogger, 
            StateListener errorReporter, AdLifecycleObserver eventTracker, AdAnalytics networkManager) {
        return new SignalData(context, schedulerFactory, eventLogger, errorReporter, eventTracker, networkManager);
    }

}
