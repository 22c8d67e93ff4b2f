/*
 * Service interface for registering a request callback and sending request parameters to get a
 * response.
 */
package app.ads.client;

import android.os.IInterface;

public interface RequestService extends IInterface {
    void setCallback(RequestCallback callback);

    RequestResponse sendRequest(RequestParams params);
}
