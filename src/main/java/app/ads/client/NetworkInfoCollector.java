/*
 * Reads telephony and connectivity state on the task runner and returns it as NetworkSignals in a
 * future. Operator, network type and phone type come from TelephonyManager on every call.
 * Connectivity values are read only when ACCESS_NETWORK_STATE is granted; otherwise the sentinel
 * defaults stay.
 */
package app.ads.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.config.AppContainer;

public final class NetworkInfoCollector implements TaskSupplier<NetworkSignals> {
  public final Config taskRunner;
  public final Context context;

  public NetworkInfoCollector(Config runner, Context context) {
    this.taskRunner = runner;
    this.context = context;
  }

  @Override
  public final ListenableFuture<NetworkSignals> get() {
    return taskRunner.submit(
        () -> {
          TelephonyManager tm =
              (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
          String networkOperator = tm.getNetworkOperator();
          int networkType = tm.getNetworkType();
          int phoneType = tm.getPhoneType();
          AppContainer.getUtilities();
          // -2 marks a missing network state permission
          int connectivityType = -2;
          boolean activeNetworkMetered = false;
          // -1 means no detailed state was read. Otherwise this holds the ordinal of the active
          // network's NetworkInfo.DetailedState.
          int networkDetailInfo = -1;
          if (SessionManager.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo =
                cm.getActiveNetworkInfo();
            // With the permission granted but no active network, the type becomes -1. This
            // separates that case from the -2 no-permission case.
            connectivityType = -1;
            if (activeNetworkInfo != null) {
              connectivityType = activeNetworkInfo.getType();
              networkDetailInfo = activeNetworkInfo.getDetailedState().ordinal();
            }
            // isActiveNetworkMetered is only called on API 16 and above, so older devices report
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
              activeNetworkMetered = cm.isActiveNetworkMetered();
            }

          }

          return new NetworkSignals(
              networkOperator,
              connectivityType,
              networkType,
              phoneType,
              activeNetworkMetered,
              networkDetailInfo);
        });
  }
}
