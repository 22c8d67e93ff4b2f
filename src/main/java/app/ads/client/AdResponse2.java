package app.ads.client;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Ad Response message. */
public final class AdResponse2 {

  /** URLs listed under {@code nofill_urls}. */
  public final List<String> nofillUrls;

  /** Refresh interval from the response. */
  public final int refreshInterval;

  /** GWS query ID. */
  public final String gwsQueryId;

  /** Analytics query ad event ID. */
  public final String analyticsQueryAdEventId;

  /** Response code of the ad response. */
  public final int responseCode;

  /** Latency value from the response; 0 if absent. */
  public final long latency;

  /**
   * Creates an {@link AdResponse2} object from the given JSON reader.
   */
  public AdResponse2(JsonReader reader) throws IOException {
    List<String> tmpNofillUrls = Collections.emptyList();
    int tmpRefreshInterval = 0;
    String tmpGwsQueryId = "";
    String tmpAnalyticsQueryAdEventId = "";
    int tmpResponseCode = 0;
    long tmpLatency = 0;

    reader.beginObject();
    while (reader.hasNext()) {
      String key = reader.nextName();
      if ("nofill_urls".equals(key)) {
        tmpNofillUrls = JsonUtils.readStringList(reader);
      } else if ("refresh_interval".equals(key)) {
        tmpRefreshInterval = reader.nextInt();
      } else if ("gws_query_id".equals(key)) {
        tmpGwsQueryId = reader.nextString();
      } else if ("analytics_query_ad_event_id".equals(key)) {
        tmpAnalyticsQueryAdEventId = reader.nextString();
      } else if ("response_code".equals(key)) {
        tmpResponseCode = reader.nextInt();
      } else if ("latency".equals(key)) {
        tmpLatency = reader.nextLong();
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();

    nofillUrls = tmpNofillUrls;
    refreshInterval = tmpRefreshInterval;
    gwsQueryId = tmpGwsQueryId;
    analyticsQueryAdEventId = tmpAnalyticsQueryAdEventId;
    responseCode = tmpResponseCode;
    latency = tmpLatency;
  }
}
