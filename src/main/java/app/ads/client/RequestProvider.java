package app.ads.client;

import org.json.JSONObject;

import app.config.AppContainer;

/**
 * A provider that creates a request info.
 */
public final class RequestProvider implements Provider2 {
    public final Provider3<DeviceState> deviceStateProvider;

    public final Provider3<String> stringProvider;

    /**
     * Creates a provider for a {@link AdRequestInfo4}.
     *
     * @param nd The supplier of the device state.
     * @param nd2 The supplier of the string passed to the request info.
     */
    public RequestProvider(Provider3<DeviceState> nd, Provider3<String> nd2) {
        this.deviceStateProvider = nd;
        this.stringProvider = nd2;
    }

    /**
     * Each call builds a new request info with a freshly generated session ID and an empty JSON
     * object; nothing is cached.
     */
    @Override
    public final Object get() {
        DeviceState deviceState = this.deviceStateProvider.get();
        String str = this.stringProvider.get();
        SessionManager sessionManager = AppContainer.getSessionManager();
        String generateSessionId = SessionManager.generateSessionId();
        JSONObject jSONObject = new JSONObject();
        // The wrapped value is a new object and so is never null.
        return (AdRequestInfo4) Preconditions.requireNonNullWithMessage(new AdRequestInfo4(generateSessionId, deviceState, str, jSONObject, false, true), "Cannot return null from a non-@Nullable @Provides method");
    }
}
