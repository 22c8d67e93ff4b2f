/*
 * Carries one Format and, when run, passes it to onInputFormatChanged on the listener obtained
 * from NotifierHost.getListener.
 */
package app.ads.client;

public final class EventTaskRunnable implements Runnable {

  public final NotifierHost notifierHost;
  public final Format format;

  public EventTaskRunnable(NotifierHost notifierHost, Format format) {
    this.notifierHost = notifierHost;
    this.format = format;
  }

  @Override
  public final void run() {
    NotifierHost.getListener(notifierHost).onInputFormatChanged(format);
  }

}
