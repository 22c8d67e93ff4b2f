package ads.util.availability;

/**
 * Exception carrying a service error code.
 */
public final class ServiceErrorException extends Exception {

  public final int errorCode;

  /**
   * Carries no message; the code is the only detail.
   */
  public ServiceErrorException(int errorCode) {
    this.errorCode = errorCode;
  }

}
