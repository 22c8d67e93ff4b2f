/*
 * Logs each message at debug level under the fixed Android tag isoparser, prefixed by its own tag
 * and a colon. For example, tag box and message x log as box:x.
 */
package app.ads.client;

import android.util.Log;

public final class IsoParserLogger extends Logger3 {
    public String tag;

    public IsoParserLogger(String str) {
        this.tag = str;
    }

    @Override
    public final void logMessage(String str) {
        String str2 = this.tag;
        StringBuilder sb = new StringBuilder(String.valueOf(str2).length() + 1 + String.valueOf(str).length());
        sb.append(str2);
        sb.append(":");
        sb.append(str);
        Log.d("isoparser", sb.toString());
    }
}
