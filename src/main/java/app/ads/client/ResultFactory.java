/*
 * Returns the result of packageDetails.isEnabled, boxed, on each get call.
 */
package app.ads.client;

public final class ResultFactory implements Factory {

  public final PackageDetails packageDetails;

  public ResultFactory(PackageDetails packageDetails) {
    this.packageDetails = packageDetails;
  }

  @Override
  public final Object get() {
    return packageDetails.isEnabled();
  }
}
