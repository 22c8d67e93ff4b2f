/*
 * Declares abstract accessors for signal data, a lifecycle forwarder, settings and an app
 * lifecycle dispatcher.
 */
package app.ads.client;

public abstract class SessionBundle extends BaseBundle {
  public abstract SignalData getLogger();

  public abstract LifecycleForwarder getTransport();

  public abstract Settings getSettings();

  public abstract AppLifecycleDispatcher getRequestStore();
}
