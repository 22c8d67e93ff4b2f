package app.ads.client;

import android.net.Uri;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import app.common.util.Condition;
import app.config.AppContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A class that routes Gmsgs to the proper listener.
 */
@Keep
@ParametersAreNonnullByDefault
public class GmsgRegistry<ReferenceT> implements NameFilter {

  /** A referent of an arbitrary type. */
  public ReferenceT referent;

  @GuardedBy("this")
  public final Map<String, CopyOnWriteArrayList<MapEventListener<? super ReferenceT>>>
      listenersByName = new HashMap<>();

  // Gives this class an opportunity to keep a reference to such an object.
  public final void setReferent(ReferenceT referent) {
    this.referent = referent;
  }

  /**
   * Makes a listener get notified of a Gmsg.
   *
   * <p>The same listener can be added to multiple Gmsg messages.
   *
   * @param name Name that will trigger the event
   * @param listener Listener that will be notified
   */
  public final synchronized void addListener(String name, MapEventListener<? super ReferenceT> listener) {
    CopyOnWriteArrayList<MapEventListener<? super ReferenceT>> list = listenersByName.get(name);
    if (list == null) {
      list = new CopyOnWriteArrayList<>();
      listenersByName.put(name, list);
    }
    list.add(listener);
  }

  /**
   * Removes a listener from a Gmsg.
   *
   * <p>If the listener was previously not added, does nothing.
   *
   * @param name Name that will trigger the event
   * @param remove Listener that will need to stop being notified
   */
  public final synchronized void removeListener(String name, MapEventListener<? super ReferenceT> remove) {
    CopyOnWriteArrayList<MapEventListener<? super ReferenceT>> list = listenersByName.get(name);
    if (list == null) {
      return;
    }
    list.remove(remove);
  }

  /**
   * Checks whether or not the filter accepts the given url.
   *
   * @param url The url to check
   * @return True if the url is a Gmsg url that was handled
   */
  @Override
  public final boolean accepts(@Nullable String url) {
    return url != null && isGmsgUri(Uri.parse(url));
  }

  public final synchronized void removeListenersIf(
      String name, Condition<MapEventListener<? super ReferenceT>> predicate) {
    CopyOnWriteArrayList<MapEventListener<? super ReferenceT>> list = listenersByName.get(name);
    if (list == null) {
      return;
    }
    List<MapEventListener<? super ReferenceT>> toRemove = new ArrayList<>();
    for (MapEventListener<? super ReferenceT> listener : list) {
      if (predicate.apply(listener)) {
        toRemove.add(listener);
      }
    }
    list.removeAll(toRemove);
  }

  /** Removes all GMSG listeners. */
  public final synchronized void clearListeners() {
    listenersByName.clear();
  }

  /**
   * Dispatches a Gmsg.
   *
   * @param name Name of the event
   * @param args Set of args associated with the event
   */
  public final synchronized void dispatch(String name, Map<String, String> args) {
    if (AdLogLevel.isLoggable(2)) {
      String nameText = String.valueOf(name);
      AdLog.verbose(
          (nameText.length() != 0) ? "Received GMSG: ".concat(nameText) : new String("Received GMSG: "));
      for (String key : args.keySet()) {
        String value = args.get(key);
        int length = String.valueOf(key).length();
        AdLog.verbose(
            new StringBuilder(4 + length + String.valueOf(value).length())
                .append("  ")
                .append(key)
                .append(": ")
                .append(value)
                .toString());
      }
    }
    final CopyOnWriteArrayList<MapEventListener<? super ReferenceT>> list =
        listenersByName.get(name);
    if (list != null) {
      for (final MapEventListener<? super ReferenceT> listener : list) {
        Schedulers.executor.execute(
            new Runnable() {
              @Override
              public void run() {
                listener.onGmsg(referent, args);
              }
            });
      }
    }
  }

  public final boolean isGmsgUri(Uri uri) {
    if (!"".equalsIgnoreCase(uri.getScheme())) {
      return false;
    }

    if (!"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
      return false;
    }
    handleGmsgUri(uri);
    return true;
  }

  public final void handleGmsgUri(Uri uri) {
    String name = uri.getPath();
    // Result unused; the call is made for its side effects only.
    AppContainer.getInstance();
    Map<String, String> args = SessionManager.parseParams(uri);
    dispatch(name, args);
  }
}
