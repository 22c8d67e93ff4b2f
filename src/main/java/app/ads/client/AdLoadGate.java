package app.ads.client;

/**
 * Forwards ad load results to an {@link AdRequestBuilder3} while the shared load count is below
 * the configured limit.
 */
public final class AdLoadGate implements AdEventListener, AdLoadListener2 {

  /**
   * One lock and one count shared by every gate, so the limit caps loads across all instances
   * together.
   */
  public static final Object lock = new Object();
  public static int loadCount;
  public final AdRequestBuilder3 controller;

  public AdLoadGate(AdRequestBuilder3 controller) {
    this.controller = controller;
  }

  @Override
  public void onAdLoaded() {
    // When the current ad loads, notify the controller if the load count is below the limit.
    if (SdkConfig.getStore().get(Flags.AD_LOAD_GATE_ENABLED) && isBelowLoadLimit()) {
      controller.scheduleUpdate(true);
      // Counted after notifying the controller. The gate treats a load and a failure alike, so
      // both use up the limit.
      incrementLoadCount();
    }
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    // When the current ad fails to load, notify the controller if the load count is below the
    // limit.
    if (SdkConfig.getStore().get(Flags.AD_LOAD_GATE_ENABLED) && isBelowLoadLimit()) {
      controller.scheduleUpdate(false);
      incrementLoadCount();
    }
  }

  public static void incrementLoadCount() {
    synchronized (lock) {
      loadCount++;
    }
  }

  public static boolean isBelowLoadLimit() {
    synchronized (lock) {
      // The limit is read on every call, so a new AD_LOAD_LIMIT value applies to the next event.
      return loadCount < SdkConfig.getStore().get(Flags.AD_LOAD_LIMIT);
    }
  }
}
