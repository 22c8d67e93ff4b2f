package app.ads.client;

/**
 * Factory that supplies a {@link ProvidedValue} pairing the injected runner with
 * {@link ListenerExecutors#DEFAULT}.
 */
public final class HolderProvider implements Factory {
  public final HolderModule module;
  public final InjectedProvider<AdRunner> runnerProvider;

  public HolderProvider(HolderModule module, InjectedProvider<AdRunner> runnerProvider) {
    this.module = module;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public final Object get() {
    return NullChecks
        .requireNonNullWithMessage(new ProvidedValue<>(runnerProvider.get(),
                ListenerExecutors.DEFAULT),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new {@link HolderProvider} with the given arguments.
   */
  public static HolderProvider create(HolderModule module,
                                      InjectedProvider<AdRunner> runnerProvider) {
    return new HolderProvider(module, runnerProvider);
  }
}
