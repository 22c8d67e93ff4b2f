/*
 * Writer that saves each value under a fixed key through the static SessionManager.save, using the
 * context stored at construction.
 */
package app.ads.client;

import android.content.Context;

import app.config.AppContainer;

public final class PreferenceWriter implements Writer {

  public final Context context;
  public final String key;

  public PreferenceWriter(SessionManager sessionManager, Context context, String key) {
    this.context = context;
    this.key = key;
  }

  @Override
  public void write(String value) {
    AppContainer.getSessionManager();

    SessionManager.save(this.context, this.key, value);
  }
}
