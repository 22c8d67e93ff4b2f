/*
 * Message handler that reads the content_vertical_opted_out field and sets it on the event bus; a
 * missing field or any value other than a case-insensitive "true" sets false.
 */
package app.ads.client;

import java.util.Map;

public final class ContentOptOutListener implements MessageHandler {
    public EventBus eventBus;

    public ContentOptOutListener(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override // app.ads.client.MessageHandler
    public final void handleMessage(Map<String, String> messageFields) {
        this.eventBus.setContentVerticalOptedOut(Boolean.parseBoolean(messageFields.get("content_vertical_opted_out")));
    }
}
