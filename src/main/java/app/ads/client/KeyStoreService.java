/*
 * Declares an Android binder interface whose methods turn a context wrapped in IObjectWrapper,
 * together with varying ad unit ids, AdRequest, AdSize values and int user ids, into service or
 * delegate objects returned to the caller. transformData and bindCallback differ from the rest in
 * taking every argument as a wrapper.
 */
package app.ads.client;

import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

/** Remote interface whose methods return service objects built from wrapped arguments. */
public interface KeyStoreService extends IInterface {
  KeysetResult createKeysetHandle(IObjectWrapper wrappedContext, AdSize size, String adUnitId,
      AdRequest adRequest, int userId);

  OverlayActivityBridge getKeysetInfo(IObjectWrapper wrappedContext);

  AdManagerInterface getPrimitiveSet(IObjectWrapper wrappedContext);

  AdManagerInterface getPrimitiveSetByIndex(IObjectWrapper wrappedContext, int userId);

  AdServiceInterface getStatus(IObjectWrapper wrappedContext);

  ICacheService createSession(IObjectWrapper wrappedContext, String adUnitId,
      AdRequest adRequest, int userId);

  IRemoteAdService getKeyManager(IObjectWrapper wrappedContext, String adUnitId,
      AdRequest adRequest, int userId);

  KeysetResult createKeyset(IObjectWrapper wrappedContext, AdSize size, String adUnitId,
      AdRequest adRequest, int userId);

  /**
   * This is the only keyset-returning method that takes no AdRequest, so callers supply just the
   * size, ad unit id and user id.
   */
  KeysetResult createKeysetFromTemplate(IObjectWrapper wrappedContext, AdSize size, String adUnitId,
      int userId);

  IOverlayController getKeyHandle(IObjectWrapper wrappedContext,
          AdRequest adRequest, int userId);

  NativeAdViewHolderDelegate transformData(IObjectWrapper wrapped, IObjectWrapper adUnitId,
      IObjectWrapper innerListener);

  NativeAdViewDelegate bindCallback(IObjectWrapper wrappedContext,
      IObjectWrapper adListener);
}
