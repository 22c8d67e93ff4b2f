/*
 * Each launch starts a new LaunchThread for the given name; the constructor argument is not used.
 */
package app.ads.client;

/**
 * Allows launches of new threads.
 */
public final class ThreadedCallbackRunner implements Launcher {
  public ThreadedCallbackRunner(AdUtils obj) {
  }

  @Override
  public void launch(String name) {
    new LaunchThread(this, name).start();
  }
}
