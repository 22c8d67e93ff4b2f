/*
 * Receives string-keyed messages and passes the content_url_opted_out entry to the event bus as a
 * boolean. A missing key, or any text other than "true" in any letter case, yields false.
 */
package app.ads.client;

import java.util.Map;

public final class ContentUrlOptOutListener implements MessageHandler
{
    public EventBus consentSink;

    public ContentUrlOptOutListener(EventBus configManager)
    {
        this.consentSink = configManager;
    }

    @Override
    public void handleMessage(Map<String, String> map)
    {
        this.consentSink.setContentUrlOptedOut(
                Boolean.parseBoolean(map.get("content_url_opted_out")));
    }
}
