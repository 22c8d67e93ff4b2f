/*
 * Wraps any exception as an IOException with the message "Unexpected <simple class name>:
 * <message>" and keeps it as the cause; a null message appears as "null".
 */
package app.ads.client;

import java.io.IOException;

public final class WrappedIOException2 extends IOException {
   public WrappedIOException2(Exception cause) {
      super((new StringBuilder(13 + String.valueOf(cause.getClass().getSimpleName()).length() + String.valueOf(cause.getMessage()).length())).append("Unexpected ").append(cause.getClass().getSimpleName()).append(": ").append(String.valueOf(cause.getMessage())).toString(), cause);
   }
}
