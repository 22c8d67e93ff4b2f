package app.ads.client;

/** Asks the source to refresh itself. */
public final class RefreshTask implements Task2 {
  public final ResultLoader owner;

  /**
   * Creates an instance that acts on {@code owner}.
   *
   * @param owner The {@link ResultLoader} this instance is associated to.
   */
  public RefreshTask(ResultLoader owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // The source is looked up on each run, so no source is held here.
    ResultLoader.getSource(owner).refresh();
  }
}
