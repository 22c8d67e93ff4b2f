/*
 * IOException that carries the DataRequest that failed and an integer error type.
 */
package app.ads.client;

import java.io.IOException;

public class LoadException extends IOException {
  public final DataRequest request;
  public final int errorType;

  /**
   * Message-only form: errorType is fixed at 1 whatever the third argument is.
   */
  public LoadException(String errorMessage, DataRequest request, int responseCode) {
    super(errorMessage);
    this.request = request;
    this.errorType = 1;
  }

  /**
   * The wrapping forms take their error type from the caller.
   */
  public LoadException(IOException cause, DataRequest request, int errorType) {
    super(cause);
    this.request = request;
    this.errorType = errorType;
  }

  public LoadException(
      String message, IOException cause, DataRequest request, int errorType) {
    super(message, cause);
    this.request = request;
    this.errorType = errorType;
  }

}
