/*
 * Load failure carrying a response code and headers; the message reads like "Response code: 404",
 * and the data spec plus 1 go to the base exception.
 */
package app.ads.client;

import java.util.List;
import java.util.Map;

public final class InvalidResponseException extends LoadException {
   public final Map<String, List<String>> headers;
   public final int responseCode;

   public InvalidResponseException(int responseCode, Map<String, List<String>> headers, DataSpec dataSpec) {
      super((new StringBuilder(26)).append("Response code: ").append(responseCode).toString(), dataSpec, 1);
      this.responseCode = responseCode;
      this.headers = headers;
   }
}
