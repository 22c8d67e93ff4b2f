/*
 * Task that removes an ad web view from the script engine tied to a result poster and then
 * destroys the view.
 */
package app.ads.client;

public final class DestroyTask2 implements Runnable
{
    public final ResultPoster target;
    public final AdWebView handler;
    
    public DestroyTask2(final ResultPoster poster, final AdWebView webView) {
        this.target = poster;
        this.handler = webView;
    }
    
    @Override
    public final void run() {
        final ResultPoster poster = this.target;
        final AdWebView adWebView = this.handler;
        // The view is detached from the engine looked up for the poster before destroy is called
        // on it.
        JsEngine.lookup(poster.engine).detach(adWebView);
        adWebView.destroy();
    }
}
