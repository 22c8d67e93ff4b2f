/*
 * Dialog click listener that opens a fixed support page with the host's context, whichever button
 * is pressed.
 */
package app.ads.client;

import android.content.DialogInterface;
import android.net.Uri;

import app.config.AppContainer;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {

  public final SupportHost host;

  public SupportLinkClickListener(SupportHost host) {
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AppContainer.getSessionManager();

    Uri uri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");

    SessionManager.openUrl(this.host.context, uri);
  }
}
