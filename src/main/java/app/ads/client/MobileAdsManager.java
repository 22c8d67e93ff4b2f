/*
 * Runs one-time SDK startup, resolves an application id to start a file-cache load, and sets up
 * rewarded mediation adapters from the notification hub's mediation responses. Feature flags read
 * through SdkConfig decide which steps run, and Flags.init(appContext) is called before those
 * reads. Volume, scale and loading state go to AppContainer's analytics tracker. Adapter statuses
 * and the listener go to adInfoProvider, and ad requests go to signalsProvider. The initialized
 * flag and the tracker calls share the instance lock.
 */
package app.ads.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

import com.google.android.gms.common.internal.Preconditions;
import app.config.AppContainer;
import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;
import app.permission.PermissionCheckerHolder;

public final class MobileAdsManager extends MobileAdsSettingManagerStub {
  public final AdInfoProvider adInfoProvider;
  public final AdapterFactory<AdServiceBinder, AdapterConfig> rewardedAdapters;
  public final AdListener adConfig;
  public final UserSettings userSettings;
  public final SignalsProvider signalsProvider;
  public final Context appContext;
  /**
   * Set only by pauseAll under the instance lock, so concurrent or repeated calls run startup
   * once.
   */
  @GuardedBy("this")
  public boolean initialized;

  public MobileAdsManager(
      Context context,
      AdListener adConfig,
      SignalsProvider signalsProvider,
      AdapterFactory<AdServiceBinder, AdapterConfig> rewardedAdapters,
      UserSettings userSettings,
      AdInfoProvider adInfoProvider) {
    this.appContext = context;
    this.adConfig = adConfig;
    this.signalsProvider = signalsProvider;
    this.rewardedAdapters = rewardedAdapters;
    this.userSettings = userSettings;
    this.adInfoProvider = adInfoProvider;
    this.initialized = false;
  }

  @Override
  public final synchronized void pauseAll() {
    // A second call logs a warning and returns, leaving services and settings untouched.
    if (this.initialized) {
      ErrorLog.warn("Mobile ads is initialized already.");
      return;
    }
    Flags.init(appContext);
    AppContainer.getNotificationHub().init(appContext, adConfig);
    AppContainer.getThreadPool().start(appContext);
    // The flag is set before refresh and apply, so if either throws, later calls still return
    // early.
    this.initialized = true;
    this.adInfoProvider.refresh();
    // Saved user settings are applied at startup only when the initOnLaunch flag is on.
    if (SdkConfig.getStore().get(Flags.initOnLaunch)) {
      this.userSettings.apply();
    }
  }

  @Override
  public final synchronized void setMuted(boolean muted) {
    AppContainer.getAnalyticsTracker().setMuted(muted);
  }

  @Override
  public final void loadAdUrl(@Nullable String appId, IObjectWrapper wrappedRunnable) {
    String destinationUrl;
    // With the flag off the metadata is never read. Example: flag on, metadata "X", argument "Y"
    // gives "X"; metadata missing or null gives "Y".
    if (SdkConfig.getStore().get(Flags.appIdFromMetadata)) {
      destinationUrl = getApplicationIdFromMetadata();
    } else {
      destinationUrl = "";
    }
    // A non-empty id from the manifest metadata takes precedence over the given one.
    if (TextUtils.isEmpty(destinationUrl)) {
      destinationUrl = appId;
    }

    // When both sources are null or empty, nothing loads and Flags is not initialized.
    if (TextUtils.isEmpty(destinationUrl)) {
      return;
    }
    Flags.init(appContext);
    // Either flag enables the load; the non-short-circuit | reads both flags.
    boolean shouldLoad = SdkConfig.getStore().get(Flags.useAdUrlLoader) | SdkConfig.getStore().get(Flags.useRewardedInit);

    ExecutorTask runnable = null;
    // Only this flag unwraps the caller's runnable into an ExecutorTask bound to this manager.
    // Otherwise the load gets a null task.
    if (SdkConfig.getStore().get(Flags.useRewardedInit)) {
      shouldLoad = true;
      Runnable loadContent = (Runnable) ObjectWrappers.unwrap(wrappedRunnable);
      runnable = new ExecutorTask(this, loadContent);
    }
    if (shouldLoad) {
      AppContainer.getFileCache().load(this.appContext, this.adConfig, destinationUrl, runnable);
    }
  }

  @Override
  public final void removeAdUnit(String adUnitId) {
    this.userSettings.remove(adUnitId);
  }

  @Override
  public final List<AdapterStatus> getAdapterStatuses() {
    return this.adInfoProvider.getStatuses();
  }

  @Override
  public final String getVersionName() {
    return this.adConfig.versionName;
  }

  @Override
  public final synchronized float getScale() {
    return AppContainer.getAnalyticsTracker().getScale();
  }

  @Override
  public final synchronized void setAppId(String appId) {
    // Flags must be initialized before the flag read that follows. An empty id or the flag being
    // off skips the load.
    Flags.init(this.appContext);
    if (!TextUtils.isEmpty(appId) && SdkConfig.getStore().get(Flags.useAdUrlLoader)) {
      AppContainer.getFileCache().load(this.appContext, this.adConfig, appId, null);
    }
  }

  @Override
  public final synchronized void setScale(float scale) {
    AppContainer.getAnalyticsTracker().setScale(scale);
  }

  @Override
  public final synchronized boolean isLoading() {
    return AppContainer.getAnalyticsTracker().isLoading();
  }

  @Override
  public final void showAd(IObjectWrapper wrappedContext, String adUnitId) {
    // The wrapper and its unwrapped Context are checked separately; either being null logs and
    // returns without showing the menu.
    if (wrappedContext == null) {
      ErrorLog.error("Wrapped context is null. Failed to open debug menu.");
      return;
    }
    Context context = (Context) ObjectWrappers.unwrap(wrappedContext);
    if (context == null) {
      ErrorLog.error("Context is null. Failed to open debug menu.");
      return;
    }
    DebugMenu debugMenu = new DebugMenu(context);
    debugMenu.setAdUnitId(adUnitId);
    debugMenu.setVersionName(this.adConfig.versionName);
    debugMenu.show();
  }

  @Override
  public final void setCallback(InitializationListener listener) {
    this.adInfoProvider.setListener(listener);
  }

  @Override
  public final void setAdListener(AdRequest advertisementRequest) {
    this.signalsProvider.setRequest(advertisementRequest);
  }

  public final String getApplicationIdFromMetadata() {
    Bundle bundle;
    Context context;
    // Falls back to the stored context when it has no application context.
    if (this.appContext.getApplicationContext() == null) {
      context = this.appContext;
    } else {
      context = this.appContext.getApplicationContext();
    }
    try {
      // 128 is PackageManager.GET_META_DATA.
      bundle =
          PermissionCheckerHolder.getChecker(context)
              .getPackageInfo(context.getPackageName(), 128)
              .metaData;
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
      // A missing package or any NullPointerException in the lookup chain yields "", the same as a
      // missing metadata bundle.
      AppLog.verboseWithError("Error getting metadata", e);
      return "";
    }
    if (bundle == null) {
      return "";
    }
    // Returns null when the key is absent; loadAdUrl treats null like an empty id.
    return bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
  }

  public final void initializeRewardedAdapters(Runnable runnable) {
    // Fails unless called on the main thread, before any response is read.
    Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
    Map<String, MediationResponse> responseList =
        AppContainer.getNotificationHub()
            .getConfig()
            .getResponses()
            .getResponseMap();
    // With no mediation responses the given runnable is never run.
    if (responseList == null || responseList.isEmpty()) {
      return;
    }
    // The runnable runs before any adapter work; if it throws, the error is logged and no adapters
    // are registered.
    if (runnable != null) {
      try {
        runnable.run();
      } catch (Throwable e) {
        ErrorLog.error("Could not initialize rewarded ads.", e);
        return;
      }
    }
    if (!this.signalsProvider.isEnabled()) {
      return;
    }
    // Groups the adapter class names by key.
    HashMap classNamesByKey = new HashMap();
    IObjectWrapper wrappedContext = ObjectWrappers.wrap(this.appContext);
    for (MediationResponse network : responseList.values()) {
      for (AdNetwork adNetwork : network.adNetworks) {
        String className = adNetwork.className;
        // Every key gets a list even when the network has no class name. Example: network A (class
        // "a", keys k1, k2) and network B (class null, key k2) give k1: [a] and k2: [a].
        for (String key : adNetwork.keys) {
          ArrayList<String> classNames = (ArrayList<String>) classNamesByKey.get(key);
          if (classNames == null) {
            classNames = new ArrayList<>();
            classNamesByKey.put(key, classNames);
          }
          if (className != null) {
            classNames.add(className);
          }
        }
      }
    }
    // One empty JSONObject is passed to every registry lookup.
    JSONObject settings = new JSONObject();
    for (Map.Entry entry : (Set<Map.Entry>) classNamesByKey.entrySet()) {
      String key = (String) entry.getKey();
      try {
        AdapterRegistration<AdServiceBinder, AdapterConfig> unit = this.rewardedAdapters.get(key, settings);
        // Keys without a registration in the factory are skipped.
        if (unit == null) {
          continue;
        }
        AdServiceBinder adapterService = unit.adapter;
        // Registers only adapters that are loaded but not yet initialized, passing all class names
        // collected for the key.
        if (!adapterService.isInitialized()) {
          if (adapterService.isLoaded()) {
            adapterService.registerAdapters(
                wrappedContext, (AdapterConfig) unit.config, (List<String>) entry.getValue());
            // String.valueOf turns a null key into "null"; for an empty key the message is just
            // the prefix.
            String keyString = String.valueOf(key);
            ErrorLog.info(
                keyString.length() != 0
                    ? "Initialized rewarded video mediation adapter ".concat(keyString)
                    : new String("Initialized rewarded video mediation adapter "));
          }
        }
      } catch (Throwable e) {
        // Each key's failure is caught and logged so the remaining keys are still processed.
        // Capacity 56 is the 55-character prefix with its opening quote plus the closing quote.
        String keyString = String.valueOf(key);
        ErrorLog.error(
            new StringBuilder(keyString.length() + 56)
                .append("Failed to initialize rewarded video mediation adapter \"")
                .append(keyString)
                .append("\"")
                .toString(),
            e);
      }
    }
  }
}
