/*
 * Ends the JavaScript session on the bridge view delivered as the result; the loader argument is
 * ignored.
 */
package app.ads.client;

public final class JsSessionEndCallback implements Callback2 {

  public JsSessionEndCallback(ResultLoader resultLoader){
  }

  @Override
  public final void onResult(Object obj) {
    JsBridgeView view = (JsBridgeView) obj;
    AppLog.verbose("Ending javascript session.");
    ((JsBridgeViewImpl) view).endSession();
  }
}
