/*
 * Supplies platform helpers: a user agent cached in the shared UserAgentState and saved to
 * SharedPreferences on update, two global settings flags, a RenderScript blur and WebSettings
 * setup. getUserAgent fills the cache lazily through UserAgentFetcher, while updateUserAgent
 * replaces it when the system default differs.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.webkit.WebSettings;

import ads.util.availability.ContextHelper;
import ads.util.availability.support.PackageStopChecker;
import ads.util.availability.support.PrefsCommitter;

/**
 * WebSettings.getDefaultUserAgent and Settings.Global both need API level 17.
 */
@TargetApi(17)
public class WebSettingsHelper extends WebSettingsBase {

 @Override
 public final String getUserAgent(Context context) {
  UserAgentState state = UserAgentState.getInstance();
  if (TextUtils.isEmpty(state.userAgent)) {
   // The fetch callback depends on PackageStopChecker.check(): a direct one when it passes,
   // otherwise one that is also given the context from ContextHelper.
   if (PackageStopChecker.check()) {
    state.userAgent = UserAgentFetcher.fetch(context, new DirectUserAgentCallback(state, context));
   } else {
    Object remoteContext = ContextHelper.getContext(context);
    state.userAgent = UserAgentFetcher.fetch(context, new PrefsUserAgentCallback(state, (Context)remoteContext, context));
   }
  }

  return state.userAgent;
 }

 @Override
 public final void updateUserAgent(Context context) {
  UserAgentState state = UserAgentState.getInstance();
  AdLog.verbose("Updating user agent.");
  String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
  // Nothing is written when the cached value already matches the system default, though the final
  // log line still runs.
  if (!defaultUserAgent.equals(state.userAgent)) {
   Object remoteContext = ContextHelper.getContext(context);
   if (PackageStopChecker.check() || remoteContext == null) {
    String storedUserAgent = WebSettings.getDefaultUserAgent(context);
    SharedPreferences.Editor editor = context.getSharedPreferences("admob_user_agent", 0).edit();
    editor = editor.putString("user_agent", storedUserAgent);
    // With no remote context the edit is applied asynchronously; otherwise it is handed to
    // PrefsCommitter with the same preferences name.
    if (remoteContext == null) {
     editor.apply();
    } else {
     PrefsCommitter.commit(context, editor, "admob_user_agent");
    }
   }

   // The cache is updated even when the preferences write is skipped, that is when check fails and
   // a remote context exists.
   state.userAgent = defaultUserAgent;
  }

  AdLog.verbose("User agent is updated.");
 }

 @Override
 public final int isAirplaneModeOn(ContentResolver resolver) {
  // Returns the raw setting, with 0 when it is absent; 1 means on.
  return Settings.Global.getInt(resolver, "airplane_mode_on", 0);
 }

 @Override
 public final int isWifiOn(ContentResolver resolver) {
  return Settings.Global.getInt(resolver, "wifi_on", 0);
 }

 @Override
 public final Drawable blurBitmap(Context context, Bitmap bitmap, boolean blur, float radius) {
  // The intrinsic blur only accepts radii in (0, 25].
  if (!blur || radius <= 0.0F || radius > 25.0F) {
   return new BitmapDrawable(context.getResources(), bitmap);
  } else {
   try {
    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
    Bitmap output = Bitmap.createBitmap(scaled);
    RenderScript renderScript = RenderScript.create(context);
    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    Allocation input = Allocation.createFromBitmap(renderScript, scaled);
    Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
    blurScript.setRadius(radius);
    blurScript.setInput(input);
    blurScript.forEach(outputAllocation);
    // copyTo moves the blurred pixels from the allocation into output; without it output would
    // stay unblurred.
    outputAllocation.copyTo(output);
    return new BitmapDrawable(context.getResources(), output);
   } catch (RuntimeException e) {
    return new BitmapDrawable(context.getResources(), bitmap);
   }
  }
 }

 @Override
 public final boolean configureWebSettings(Context context, WebSettings settings) {
  // The parent's setup runs first, then playback without a user gesture is allowed.
  super.configureWebSettings(context, settings);
  settings.setMediaPlaybackRequiresUserGesture(false);
  return true;
 }
}
