/*
 * Creates a new TaskProvider on every get call, wrapping whatever ListeningExecutor the held
 * provider returns at that moment.
 */
package app.ads.client;

public final class TaskProviderFactory implements InstanceFactory {
  public final InstanceProvider<ListeningExecutor> executorProvider;

  public TaskProviderFactory(InstanceProvider<ListeningExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    return new TaskProvider(executorProvider.get());
  }
}
