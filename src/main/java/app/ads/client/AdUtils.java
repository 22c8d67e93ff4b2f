/*
 * Static helpers for the ad client: HTTP connection setup, dp and px conversion, finding the app
 * class that called a known ad loadAd method, building ping URLs, device ID hashing, screen
 * checks, stack trace filtering and text placeholder views. Most methods keep no state. An
 * instance holds only a lazily read display density for pxToDpCached. sendPing hands the finished
 * URL to a DefaultPingListener bound to that instance.
 */
package app.ads.client;

import ads.util.availability.ApiAvailability;
import app.ads.availability.version.SdkVersions;
import ads.view.AdView;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.nativead.listener.AdConstants;
import app.ads.request.nativead.NativeAdListener;
import app.ads.request.AdViewContainer;
import app.ads.request.BannerAdView;
import app.ads.request.Client;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.UUID;

/** Provide some utilities. */
@KeepAnnotation
public final class AdUtils {
  /**
   * Handler built on the main looper and shared by every caller, so work posted to it runs on the
   * UI thread.
   */
  public static final Handler mainHandler = new CallbackHandler(Looper.getMainLooper());
  /**
   * These class names are the ad entry points whose loadAd frames findLoadAdCaller looks for in a
   * stack trace.
   */
  public static final String bannerClassName = BannerAdView.class.getName();
  public static final String interstitialClassName = Client.class.getName();
  public static final String nativeClassName = NativeAdListener.class.getName();
  public static final String rewardedClassName = AdConstants.class.getName();
  public static final String appOpenClassName = AdView.class.getName();
  public static final String adViewClassName = AdViewContainer.class.getName();
  /**
   * Cached display density; -1 means not yet read, and pxToDpCached fills it in once.
   */
  public float density = -1;

  public static void configureConnection(
      boolean headRequest, HttpURLConnection connection, @Nullable String userAgent) {
    // Connect and read timeouts are each one minute (60000 ms), redirects are followed and caching
    // is off for this connection.
    connection.setConnectTimeout((int) DateUtils.MINUTE_IN_MILLIS);
    connection.setInstanceFollowRedirects(true);
    connection.setReadTimeout((int) DateUtils.MINUTE_IN_MILLIS);
    if (userAgent != null) {
      connection.setRequestProperty("User-Agent", userAgent);
    }
    connection.setUseCaches(false);
  }

  /**
   * Example: at density 2.0, 3 dp gives 6 px; the cast truncates TypedValue's float result.
   */
  public static int dpToPx(final Context context, int dp) {
    return AdUtils.dpToPxWithMetrics(context.getResources().getDisplayMetrics(), dp);
  }

  public static int dpToPxWithMetrics(final DisplayMetrics metrics, int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
  }

  @Nullable
  public static String findLoadAdCaller(final StackTraceElement[] stackTraceElements, String pkg) {
    String caller = null;
    // Stops one short of the end so stackTraceElements[i + 1] always exists; a loadAd found in the
    // last frame is ignored.
    for (int i = 0; i + 1 < stackTraceElements.length; i++) {
      StackTraceElement element = stackTraceElements[i];
      String callerClassName = element.getClassName();
      if ("loadAd".equalsIgnoreCase(element.getMethodName())
          && (bannerClassName.equalsIgnoreCase(callerClassName)
              || interstitialClassName.equalsIgnoreCase(callerClassName)
              || nativeClassName.equalsIgnoreCase(callerClassName)
              || rewardedClassName.equalsIgnoreCase(callerClassName)
              || appOpenClassName.equalsIgnoreCase(callerClassName)
              || adViewClassName.equalsIgnoreCase(callerClassName))) {
        caller = stackTraceElements[i + 1].getClassName();
        break;
      }
    }
    // A null pkg makes the method return null even when a caller was found.
    if (pkg != null) {
      StringTokenizer tokenizer = new StringTokenizer(pkg, ".");
      StringBuilder basePackageBuilder = new StringBuilder();
      if (tokenizer.hasMoreElements()) {
        // Keep at most the first three segments of the package name.
        basePackageBuilder.append(tokenizer.nextToken());
        for (int i = 0; i < 2 && tokenizer.hasMoreElements(); i++) {
          basePackageBuilder.append(".").append(tokenizer.nextToken());
        }
        // Example: "a.b.c.d" becomes "a.b.c", and "a.b" stays "a.b". The test is a substring
        // check, so a caller named a.b.c.x counts as inside the package and yields null.
        pkg = basePackageBuilder.toString();
      }
      if (caller != null && !caller.contains(pkg)) {
        return caller;
      }
    }
    return null;
  }

  public static void sendPingRequest(
      final Context context,
      @Nullable String js,
      String parameters,
      Bundle extras,
      boolean useUnifiedId,
      PingListener pingListener) {
    // The application context supplies the package name; the passed context is used when there is
    // no application context.
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null) {
      applicationContext = context;
    }
    // The caller's Bundle is changed in place: the os, api, appid and js entries are added to it
    // and remain after the call.
    Bundle modifiableExtras = extras;
    modifiableExtras.putString("os", Build.VERSION.RELEASE);
    modifiableExtras.putString("api", String.valueOf(Build.VERSION.SDK_INT));
    modifiableExtras.putString("appid", applicationContext.getPackageName());
    // With no js value, a version string is built from the API's APK version followed by a fixed
    // suffix.
    if (js == null) {
      js =
          new StringBuilder(23)
              .append(ApiAvailability.getInstance().getApkVersion(context))
              .append(".15000000")
              .toString();
    }
    modifiableExtras.putString("js", js);

    Uri.Builder uriBuilder =
        new Uri.Builder()
            .scheme("https")
            .path("//pagead2.googlesyndication.com/pagead/gen_204")
            .appendQueryParameter("id", parameters);
    // Every extras key becomes a query parameter after id, so each entry the caller put in the
    // bundle ends up in the URL. The URL is only passed to pingListener; nothing is sent here.
    Set<String> keys = modifiableExtras.keySet();
    for (String key : keys) {
      uriBuilder.appendQueryParameter(key, modifiableExtras.getString(key));
    }
    String pingRequestUrl = uriBuilder.toString();
    pingListener.onPingUrl(pingRequestUrl);
  }

  public static int pxToDp(final DisplayMetrics metrics, int px) {
    // Float division and then rounding: 301 px at density 2.0 is 150.5, which rounds to 151 dp.
    return Math.round(px / metrics.density);
  }

  public static String getDeviceIdHash(final Context context) {
    ContentResolver resolver = context.getContentResolver();
    String androidId = null;
    if (resolver != null) {
      androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
    }
    // A missing ID and a device whose name starts with "generic" both hash the same fixed string,
    // so all such devices share one hash.
    if (androidId == null || isEmulator()) {
      androidId = "emulator";
    }
    return md5Hex(androidId);
  }

  public static boolean isPlayServicesAvailable(final Context context) {
    // Result codes 0 and 2 from the resolver count as available for the required version; any
    // other code counts as unavailable.
    int status =
        ApiAvailability.getInstance()
            .resolveErrorCode(context, 12451000);
    return status == 0 || status == 2;
  }

  @Nullable
  public static String getAndroidId(final Context context) {
    ContentResolver resolver = context.getContentResolver();
    return resolver == null ? null : Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
  }

  public static boolean isLandscapeSmallScreen(final Context context) {
    // Height is converted to dp and truncated. Example: 1080 px at density 2.0 is 540 dp, which is
    // under 600, so such a device in landscape counts as a small screen.
    return context.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE
        && (int) (context.getResources().getDisplayMetrics().heightPixels
                / context.getResources().getDisplayMetrics().density)
            < 600;
  }

  @TargetApi(17)
  public static boolean isFullScreen(final Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    Display display = windowManager.getDefaultDisplay();
    // The real size must be copied out before display.getMetrics below, because both calls write
    // into the same DisplayMetrics object.
    int realHeight = 0;
    int realWidth = 0;
    if (SdkVersions.isRealMetricsSupported()) {
      display.getRealMetrics(metrics);
      realHeight = metrics.heightPixels;
      realWidth = metrics.widthPixels;
    } else {
      // Without real-metrics support, the raw size is read through getRawHeight and getRawWidth by
      // reflection; any failure, including a missing method, reports not full screen.
      try {
        Method getRawHeight = Display.class.getMethod("getRawHeight");
        Method getRawWidth = Display.class.getMethod("getRawWidth");
        realHeight = (Integer) getRawHeight.invoke(display);
        realWidth = (Integer) getRawWidth.invoke(display);
      } catch (Exception e) {
        return false;
      }
    }
    display.getMetrics(metrics);
    // Full screen means the app's display area equals the whole physical display in both
    // dimensions.
    return metrics.heightPixels == realHeight && metrics.widthPixels == realWidth;
  }

  public static Throwable filterStackTrace(final Throwable throwable) {
    // When this flag is set, the throwable is returned unchanged and nothing is filtered.
    if (SdkConfig.getStore().getValue(Flags.FILTER_STACK_TRACE)) {
      return throwable;
    }
    // Pushing onto the list as a stack means the deepest cause is popped first, so the rebuilt
    // chain is nested from the inside out.
    LinkedList<Throwable> throwables = new LinkedList<Throwable>();
    {
      Throwable t = throwable;
      while (t != null) {
        throwables.push(t);
        t = t.getCause();
      }
    }
    Throwable p = null;
    while (!throwables.isEmpty()) {
      Throwable t = throwables.pop();
      StackTraceElement[] stackTraceElements = t.getStackTrace();
      ArrayList<StackTraceElement> filteredStackTrace = new ArrayList<StackTraceElement>();
      // Each rebuilt trace begins with a marker frame that carries the original exception's class
      // name, since the copies are plain Throwable objects.
      filteredStackTrace.add(
          new StackTraceElement(
              t.getClass().getName(),
              "<filtered>",
              "<filtered>",
              1));
      boolean hasAdClass = false;
      // Frames from ad classes and from android. or java. packages are kept as they are; every
      // other frame becomes a placeholder, so the trace keeps its depth.
      for (StackTraceElement stackTraceElement : stackTraceElements) {
        if (isAnnotatedAdClass(stackTraceElement.getClassName())) {
          hasAdClass = true;
          filteredStackTrace.add(stackTraceElement);
        } else if (!TextUtils.isEmpty(stackTraceElement.getClassName())
            && (stackTraceElement.getClassName().startsWith("android.")
                || stackTraceElement.getClassName().startsWith("java."))) {
          filteredStackTrace.add(stackTraceElement);
        } else {
          filteredStackTrace.add(
              new StackTraceElement(
                  "<filtered>",
                  "<filtered>",
                  "<filtered>",
                  1));
        }
      }
      // Only levels with at least one ad frame are rebuilt, each wrapping the last kept level as
      // its cause; if no level has an ad frame the method returns null. Example: for A caused by
      // B, where only B has ad frames, the result is a single Throwable with B's message.
      if (hasAdClass) {
        p =
            p == null
                ? new Throwable(t.getMessage())
                : new Throwable(t.getMessage(), p);
        p.setStackTrace(filteredStackTrace.toArray(new StackTraceElement[0]));
      }
    }
    return p;
  }

  public static int getNavigationBarWidth(final Context context) {
    int resourceId =
        context
            .getResources()
            .getIdentifier("navigation_bar_width", "dimen", "android");
    // Returns 0 when the platform defines no navigation_bar_width dimension.
    return resourceId > 0
        ? context.getResources().getDimensionPixelSize(resourceId)
        : 0;
  }

  public static boolean isPlayServicesStatusOk(final Context context, int status) {
    return ApiAvailability.getInstance().resolveErrorCode(context, status)
        == 0;
  }

  public static String generateRandomId() {
    UUID uuid = UUID.randomUUID();
    // id starts as the unsigned decimal of the low 64 bits; that value is returned if MD5 can't be
    // obtained.
    byte[] uuidBuffer = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
    byte[] uuidBuffer2 = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
    String id = new BigInteger(1, uuidBuffer).toString();
    final int MAX_TRY = 2;
    byte[] sha1 = new byte[8];
    // On success, id is the unsigned decimal of the first 8 bytes of the MD5 of both halves; both
    // passes hash the same input, so a second pass gives the same value.
    for (int i = 0; i < MAX_TRY; i++) {
      try {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(uuidBuffer);
        md.update(uuidBuffer2);
        System.arraycopy(md.digest(), 0, sha1, 0, 8);
        id = new BigInteger(1, sha1).toString();
      } catch (NoSuchAlgorithmException nsae) {
      }
    }
    return id;
  }

  public static boolean isAnnotatedAdClass(final String className) {
    if (TextUtils.isEmpty(className)) {
      return false;
    }
    // A name starting with the prefix from the AD_CLASS_PREFIX flag matches without loading
    // anything. Any other name is loaded with Class.forName, which may initialize the class, and
    // matches only if it carries KeepAnnotation.
    if (className.startsWith(SdkConfig.getStore().getValue(Flags.AD_CLASS_PREFIX))) {
      return true;
    }
    try {
      Class<?> clazz = Class.forName(className);
      if (clazz.isAnnotationPresent(KeepAnnotation.class)) {
        return true;
      }
    } catch (Exception e) {
      // A class that cannot be loaded is logged and treated as not an ad class.
      Logger2.logError(
          className.length() != 0
              ? "Fail to check class type for class ".concat(
                  className)
              : new String("Fail to check class type for class "), e);
    }
    return false;
  }

  public static String md5Hex(final String content) {
    final int MAX_TRY = 2;
    for (int i = 0; i < MAX_TRY; i++) {
      try {
        MessageDigest md = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset. The digest is printed as 32 uppercase hex
        // digits with leading zeros kept; null is returned if MD5 can't be obtained in two tries.
        md.update(content.getBytes());
        return String.format(Locale.US, "%032X", new BigInteger(1, md.digest()));
      } catch (NoSuchAlgorithmException nsae) {
        // ignore
      } catch (ArithmeticException ae) {
        return null;
      }
    }
    return null;
  }

  public static boolean isEmulator() {
    return Build.DEVICE.startsWith("generic");
  }

  public static boolean isOnMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public final void sendPing(
      final Context context, @Nullable String js, String parameters, Bundle extras, boolean useUnifiedId) {
    // The finished URL goes to a DefaultPingListener bound to this instance.
    sendPingRequest(context, js, parameters, extras, true, new DefaultPingListener(this));
  }

  public final void showPlaceholder(final ViewGroup group, AdSize adSize, String content) {
    addTextPlaceholder(group, adSize, content, Color.BLACK, Color.WHITE);
  }

  public final void addTextPlaceholder(
      final ViewGroup group, AdSize adSize, String content, int viewColor, int backgroundColor) {
    // Does nothing if the group already has children, so a placeholder is never added over an
    // existing view.
    if (group.getChildCount() != 0) {
      return;
    }
    Context context = group.getContext();
    TextView textView = new TextView(context);
    textView.setGravity(Gravity.CENTER);
    textView.setText(content);
    textView.setTextColor(viewColor);
    textView.setBackgroundColor(backgroundColor);
    FrameLayout frameLayout = new FrameLayout(context);
    frameLayout.setBackgroundColor(viewColor);
    // The text view is 3 dp smaller than the frame and centered, so the frame's viewColor
    // background shows as a border. Example: at density 2.0 the offset is 6 px, so a 320x100 px
    // size gives a 314x94 text view with a 3 px border on each side.
    int offset = AdUtils.dpToPx(context, 3);
    frameLayout.addView(
        textView,
        new FrameLayout.LayoutParams(
            adSize.widthPixels - offset, adSize.heightPixels - offset, Gravity.CENTER));
    group.addView(frameLayout, adSize.widthPixels, adSize.heightPixels);
  }

  public final void showErrorPlaceholder(
      final ViewGroup group, AdSize adSize, String contentMessage, String errorMessage) {
    // The error text is only logged; the view shows contentMessage in red on black.
    Logger2.logMessage(errorMessage);
    addTextPlaceholder(group, adSize, contentMessage, Color.RED, Color.BLACK);
  }

  public final int pxToDpCached(final Context context, int px) {
    // Double-checked: the first call reads the default display's density under the instance lock
    // and later calls reuse it. Rounding works as in pxToDp.
    if (density < 0) {
      synchronized (this) {
        if (density < 0) {
          Display display =
              ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                  .getDefaultDisplay();
          DisplayMetrics displayMetrics = new DisplayMetrics();
          display.getMetrics(displayMetrics);
          density = displayMetrics.density;
        }
      }
    }
    return Math.round(px / density);
  }
}
