/*
 * Callback handed a RequestInfo through onResult.
 */
package app.ads.client;

public interface ResultCallback2 {
  void onResult(RequestInfo requestInfo);
}
