/*
 * Provider that creates a new SessionListenerHub on each get from the Context and SessionClient
 * its two providers return; create is a static shortcut for the constructor.
 */
package app.ads.client;

import android.content.Context;

public final class SessionListenerHubFactory implements Provider2 {

    public final Provider3<Context> contextProvider;

    public final Provider3<SessionClient> sessionClientProvider;

    public SessionListenerHubFactory(
            Provider3<Context> contextProvider, Provider3<SessionClient> sessionClientProvider) {

        this.contextProvider = contextProvider;
        this.sessionClientProvider = sessionClientProvider;

    }

    public static SessionListenerHubFactory create(
            Provider3<Context> contextProvider, Provider3<SessionClient> sessionClientProvider) {
        return new SessionListenerHubFactory(
                contextProvider, sessionClientProvider);
    }

    @Override
    public final Object get() {
        // Context is resolved before the session client, and both are read again on every call.
        return new SessionListenerHub(
                contextProvider.get(), sessionClientProvider.get());
    }
}
