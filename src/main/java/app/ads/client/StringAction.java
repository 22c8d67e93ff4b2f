/*
 * Callback that writes its fixed string into each AdResponse given to onResult.
 */
package app.ads.client;

public final class StringAction implements ResultCallback3 {
  public final String value;

  public StringAction(String value) {
    this.value = value;
  }

  @Override
  public final void onResult(AdResponse response) {
    response.setValue(this.value);
  }
}
