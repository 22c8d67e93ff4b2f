// Stand-in for the okhttputils HTTP helper: a GET over OkHttp whose callbacks run on the main
// thread. The system property almanac.server replaces scheme, host and port of every URL.
package thirdparty.http.client.core;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import thirdparty.http.client.core.callback.StringCallback;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Builder get() {
        return new Builder();
    }

    public static class Builder {
        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            // Unlike the library, which sends each request where its URL points, a set
            // almanac.server sends it to that server while the path and query stay; HttpUrl.get
            // throws IllegalArgumentException if either value is not an http or https URL.
            String server = System.getProperty("almanac.server");
            if (server == null) {
                return new RequestCall(url);
            }
            HttpUrl base = HttpUrl.get(server);
            return new RequestCall(HttpUrl.get(url).newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build().toString());
        }
    }

    public static class RequestCall {
        private final String url;

        RequestCall(String url) {
            this.url = url;
        }

        public void execute(final StringCallback callback) {
            final Handler handler = new Handler(Looper.getMainLooper());
            final Request request = new Request.Builder().url(url).build();
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    handler.post(() -> callback.onError(request, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        final String body = r.body().string();
                        if (!r.isSuccessful()) {
                            onFailure(call, new IOException("HTTP " + r.code() + ": " + body));
                            return;
                        }
                        handler.post(() -> callback.onResponse(body, 0));
                    } catch (IOException e) {
                        onFailure(call, e);
                    }
                }
            });
        }
    }
}
