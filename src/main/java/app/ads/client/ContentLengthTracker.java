/*
 * Finds the largest Content-Length among the header maps of queued responses, remembering it
 * between calls.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SdkMarker
public final class ContentLengthTracker {

    public final ArrayList<HeaderSource> responses = new ArrayList<>();

    public long contentLength;

    public final long getContentLength() {
        // A response is dropped once its headers were scanned; one whose headers are still null
        // stays queued for a later call.
        for (Iterator<HeaderSource> iterator = responses.iterator(); iterator.hasNext(); ) {
            Map<String, List<String>> headers = iterator.next().getResponseHeaders();
            if (headers != null) {
                for (Map.Entry<String, List<String>> headerEntry : headers.entrySet()) {
                    try {
                        // The header name is matched in any case, and only the first value is
                        // parsed; an empty list or non-numeric text throws and is skipped.
                        if ("content-length".equalsIgnoreCase(headerEntry.getKey())) {
                            String headerValue = headerEntry.getValue().get(0);
                            long parsedValue = Long.parseLong(headerValue);
                            // The maximum persists across calls and starts at 0, e.g. lengths 500
                            // then 1200 give 1200, and a later 800 still returns 1200.
                            contentLength = Math.max(contentLength, parsedValue);
                        }
                    } catch (RuntimeException ignored) {}
                }
                iterator.remove();
            }
        }
        return contentLength;
    }

    public final void addResponse(HeaderSource response) {
        responses.add(response);
    }
}
