/*
 * Injection factory for a WebViewTracker that holds three providers: the context, a set of
 * listener wrappers and the request info.
 */
package app.ads.client;

import android.content.Context;

import java.util.Set;

public final class DependencyFactory2 implements Factory
{
    public final InjectedProvider<Context> contextProvider;
    public final InjectedProvider<Set<ProvidedValue<AdEventListener>>> setProvider;
    public final InjectedProvider<AdRequestInfo> requestInfoProvider;
    
    public DependencyFactory2(InjectedProvider<Context> contextProvider2, InjectedProvider<Set<ProvidedValue<AdEventListener>>> setProvider2, InjectedProvider<AdRequestInfo> requestInfoProvider2) {
        contextProvider = contextProvider2;
        setProvider = setProvider2;
        requestInfoProvider = requestInfoProvider2;
    }
    
    public static DependencyFactory2 create(InjectedProvider<Context> contextProvider2, InjectedProvider<Set<ProvidedValue<AdEventListener>>> setProvider2, InjectedProvider<AdRequestInfo> requestInfoProvider2) {
        return new DependencyFactory2(contextProvider2, setProvider2, requestInfoProvider2);
    }
    
    @Override
    public final Object get() {
        return new WebViewTracker(this.contextProvider.get(), this.setProvider.get(), this.requestInfoProvider.get());
    }
}
