/*
 * SourceException that also records the Uri involved in the failure.
 */
package app.ads.client;

import android.net.Uri;

public final class UriException extends SourceException {

  public final Uri uri;

  public UriException(String message, Uri uri) {
    super(message);
    this.uri = uri;
  }

}
