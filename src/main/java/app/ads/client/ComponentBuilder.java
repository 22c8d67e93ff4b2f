/*
 * Collects the dependencies for a RendererModule request through chained setters, each of which
 * rejects null and returns this same builder. build() uses Preconditions.checkSet to check that
 * the registry, headers, holder, wrapper, extras and response holder were supplied. It fills the
 * cache, converter, executor, logging and placeholder modules with fresh defaults when they are
 * still null. It then passes everything, with the parent component, into a new RendererModule.
 */
package app.ads.client;

public final class ComponentBuilder implements RequestBuilder {
	/**
	 * Handed unchanged to every request this builder creates.
	 */
	public final AppComponent parent;
	public ListenerRegistry2 apiModule;
	public ConverterModule converterModule;
	public CacheModule mapperModule;
	public AdRequestInfo2 httpModule;
	public ExecutorModule cacheModule;
	public ViewGroupHolder storageModule;
	public LoggingModule loggingModule;
	public Placeholder2 authModule;
	public PzWrapper appModule;
	public Extras uiModule;
	public ResponseHolder configModule;

	public ComponentBuilder(AppComponent appComponent) {
		this.parent = appComponent;
	}

	@Override
	public final RequestBuilder setContext(ListenerRegistry2 registry) {
		this.apiModule = Preconditions.requireNonNull(registry);
		return this;
	}

	@Override
	public final RequestBuilder setHeaders(AdRequestInfo2 headers) {
		this.httpModule = Preconditions.requireNonNull(headers);
		return this;
	}

	@Override
	public final RequestBuilder setTimeout(ViewGroupHolder holder) {
		this.storageModule = Preconditions.requireNonNull(holder);
		return this;
	}

	@Override
	public final RequestBuilder setExtras(Extras uiModule) {
		this.uiModule = Preconditions.requireNonNull(uiModule);
		return this;
	}

	@Override
	public final RequestBuilder setClock(ResponseHolder responseHolder) {
		this.configModule = Preconditions.requireNonNull(responseHolder);
		return this;
	}

	@Override
	public final RequestBuilder setRetry(PzWrapper wrapper) {
		this.appModule = Preconditions.requireNonNull(wrapper);
		return this;
	}

	@Override
	public final Request build() {
		Preconditions.checkSet(apiModule, ListenerRegistry2.class);
		// Defaults are stored back into the fields, so a second build() reuses these same
		// instances instead of creating new ones.
		if (mapperModule == null) {
			mapperModule = new CacheModule();
		}
		if (converterModule == null) {
			converterModule = new ConverterModule();
		}
		Preconditions.checkSet(httpModule, AdRequestInfo2.class);
		if (cacheModule == null) {
			cacheModule = new ExecutorModule();
		}
		Preconditions.checkSet(storageModule, ViewGroupHolder.class);
		if (loggingModule == null) {
			loggingModule = new LoggingModule();
		}
		if (authModule == null) {
			authModule = new Placeholder2();
		}
		Preconditions.checkSet(appModule, PzWrapper.class);
		Preconditions.checkSet(uiModule, Extras.class);
		Preconditions.checkSet(configModule, ResponseHolder.class);
		// mapperModule is passed before converterModule, unlike the field order, and the final
		// null fills the constructor's last parameter.
		return new RendererModule(parent, apiModule, mapperModule, converterModule, httpModule, cacheModule, storageModule, loggingModule, authModule, appModule, uiModule, configModule, null);
	}

	/**
	 * The access argument is ignored; this only delegates to the one-argument constructor.
	 */
	public ComponentBuilder(AppComponent appComponent, ComponentBuilderAccess access) {
		this(appComponent);
	}
}
