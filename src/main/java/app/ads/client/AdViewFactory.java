/*
 * Generic factory turning a loaded-ad event, request info, container view and listener into an
 * AdT.
 */
package app.ads.client;

import android.view.View;

public interface AdViewFactory<AdT> {
  AdT create(AdLoadedEvent event, AdRequestInfo requestInfo, View containerView,
      ForwardingListener listener);
}
