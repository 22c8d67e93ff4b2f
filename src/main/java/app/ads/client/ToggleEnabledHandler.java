/*
 * Sets the ad web view's interaction on unless params' disabled value parses as true; a missing
 * value enables it.
 */
package app.ads.client;

import java.util.Map;

public final class ToggleEnabledHandler implements MessageHandler {
    @Override
    public final void handle(Object target, Map params) {
        ((AdWebView) target).setInteractionEnabled(!Boolean.parseBoolean((String) params.get("disabled")));
    }
}
