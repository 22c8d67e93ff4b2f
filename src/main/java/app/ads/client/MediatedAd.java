/*
 * Adapts a LegacyAdConfig native ad to NativeAdMapperBase by passing text fields, flags, extras,
 * impressions and clicks through to it. Views travel in both directions as IObjectWrapper.
 * Incoming wrappers are unwrapped and cast to View or HashMap before the call is handed on, and
 * views coming back are wrapped, with null returned as null. Image assets are copied into new
 * ImageHolder objects built from each asset's drawable, URI, scale, width and height. Attribution
 * and the ad object are not supplied and come back as null.
 */
package app.ads.client;

import android.os.Bundle;
import android.view.View;

import ads.mediation.LegacyAdConfig;
import app.ads.nativead.model.CardItem.CardItemImage;
import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SdkMarker
public final class MediatedAd extends NativeAdMapperBase {
  /**
   * The wrapped ad; each accessor asks it again on every call, since nothing here is cached.
   */
  public final LegacyAdConfig delegate;

  public MediatedAd(LegacyAdConfig mediatedAd) {
    delegate = mediatedAd;
  }

  @Override
  public final String getHeadline() {
    return delegate.getHeadline();
  }

  @Override
  public final String getCallToAction() {
    return delegate.getCallToAction();
  }

  @Override
  public final String getBody() {
    return delegate.getBody();
  }

  @Override
  public final List getImages() {
    List<CardItemImage> images = delegate.getAssets();
    // A null asset list gives null, while an empty list gives a new empty list; callers must
    // handle both.
    if (images != null) {
      List internalImages = new ArrayList();
      for (CardItemImage image : images) {
        internalImages.add(
            new ImageHolder(
                image.getDrawable(), image.getUri(), image.getScale(), image.getWidth(),
                image.getHeight()));
      }
      return internalImages;
    }
    return null;
  }

  @Override
  public final void recordImpression() {
    delegate.recordImpression();
  }

  @Override
  public final String getAdvertiser() {
    return delegate.getAdvertiser();
  }

  @Override
  public final ImageBinder getIcon() {
    CardItemImage image = delegate.getIcon();
    if (image != null) {
      return new ImageHolder(
          image.getDrawable(), image.getUri(), image.getScale(), image.getWidth(), image.getHeight());
    } else {
      return null;
    }
  }

  @Override
  public final void trackViews(
      IObjectWrapper view,
      IObjectWrapper clickViews,
      IObjectWrapper nonClickViews) {
    // Both wrappers must hold HashMaps; any other object fails the cast with ClassCastException
    // before the delegate is reached.
    HashMap clickViewsMap = (HashMap) ObjectWrappers.unwrap(clickViews);
    HashMap nonClickViewsMap = (HashMap) ObjectWrappers.unwrap(nonClickViews);
    delegate.trackViews((View) ObjectWrappers.unwrap(view), clickViewsMap, nonClickViewsMap);
  }

  @Override
  public final void untrackView(IObjectWrapper view) {
    delegate.untrackView((View) ObjectWrappers.unwrap(view));
  }

  @Override
  public final boolean getOverrideImpressionRecording() {
    return delegate.getOverrideImpressionRecording();
  }

  @Override
  public final IObjectWrapper getAdChoicesContent() {
    View view = delegate.getAdChoicesContent();
    if (view == null) {
      return null;
    } else {
      return ObjectWrappers.wrap(view);
    }
  }

  @Override
  public final IObjectWrapper getMediaView() {
    View view = delegate.getMediaView();
    if (view == null) {
      return null;
    } else {
      return ObjectWrappers.wrap(view);
    }
  }

  @Override
  public final boolean getOverrideClickHandling() {
    return delegate.getOverrideClickHandling();
  }

  @Override
  public final Bundle getExtras() {
    return delegate.getExtras();
  }

  @Override
  public final void handleClick(IObjectWrapper view) {
    delegate.handleClick((View) ObjectWrappers.unwrap(view));
  }

  @Override
  public final void bindView(IObjectWrapper view) {
    delegate.bindView((View) ObjectWrappers.unwrap(view));
  }

  @Override
  public final IObjectWrapper getAdObject() {
    return null;
  }

  @Override
  public final VideoController getVideoController() {
    // getVideoHolder is called twice, so it must return a non-null holder on the second call as
    // well as the first.
    if (delegate.getVideoHolder() != null) {
      return delegate.getVideoHolder().getController();
    }
    return null;
  }

  @Override
  public final AdAttribution getAttribution() {
    return null;
  }
}
