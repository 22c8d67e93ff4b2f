/*
 * Factory that returns the module's provided service after passing it through a null check
 * carrying a @Provides message.
 */
package app.ads.client;

public final class ModuleProviderFactory implements Factory {

	public final ProviderModule module;

	public ModuleProviderFactory(final ProviderModule module) {
		this.module = module;
	}

	@Override public final Object get() {
		return (ProvidedService) NullChecks.requireNonNullWithMessage(
				module.provide(),
				"Cannot return null from a non-@Nullable @Provides method"
		);
	}
}
