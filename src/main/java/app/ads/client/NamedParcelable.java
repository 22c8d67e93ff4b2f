package app.ads.client;

public abstract class NamedParcelable implements Metadata.Item {

  public final String name;

  public NamedParcelable(String name) {
    this.name = Preconditions2.checkNotNull(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
