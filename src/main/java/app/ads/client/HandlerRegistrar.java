/*
 * Registers the log and result message handlers on an AdWebView; any other argument type makes the
 * cast throw.
 */
package app.ads.client;

public final class HandlerRegistrar implements Configurator {
    @Override
    public final void registerHandlers(Object obj) {
        AdWebView adWebView = (AdWebView) obj;
        adWebView.registerHandler("/log", GmsgHandlers.LOG);
        adWebView.registerHandler("/result", GmsgHandlers.RESULT);
    }
}
