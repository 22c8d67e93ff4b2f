/*
 * Base for items that carry a required name, rejected by checkNotNull if null, and that report 0
 * from describeContents.
 */
package app.ads.client;

public abstract class NamedParcelable implements ItemArray3.Item {

  public final String name;

  public NamedParcelable(String name) {
    this.name = Preconditions2.checkNotNull(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
