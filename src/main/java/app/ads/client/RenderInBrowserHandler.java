/*
 * Maps one string entry of a message onto the open state of a TimedState.
 */
package app.ads.client;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the "render_in_browser" flag of a message and passes it on to the {@link TimedState}.
 */
public final class RenderInBrowserHandler implements MessageHandler {

    public final TimedState viewController;

    public RenderInBrowserHandler(final TimedState adManager) {
        this.viewController = adManager;
    }

    @Override
    public final void handle(final Map<String, String> map) {
        final String value = map.get("render_in_browser");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            // parseBoolean does not throw: any other text, such as "yes", gives false, so the
            // catch only sees failures from setOpen.
            final boolean renderInBrowser = Boolean.parseBoolean(value);
            this.viewController.setOpen(renderInBrowser);
        } catch (final Exception e) {
            throw new IllegalStateException("Invalid render_in_browser state");
        }
    }
}
