/*
 * Declares, as a binder IInterface, the calls on one native ad: reading its text, images, extras,
 * video controller and attribution, getting wrapped media and AdChoices views, binding and
 * unbinding views, recording impressions, handling clicks and destroying it.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import app.dynamic.wrapper.IObjectWrapper;

public interface AdResponseInterface extends IInterface {
  AdImage getNativeAdImage();

  String getHeadline();

  String getBody();

  IObjectWrapper getAdId();

  String getAdvertiser();

  List getImages();

  void destroy();

  String getCallToAction();

  /**
   * All three views cross the interface as IObjectWrapper values, not as views.
   */
  void bindViews(IObjectWrapper view, IObjectWrapper clickableViews, IObjectWrapper nonClickableViews);

  void recordImpression(IObjectWrapper view);

  boolean getOverrideClickHandling();

  IObjectWrapper getMediaView();

  IObjectWrapper getAdChoicesView();

  boolean getOverrideImpressionRecording();

  void handleClick(IObjectWrapper view);

  void unbindView(IObjectWrapper view);

  Bundle getExtras();

  VideoController getVideoController();

  AttributionInfo2 getAttributionInfo();

}
