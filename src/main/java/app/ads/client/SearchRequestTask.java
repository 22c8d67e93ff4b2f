/*
 * A RemoteCallTask for search ads, holding the context, ad size, query string and AdComponents.
 */
package app.ads.client;

import android.content.Context;
import app.dynamic.wrapper.ObjectWrappers;

public final class SearchRequestTask extends RemoteCallTask {
    public final AdComponents adComponents;
    public final Context context;
    public final AdSize request;
    public final String query;

    public SearchRequestTask(AdComponents adComponents, Context context, AdSize adSize, String str) {
        this.adComponents = adComponents;
        this.context = context;
        this.request = adSize;
        this.query = str;
    }

    @Override
    public final Object execute(KeyStoreService keyStoreService) {
        return keyStoreService.createKeysetFromTemplate(ObjectWrappers.wrap(this.context), this.request, this.query, 15000000);
    }

    @Override
    public final Object prepareSearch() {
        AdComponents.reportNoAdsFallback(this.context, "search");
        return new StubInterstitialAdapter();
    }

    @Override
    public final Object runSearch() {
        return AdComponents.getAdsContext(this.adComponents).createAdapter(this.context, this.request, this.query, null, 3);
    }
}
