/*
 * Fluent builder that gathers the callbacks and adapters for an ad request, plus keyed service
 * registrations, then hands itself to AdContext in build. Each setter overwrites its field and
 * returns this for chaining. Nothing is validated, so fields left unset stay null.
 */
package app.ads.client;

import androidx.collection.SimpleArrayMap;

public final class RequestBuilder2 {
    public PublisherAdViewCallback requestFactory;
    public AdAdapter secondaryAdapter;
    public AdResponder responder;
    public PrimaryAdapter primaryAdapter;
    public UnifiedNativeAdLoadedCallback interceptor;
    /**
     * These two maps are filled only together through registerService, so they always share the
     * same key set.
     */
    public final SimpleArrayMap<String, ServiceFactory> serviceFactories = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, AdClickHandler> serviceBindings = new SimpleArrayMap<>();

    public RequestBuilder2() {
    }

    public final RequestBuilder2 setRequestFactory(PublisherAdViewCallback requestFactory) {
        this.requestFactory = requestFactory;
        return this;
    }

    public final RequestBuilder2 setSecondaryAdapter(AdAdapter secondaryAdapter) {
        this.secondaryAdapter = secondaryAdapter;
        return this;
    }

    public final RequestBuilder2 setResponder(AdResponder responder) {
        this.responder = responder;
        return this;
    }

    public final RequestBuilder2 setPrimaryAdapter(PrimaryAdapter primaryAdapter) {
        this.primaryAdapter = primaryAdapter;
        return this;
    }

    public final RequestBuilder2 setInterceptor(UnifiedNativeAdLoadedCallback interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Registering a key that is already present replaces both its factory and its binding, which
     * keeps the two maps in step.
     */
    public final RequestBuilder2 registerService(String serviceKey, ServiceFactory serviceFactory, AdClickHandler serviceBinding) {
        this.serviceFactories.put(serviceKey, serviceFactory);
        this.serviceBindings.put(serviceKey, serviceBinding);
        return this;
    }

    /**
     * The builder itself, not a copy of its fields, is passed to AdContext along with a null
     * second argument.
     */
    public final AdContext build() {
        return new AdContext(this, null);
    }
}
