/*
 * Receives an ad request task's outcome: a signal with a follow-up callback, an error, or response
 * data.
 */
package app.ads.client;

public interface AdDispatcher {
    void onSignal(AdRequestTask<?> retryTask, AdResult<?> reason, Runnable callback);

    void onError(AdRequestTask<?> retryTask, AdResult<?> reason);

    void onResponse(AdRequestTask<?> adRequestInternal, AdResponseData successResult);
}
