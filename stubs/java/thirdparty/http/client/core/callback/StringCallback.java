// Stand-in for the okhttputils string callback: the answer body arrives as text on the main thread.
package thirdparty.http.client.core.callback;

import okhttp3.Request;

public abstract class StringCallback {
    public abstract void onError(Request request, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
