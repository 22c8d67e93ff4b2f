/*
 * Exposes an object's DeviceState through getListener.
 */
package app.ads.client;

public interface HasEventListener {
  DeviceState getListener();
}
