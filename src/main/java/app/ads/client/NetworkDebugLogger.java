package app.ads.client;

import ads.util.availability.common.AdSignalsComponent;
import ads.util.availability.common.BytesEncoder;
import ads.util.availability.common.ComponentFactory;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.JsonWriter;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Enables custom logging for development, especially during debugging a complex issue.
 *
 */
@KeepNamesAnnotation
public final class NetworkDebugLogger {

    /**
     * One lock guards both enablement flags.
     */
    public static Object LOCK = new Object();

    @GuardedBy(value = "lock")
    public static boolean debugEnabled;

    @GuardedBy(value = "lock")
    public static boolean verboseEnabled;

    public static AdSignalsComponent clock = ComponentFactory.getDefault();

    /**
     * This set contains headers that should not be printed in the request/response.
     */
    public static final Set<String> excludedHeaders = new HashSet<>(Arrays.asList());

    public final List<String> components;

    /**
     * Enables gma (google mobile ads) debug to the user.
     *
     * @param enabled if true, enables gma debug, otherwise disables.
     */
    public static void setEnabled(boolean enabled) {
        // debugEnabled always becomes true; only verboseEnabled follows the argument, so after
        // setEnabled(false) isDebugEnabled is true but isDebugActive is false.
        synchronized (LOCK) {
            NetworkDebugLogger.debugEnabled = true;
            NetworkDebugLogger.verboseEnabled = enabled;
        }
    }

    /**
     * Check whether we should log gma debug.
     *
     * @return true, if debug is enabled; otherwise, false.
     */
    public static boolean isDebugActive() {
        // Every request and response log call is gated on this being true.
        synchronized (LOCK) {
            return debugEnabled && verboseEnabled;
        }
    }

    /**
     * Checks whether developer settings are enabled on the device, if the debug settings flag
     * allows it.
     *
     * @return true if developer settings are enabled, otherwise false.
     */
    public static boolean isDebugSettingsEnabled(Context context) {
        // Settings.Global only exists from API 17, so earlier devices report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        }

        ConfigKey<Boolean> flag = Flags.DEBUG_SETTINGS;
        if (!SdkConfig.getStore().get(flag)) {
            return false;
        }

        // An unset setting counts as 0, i.e. disabled; any exception while reading it also yields
        // false.
        try {
            return Settings.Global.getInt(
                    context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
                    != 0;
        } catch (Exception e) {
            Logger2.error("Fail to determine debug setting.", e);
            return false;
        }
    }

    /** Checks whether debug mode is enabled. */
    public static boolean isDebugEnabled() {
        synchronized (LOCK) {
            return debugEnabled;
        }
    }

    /** Resets the debug enablement state. */
    public static void resetDebug() {
        synchronized (LOCK) {
            debugEnabled = false;
            verboseEnabled = false;
            Logger2.debug("Ad debug logging enablement is out of date.");
        }
    }

    /**
     * Logs a {@code HttpURLConnection} request to the server, including headers and request body if
     * any.
     *
     * @param connection the connection to the server
     * @param requestBody http request body, if any. Note: the body will not be printed if verbose
     *        is disabled.
     */
    public final void logRequestConnection(HttpURLConnection connection,
                                           @Nullable byte[] requestBody) {
        if (!isDebugActive()) {
            return;
        }

        // A null header map is passed through as null, so no "headers" key is written.
        Map<String, List<String>> requestHeaders = connection.getRequestProperties() == null
                ? null
                : new HashMap<String, List<String>>(connection.getRequestProperties());
        logNetworkRequest(
                new String(connection.getURL().toString()), new String(connection.getRequestMethod()),
                requestHeaders, requestBody);
    }

    /**
     * Logs a request to the server, including headers and request body if any.
     *
     * @param url of the server
     * @param method http method
     * @param requestHeaders http request headers, if any.
     * @param requestBody http request body, if any. Note: the body will not be printed if verbose
     *        is disabled.
     */
    public final void logRequest(String url, String method, @Nullable Map<String, ?> requestHeaders,
                                 @Nullable byte[] requestBody) {
        if (!isDebugActive()) {
            return;
        }

        logNetworkRequest(url, method, requestHeaders, requestBody);
    }

    /**
     * Logs a {@code HttpURLConnection} response from the server, including headers.
     *
     * @param connection the connection to the server
     * @param responseCode http response code
     */
    public final void logResponse(HttpURLConnection connection, int responseCode) {
        if (!isDebugActive()) {
            return;
        }

        Map<String, List<String>> responseHeaders = connection.getHeaderFields() == null
                ? null
                : new HashMap<String, List<String>>(connection.getHeaderFields());
        logNetworkResponse(responseHeaders, responseCode);
        // Codes outside 200 to 299 also log an error event, e.g. 404 or 199.
        if (responseCode < HttpURLConnection.HTTP_OK
                || responseCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
            String errorMsg = null;
            try {
                errorMsg = connection.getResponseMessage();
            } catch (IOException ioException) {
                String valueOf = String.valueOf(ioException.getMessage());
                // The error event below is still logged, just without a description.
                Logger2.debug(
                        valueOf.length() != 0
                                ? "Can not get error message from error HttpURLConnection\n"
                                .concat(valueOf)
                                : new String(
                                "Can not get error message from error HttpURLConnection\n"));
            }

            logNetworkRequestError(errorMsg);
        }
    }

    /**
     * Logs a response from the server along with any headers.
     * @param responseHeaders http response headers, may be null.
     * @param responseCode http response code
     */
    public final void logResponseHeaders(@Nullable Map<String, ?> responseHeaders, int responseCode) {
        if (!isDebugActive()) {
            return;
        }

        logNetworkResponse(responseHeaders, responseCode);
        if (responseCode < HttpURLConnection.HTTP_OK
                || responseCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
            logNetworkRequestError(null);
        }
    }

    /**
     * Logs a response code along with any headers.
     *
     * @param responseCode http response code.
     */
    public final void logNetworkResponse(@Nullable Map<String, ?> responseHeaders, int responseCode) {
        // Not gated here; the public callers check isDebugActive first.
        logEvent("onNetworkResponse", writer -> {
            writer.name("params").beginObject();
            writer.name("firstline").beginObject();

            writer.name("code").value(responseCode);

            writer.endObject();
            writeHeaders(writer, responseHeaders);
            writer.endObject();
        });
    }

    /**
     * Logs a request to the server.
     *
     * @param url of the server
     * @param method http method
     * @param requestHeaders http request headers, may be null.
     * @param requestBody http request body, if any.
     */
    public final void logNetworkRequest(String url, String method,
                                        @Nullable Map<String, ?> requestHeaders,
                                        @Nullable byte[] requestBody) {
        logEvent("onNetworkRequest", writer -> {
            writer.name("params").beginObject();
            writer.name("firstline").beginObject();

            writer.name("uri").value(url);
            writer.name("verb").value(method);

            writer.endObject();
            writeHeaders(writer, requestHeaders);
            if (requestBody != null) {
                writer.name("body").value(BytesEncoder.encode(requestBody));
            }
            writer.endObject();
        });
    }

    /**
     * Logs response body, if any. Note: the body will not be printed if verbose is disabled.
     * @param body string body of http response. Nothing happen if null.
     */
    public final void logResponseBody(@Nullable String body) {
        if (!isDebugActive()) {
            return;
        }

        // A null body logs nothing at all.
        if (body == null) {
            return;
        }
        // Converted with the platform default charset.
        logResponseBytes(body.getBytes());
    }

    /** Logs that there was an error in making an http request. */
    public final void logNetworkRequestError(@Nullable String errorMessage) {
        logEvent("onNetworkRequestError", writer -> {
            writer.name("params").beginObject();
            if (errorMessage != null) {
                writer.name("error_description").value(errorMessage);
            }
            writer.endObject();
        });
    }

    /**
     * Logs response bytes.
     * @param responseBytes http body of response in bytes.
     */
    public final void logResponseBytes(byte[] responseBytes) {
        logEvent("onNetworkResponseBody", writer -> {
            writer.name("params").beginObject();
            // The length is of the raw bytes, not of the encoded string.
            int bodyLength = responseBytes.length;
            String bodyString = BytesEncoder.encode(responseBytes);
            // Bodies under 10000 bytes are written whole; larger ones get only the MD5 hex of the
            // encoded body, and only the length if no digest is returned.
            if (bodyLength < 10000) {
                writer.name("body").value(bodyString);
            } else {
                String bodyDigest = AdUtils.md5Hex(bodyString);
                if (bodyDigest != null) {
                    writer.name("bodydigest").value(bodyDigest);
                }
            }
            writer.name("bodylength").value(bodyLength);
            writer.endObject();
        });
    }

    public NetworkDebugLogger() {
        this(null);
    }

    public NetworkDebugLogger(@Nullable String usage) {
        List<String> list = new ArrayList<>();
        // The request-id prefix is fixed at construction; enabling debug later leaves this
        // logger's components empty.
        if (isDebugActive()) {
            // Attach a prefix to mark all the following activities from the same network request.
            String requestId = UUID.randomUUID().toString();
            list = Arrays.asList("network_request_" + requestId);
        }

        components = list;
    }

    /**
     * Splits into 4000-character lines, e.g. 9000 characters give lines of 4000, 4000 and 1000; an
     * empty message logs only BEGIN and FINISH. Static synchronization keeps concurrent messages
     * from interleaving here.
     */
    public static synchronized void logChunked(String message) {
        Logger2.info("GMA Debug BEGIN");
        int maxLength = 4000;
        for (int i = 0; i < message.length(); i += maxLength) {
            Logger2.info("GMA Debug CONTENT "
                    + message.substring(i, Math.min(i + maxLength, message.length())));
        }
        Logger2.info("GMA Debug FINISH");
    }

    public static void writeHeaders(JsonWriter writer, @Nullable Map<String, ?> headers)
            throws IOException {
        // A null map writes no "headers" key at all.
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();

        for (Map.Entry<String, ?> entry : headers.entrySet()) {
            String headerName = entry.getKey();
            // The excluded set starts empty.
            if (excludedHeaders.contains(headerName)) {
                continue;
            }

            // One name/value object per list element, repeating the header name.
            if (entry.getValue() instanceof List) {
                @SuppressWarnings("unchecked")
                List<String> headerValues = (List<String>) entry.getValue();
                for (String value : headerValues) {
                    writer.beginObject();
                    writer.name("name").value(headerName);
                    writer.name("value").value(value);
                    writer.endObject();
                }
            } else if (entry.getValue() instanceof String) {
                writer.beginObject();
                writer.name("name").value(headerName);
                writer.name("value").value((String) entry.getValue());
                writer.endObject();
            } else {
                Logger2.warn("Connection headers should be either Map<String, String> or"
                        + " Map<String, List<String>>");
                // An entry of another type stops the loop; earlier entries stay and the array is
                // still closed.
                break;
            }
        }
        writer.endArray();
    }

    /**
     * Envelope fields come first: timestamp, event name and components, then the action's own
     * fields.
     */
    public final void logEvent(String eventName, JsonWriterAction action) {
        StringWriter stringWriter = new StringWriter();
        JsonWriter writer = new JsonWriter(stringWriter);

        try {
            writer.beginObject();
            writer.name("timestamp").value(clock.now());
            writer.name("event").value(eventName);

            writer.name("components").beginArray();
            for (String component : components) {
                writer.value(component);
            }
            writer.endArray();

            action.write(writer);

            writer.endObject();
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // Whatever was written before the failure is still emitted below.
            Logger2.logError("unable to log", e);
        }
        logChunked(stringWriter.toString());
    }
}
