/*
 * Turns an adapter name and its JSON configuration into a registration that pairs the created
 * adapter with a new listener and the name.
 */
package app.ads.client;

import android.os.RemoteException;

import org.json.JSONObject;

public final class JsonSignalsParser implements AdapterParser<AdServiceBinder, AdapterListener> {
    public final AdapterFactory delegate;

    public JsonSignalsParser(AdapterFactory adFactory) {
        delegate = adFactory;
    }

    @Override
    public final AdapterRegistration<AdServiceBinder, AdapterListener> parse(String str, JSONObject jSONObject) throws RemoteException {
        AdServiceBinder ad = delegate.createAdapter(str, jSONObject);
        // If the factory creates no adapter, null is returned instead of a registration, so
        // callers must check for it.
        if (ad == null) {
            return null;
        }

        AdapterListener signals = new AdapterListener();
        return new AdapterRegistration<>(ad, signals, str);
    }
}
