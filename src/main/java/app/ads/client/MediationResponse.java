/*
 * Parses a mediation response JSON object into ad-network and timing settings, all of it in the
 * constructor. The required "ad_networks" array is read entry by entry, and malformed entries are
 * dropped. Most other values come from the optional "settings" object; when a value is absent it
 * falls back to -1, null, 0 or false. Three mutable fields record the raw entry count, the index
 * of the first AdMob adapter, and whether any banner network was seen.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppContainer;

@Marker
public final class MediationResponse {
   public final List<AdNetwork> adNetworks;
   public final long timeoutMs;
   public final long adNetworkTimeoutMs;
   public final String pageToken;
   public final List<String> clickUrls;
   public final List<String> trackingUrls;
   public final List<String> downloadedImpUrls;
   public final List<String> noFillUrls;
   public final List<String> remotePingUrls;
   public final int fsModelType;
   public final boolean renderInBrowser;
   public final long refreshIntervalMs;
   public final String rewardName;
   public final int rewardAmount;
   public final boolean useDisplayedImpression;
   public final boolean allowPubRenderedAttribution;
   public final boolean allowPubOwnedAdView;
   public final boolean allowCustomClickGesture;
   public int adNetworkCount;
   public int admobAdapterIndex;
   public boolean bannerFound;

   /**
    * Throws JSONException when "ad_networks" is missing or is not an array; every other key is
    * optional.
    */
   public MediationResponse(JSONObject json) throws JSONException {
      // The pretty-printed toString(2) is built only when the logger accepts that level, so the
      // formatting cost is skipped otherwise.
      if (Logger2.isLoggable(2)) {
         String message = String.valueOf(json.toString(2));
         if (message.length() != 0) {
            message = "Mediation Response JSON: ".concat(message);
         } else {
            message = new String("Mediation Response JSON: ");
         }

         AdLog.verbose(message);
      }

      JSONArray networksJson = json.getJSONArray("ad_networks");
      ArrayList networks = new ArrayList(networksJson.length());
      // -1 means that no network lists the AdMob adapter class.
      int admobIndex = -1;

      for(int index = 0; index < networksJson.length(); ++index) {
         AdNetwork network;
         try {
            // An entry that fails to parse is skipped silently. It is left out of adNetworks, but
            // its position still counts toward index.
            network = new AdNetwork(networksJson.getJSONObject(index));
         } catch (JSONException e) {
            continue;
         }

         // The match is case-insensitive, so "Banner" also sets bannerFound. The flag is never
         // reset, so a single banner network is enough.
         if ("banner".equalsIgnoreCase(network.adType)) {
            this.bannerFound = true;
         }

         networks.add(network);
         boolean hasAdMobAdapter;
         // Only the first network whose adapter classes include the AdMob adapter name, by exact
         // string match, sets admobIndex. The stored value is the position in the JSON array, not
         // in adNetworks. For example, with [malformed, network using AdMob], admobIndex is 1
         // while adNetworks holds one item.
         if (admobIndex < 0) {
            Iterator adapters = network.adapterClasses.iterator();

            while(true) {
               if (adapters.hasNext()) {
                  if (!((String)adapters.next()).equals("com.google.ads.mediation.admob.AdMobAdapter")) {
                     continue;
                  }

                  hasAdMobAdapter = true;
                  break;
               }

               hasAdMobAdapter = false;
               break;
            }

            if (hasAdMobAdapter) {
               admobIndex = index;
            }
         }
      }

      this.admobAdapterIndex = admobIndex;
      // Counts raw JSON entries, including any that were skipped, so this can exceed
      // adNetworks.size().
      this.adNetworkCount = networksJson.length();
      this.adNetworks = Collections.unmodifiableList(networks);
      this.pageToken = json.optString("");
      // Both fsModelType and timeoutMs default to -1 when the key is absent.
      this.fsModelType = json.optInt("fs_model_type", -1);
      this.timeoutMs = json.optLong("timeout_ms", -1L);
      JSONObject settings = json.optJSONObject("settings");
      if (settings != null) {
         this.adNetworkTimeoutMs = settings.optLong("ad_network_timeout_millis", -1L);
         AppContainer.getUrlBuilder();
         this.clickUrls = JsonStrings.parseList(settings, "click_urls");
         AppContainer.getUrlBuilder();
         this.trackingUrls = JsonStrings.parseList(settings, "");
         AppContainer.getUrlBuilder();
         this.downloadedImpUrls = JsonStrings.parseList(settings, "downloaded_imp_urls");
         AppContainer.getUrlBuilder();
         this.noFillUrls = JsonStrings.parseList(settings, "nofill_urls");
         AppContainer.getUrlBuilder();
         this.remotePingUrls = JsonStrings.parseList(settings, "remote_ping_urls");
         this.renderInBrowser = settings.optBoolean("render_in_browser", false);
         // refresh is given in seconds and converted to milliseconds. For example, 30 becomes
         // 30000, while 0, a negative value or a missing key gives -1.
         long refresh = settings.optLong("refresh", -1L);
         if (refresh > 0L) {
            this.refreshIntervalMs = 1000L * refresh;
         } else {
            this.refreshIntervalMs = -1L;
         }

         // When no reward is parsed, rewardName is null and rewardAmount is 0.
         AdSettings reward = AdSettings.parse(settings.optJSONArray("rewards"));
         if (reward == null) {
            this.rewardName = null;
            this.rewardAmount = 0;
         } else {
            this.rewardName = reward.name;
            this.rewardAmount = reward.amount;
         }

         this.useDisplayedImpression = settings.optBoolean("use_displayed_impression", false);
         this.allowPubRenderedAttribution = settings.optBoolean("allow_pub_rendered_attribution", false);
         this.allowPubOwnedAdView = settings.optBoolean("allow_pub_owned_ad_view", false);
         this.allowCustomClickGesture = settings.optBoolean("allow_custom_click_gesture", false);
      } else {
         // Without a "settings" object, every settings-derived field gets the same defaults as
         // when each key is missing, except the URL lists, which become null.
         this.adNetworkTimeoutMs = -1L;
         this.clickUrls = null;
         this.trackingUrls = null;
         this.downloadedImpUrls = null;
         this.noFillUrls = null;
         this.remotePingUrls = null;
         this.refreshIntervalMs = -1L;
         this.rewardName = null;
         this.rewardAmount = 0;
         this.useDisplayedImpression = false;
         this.renderInBrowser = false;
         this.allowPubRenderedAttribution = false;
         this.allowPubOwnedAdView = false;
         this.allowCustomClickGesture = false;
      }
   }
}
