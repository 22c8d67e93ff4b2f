/*
 * Turns a signals Bundle into a serialized ad request. parseAdTypes, parseNetworkState and
 * buildNetworkInfo each read one part of the bundle. encodeRequest combines their results with
 * device settings from AppContainer and values from adConfig into a Session message and returns
 * its bytes. buildNetworkInfo also writes the shared unmeteredState field that encodeRequest
 * reads, so it has to run before encodeRequest for each request. scheduleUpdate hands bundleStore
 * and a new UpdateTask to Futures.addCallback.
 */
package app.ads.client;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import app.ads.client.AdFormatProto.AdFormatType;
import app.ads.client.SignalsProto.ConnectionState;
import app.ads.client.SignalsProto.Session;
import app.config.AppContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AdController {

  /**
   * Keys are NetworkInfo.DetailedState ordinals rather than the enum values, so a lookup takes the
   * plain int stored in the signals bundle. Any ordinal without an entry resolves to UNSPECIFIED
   * in parseNetworkState.
   */
  public static final SparseArray<ConnectionState> networkStateMap = new SparseArray<>();

  public final Context context;
  public final ListenableFuture<Bundle> bundleStore;
  public final TelephonyManager telephonyManager;
  public final AdConfig adConfig;
  public final DatabaseTask deviceInfo;

  /**
   * Written only by buildNetworkInfo and read by encodeRequest. It is null until buildNetworkInfo
   * has run once, and after that it holds the value from the latest call.
   */
  public BoolEnum unmeteredState;

  static {
    networkStateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
    networkStateMap.put(
        NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
    networkStateMap.put(
        NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
    networkStateMap.put(
        NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
    networkStateMap.put(
        NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
    networkStateMap.put(
        NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
    networkStateMap.put(
        NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
    networkStateMap.put(
        NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
    networkStateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
    networkStateMap.put(
        NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
    networkStateMap.put(
        NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
    // These two states are registered only on API levels where they exist, so on older devices no
    // ordinal maps to them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      networkStateMap.put(
          NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      networkStateMap.put(
          NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
    }
  }

  public AdController(
      Context context,
      ListenableFuture<Bundle> bundleStore,
      AdConfig adConfig,
      DatabaseTask deviceInfo) {
    this.context = context;
    this.bundleStore = bundleStore;
    this.adConfig = adConfig;
    this.deviceInfo = deviceInfo;
    // Looked up once here and reused by encodeRequest whenever it reads the device state.
    this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  /**
   * The static helpers below take the controller as an explicit argument and forward to the
   * matching instance or static method of this class.
   */
  public static DatabaseTask getDeviceInfo(AdController controller) {
    return controller.deviceInfo;
  }

  public static ArrayList readAdTypes(AdController controller, Bundle signals) {
    return parseAdTypes(signals);
  }

  public static byte[] encodeRequestFor(
      AdController controller,
      boolean enabledFlag,
      ArrayList adTypes,
      NetworkInfo2 networkInfo,
      ConnectionState connectionState) {
    return controller.encodeRequest(enabledFlag, adTypes, networkInfo, connectionState);
  }

  public static ConnectionState readNetworkState(AdController controller, Bundle signals) {
    return parseNetworkState(signals);
  }

  public static BoolEnum toBooleanEnum(boolean b) {
    return b ? BoolEnum.ENUM_TRUE : BoolEnum.ENUM_FALSE;
  }

  public static NetworkInfo2 readNetworkInfo(AdController controller, Bundle signals) {
    return controller.buildNetworkInfo(signals);
  }

  /**
   * Walks the nested bundles signals → "device" → "network" and reads "active_network_state". The
   * default -1 is never a key in networkStateMap, so a missing value yields UNSPECIFIED. A stored
   * ordinal of CONNECTING yields ConnectionState.CONNECTING.
   */
  public static ConnectionState parseNetworkState(Bundle signals) {
    Bundle deviceSignals = BundleHelper.getBundle(signals, "device");
    Bundle networkSignals = BundleHelper.getBundle(deviceSignals, "network");
    int networkStateOrdinal = networkSignals.getInt("active_network_state", -1);
    return networkStateMap.get(networkStateOrdinal, ConnectionState.UNSPECIFIED);
  }

  public static ArrayList<AdFormatType> parseAdTypes(Bundle signals) {
    // "ad_types" may be a List or a String[]. A missing key or any other type is treated as an
    // empty list.
    Object value = signals.get("ad_types");
    List<?> values =
        value instanceof List
            ? (List<?>) value
            : value instanceof String[] ? Arrays.asList((String[]) value) : null;

    // Only the string entries are kept.
    List<String> adTypeStrings;
    if (values == null) {
      adTypeStrings = Collections.emptyList();
    } else {
      List<String> strings = new ArrayList<>(values.size());
      for (Object item : values) {
        // The instanceof test also drops null entries, so the switch below never receives null.
        if (item instanceof String) {
          strings.add((String) item);
        }
      }
      adTypeStrings = Collections.unmodifiableList(strings);
    }

    ArrayList<AdFormatType> adTypes = new ArrayList<AdFormatType>();
    for (String adTypeString : adTypeStrings) {
      AdFormatType adType;
      switch (adTypeString) {
        case "banner":
          adType = AdFormatType.BANNER;
          break;
        case "interstitial":
          adType = AdFormatType.INTERSTITIAL;
          break;
        case "native":
          adType = AdFormatType.NATIVE_APP_INSTALL;
          break;
        case "rewarded":
          adType = AdFormatType.REWARD_BASED_VIDEO_AD;
          break;
        // Unknown strings become AD_FORMAT_TYPE_UNSPECIFIED instead of being dropped, so the
        // result holds one element per string entry, in input order. For example, ["banner", 3,
        // "video"] gives [BANNER, AD_FORMAT_TYPE_UNSPECIFIED].
        default:
          adType = AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED;
          break;
      }
      adTypes.add(adType);
    }
    return adTypes;
  }

  public final NetworkInfo2 buildNetworkInfo(Bundle signals) {
    NetworkInfo2.Builder networkInfo = NetworkInfo2.newBuilder();
    // The defaults -2 and 0 both fall to the default branches below. A missing "cnt" gives
    // NETWORKTYPE_UNSPECIFIED, and a missing "gnt" gives CELLULAR_NETWORK_TYPE_UNSPECIFIED.
    int connectionType = signals.getInt("cnt", -2);
    int networkType = signals.getInt("gnt", 0);

    // With -1 the built message has neither connection type nor network type set; only the
    // unmetered flag records this case.
    if (connectionType == -1) {
      unmeteredState = BoolEnum.ENUM_TRUE;
    } else {
      unmeteredState = BoolEnum.ENUM_FALSE;
      switch (connectionType) {
        case 0:
          networkInfo.setConnectionType(NetworkInfo2.ConnectionType.CELL);
          break;
        case 1:
          networkInfo.setConnectionType(NetworkInfo2.ConnectionType.WIFI);
          break;
        default:
          networkInfo.setConnectionType(NetworkInfo2.ConnectionType.NETWORKTYPE_UNSPECIFIED);
      }

      // The cellular type is set from "gnt" whether the connection type is CELL or WIFI. For
      // example, cnt 0 and gnt 13 give CELL and LTE, with unmeteredState set to ENUM_FALSE.
      switch (networkType) {
        case 1: // TelephonyManager.NETWORK_TYPE_GPRS
        case 2: // TelephonyManager.NETWORK_TYPE_EDGE
        case 4: // TelephonyManager.NETWORK_TYPE_CDMA
        case 7: // TelephonyManager.NETWORK_TYPE_1xRTT
        case 11: // TelephonyManager.NETWORK_TYPE_IDEN
        case 16: // TelephonyManager#NETWORK_TYPE_GSM
          networkInfo.setNetworkType(NetworkInfo2.CellularNetworkType.TWO_G);
          break;
        case 13: // TelephonyManager.NETWORK_TYPE_LTE
          networkInfo.setNetworkType(NetworkInfo2.CellularNetworkType.LTE);
          break;
        case 3: // TelephonyManager.NETWORK_TYPE_UMTS
        case 5: // TelephonyManager.NETWORK_TYPE_EVDO_0
        case 6: // TelephonyManager.NETWORK_TYPE_EVDO_A
        case 8: // TelephonyManager.NETWORK_TYPE_HSDPA
        case 9: // TelephonyManager.NETWORK_TYPE_HSUPA
        case 10: // TelephonyManager.NETWORK_TYPE_HSPA
        case 12: // TelephonyManager.NETWORK_TYPE_EVDO_B
        case 14: // TelephonyManager.NETWORK_TYPE_EHRPD
        case 15: // TelephonyManager.NETWORK_TYPE_HSPAP
        case 17: // TelephonyManager#NETWORK_TYPE_TD_SCDMA
          networkInfo.setNetworkType(NetworkInfo2.CellularNetworkType.THREE_G);
          break;
        default:
          networkInfo.setNetworkType(NetworkInfo2.CellularNetworkType.CELLULAR_NETWORK_TYPE_UNSPECIFIED);
      }
    }
    return networkInfo.build();
  }

  public final byte[] encodeRequest(
      boolean enabledFlag,
      ArrayList<AdFormatType> adTypes,
      NetworkInfo2 networkInfo,
      ConnectionState connectionState) {
    // Both settings flags become ENUM_TRUE for any nonzero int and ENUM_FALSE for zero.
    // unmeteredState comes from the field, not from networkInfo, so it reflects the most recent
    // buildNetworkInfo call.
    return Session.newBuilder()
        .setAdFormats(adTypes)
        .setSettingFlagA(
            toBooleanEnum(
                AppContainer.getDeviceInfo().getGlobalSettingInt(context.getContentResolver())
                    != 0))
        .setDeviceState(AppContainer.getDeviceInfo().getDeviceState(context, telephonyManager))
        .setConfigCount(adConfig.getConfigCount())
        .setConfigFlag(adConfig.getConfigFlag())
        .setConfigValue(adConfig.getConfigValue())
        .setConnectionState(connectionState)
        .setNetworkInfo(networkInfo)
        .setUnmeteredState(unmeteredState)
        .setEnabledFlag(toBooleanEnum(enabledFlag))
        .setResource(AppContainer.getResourceLoader().getResourceValue())
        .setSettingFlagB(
            toBooleanEnum(
                AppContainer.getDeviceInfo().getSystemSettingInt(context.getContentResolver())
                    != 0))
        .build()
        .toByteArray();
  }

  public final void scheduleUpdate(boolean getHistory) {
    // UpdateTask receives this controller and the getHistory flag. Each call registers a separate
    // callback on the same bundleStore future.
    Futures.addCallback(
        bundleStore, new UpdateTask(this, getHistory), AdExecutors.directExecutor);
  }
}
