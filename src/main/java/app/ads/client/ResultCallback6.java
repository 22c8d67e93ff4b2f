/*
 * Callback that reports either a loaded AdSlot or an error carried as an AdSignalsParcel.
 */
package app.ads.client;

public interface ResultCallback6 {

    void onSuccess(AdSlot slot);

    void onError(AdSignalsParcel e);
}
