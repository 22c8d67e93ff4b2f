/*
 * Adapts a ViewCallbacks to the ad view callback interface. It holds the label and display name
 * returned by the getters and forwards lifecycle and view events.
 */
package app.ads.client;

import android.view.View;

import androidx.annotation.Nullable;

import app.config.ViewCallbacks;
import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Forwards ad view callbacks to a {@link ViewCallbacks}.
 */
@Keep
@ParametersAreNonnullByDefault
public final class ViewBinding extends AdViewCallbacksBase {
  public final ViewCallbacks callbacks;
  @Nullable public final String label;
  public final String displayName;

  public ViewBinding(ViewCallbacks callbacks, @Nullable String label, String displayName) {
    this.callbacks = callbacks;
    this.label = label;
    this.displayName = displayName;
  }

  @Override
  public void onPause() {
    // A pause is forwarded as onDetach, and onRelease below is forwarded as onAttach.
    callbacks.onDetach();
  }

  @Override
  public void onRelease() {
    callbacks.onAttach();
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public void attachView(@Nullable IObjectWrapper wrapper) {
    // A null wrapper is ignored; otherwise the unwrapped object is cast to View, which throws
    // ClassCastException if it is anything else.
    if (wrapper == null) {
      return;
    }
    View view = (View) ObjectWrappers.unwrap(wrapper);
    callbacks.onBind(view);
  }

  @Override
  public String getDisplayName() {
    return displayName;
  }
}
