/*
 * Supplies a WebAdPresenter's controller as a StateListener, failing with the provides message
 * when getController returns null.
 */
package app.ads.client;

/**
 * Provides the StateListener of a WebAdPresenter.
 */
public final class DelegateProvider implements Provider2<StateListener> {

    public static StateListener provideDelegate(WebAdPresenter webAdPresenter) {
        return ProvisionChecks.requireNonNullWithMessage(webAdPresenter.getController(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
