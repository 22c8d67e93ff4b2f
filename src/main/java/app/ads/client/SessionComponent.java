package app.ads.client;

/**
 * Abstract component exposing accessors for an interaction tracker, view state, web view tracker
 * and network info.
 */
public abstract class SessionComponent extends BaseComponent {

    public abstract AdInteractionTracker getUserProfile();

    public abstract ViewState getConfig();

    public abstract WebViewTracker getStatistics();

    public abstract NetworkInfo getNetworkInfo();
}
