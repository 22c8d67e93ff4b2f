/*
 * Forwards "/nativeAdCustomClick" events to a click handler made from the request's click config.
 * registerClickHandler subscribes only when a handler exists. Each event passes the current asset
 * info and the "asset" value to handleCustomClick, and a RemoteException is logged instead of
 * rethrown.
 */
package app.ads.client;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Map;

public final class NativeAdClickListener implements MapEventListener<Object> {

    @Nullable
    public final AdClickHandler clickHandler;
    public final SignalsProvider messenger;
    public final ValueSupplier<AdAssetInfo> adProvider;

    public NativeAdClickListener(AdContext adContext, AdRequest2 adRequest, SignalsProvider messenger, ValueSupplier<AdAssetInfo> adProvider) {
        this.clickHandler = adContext.createClickHandler(adRequest.getClickConfig());
        this.messenger = messenger;
        this.adProvider = adProvider;
    }

    @Override
    public final void onEvent(Object messenger, Map<String, String> map) {
        String assetName = map.get("asset");
        try {
            this.clickHandler.handleCustomClick(this.adProvider.get(), assetName);
        } catch (RemoteException e) {
            // The capacity is the name's length plus the message's 40 fixed characters; a null
            // asset prints as "null", and "headline" gives 48.
            StringBuilder sb = new StringBuilder(String.valueOf(assetName).length() + 40);
            sb.append("Failed to call onCustomClick for asset ");
            sb.append(assetName);
            sb.append(".");
            Logger2.error(sb.toString(), e);
        }
    }

    public final void registerClickHandler() {
        if (this.clickHandler == null) {
            return;
        }
        this.messenger.registerListener("/nativeAdCustomClick", this);
    }
}
