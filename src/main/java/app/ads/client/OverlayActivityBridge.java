/*
 * An IInterface that mirrors activity lifecycle callbacks and adds overlay controls, so an overlay
 * can be driven through this binder-style object.
 */
package app.ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import app.dynamic.wrapper.IObjectWrapper;

public interface OverlayActivityBridge extends IInterface {

  void onBackPressed();

  void onCreate(Bundle savedInstanceState);

  void onDestroy();

  void onPause();

  void onResume();

  void onSaveInstanceState(Bundle outState);

  void onStart();

  void onStop();

  void onActivityResult(int requestCode, int resultCode, Intent data);

  /**
   * The overlay type arrives inside an IObjectWrapper, not as a plain value.
   */
  void setOverlayType(IObjectWrapper wrapper);

  void showOverlay();

  void closeOverlay();

  boolean isShowing();
}
