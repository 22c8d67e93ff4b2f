package app.ads.client;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.util.availability.AvailabilityResult;
import ads.util.availability.internal.ParcelableBase;

/** Sends the entries of a {@link SyncEntryStore} through a {@link GassServiceClient} once connected. */

public final class ClientConnector
    implements ParcelableBase.ConnectionCallbacks, ParcelableBase.OnConnectionFailedListener {
  /** Used to prevent multiple connection attempts. */
  public boolean connectionStarted = false;

  /** Used to make {@link #disconnectOnce()} act only once. */
  public boolean disconnectStarted = false;

  public final GassServiceClient client;

  public final SyncEntryStore options;

  public final Object lock = new Object();

  public ClientConnector(
      @NonNull
          Context context,
      @NonNull
          Looper serviceLooper,
      @NonNull
          SyncEntryStore clientOptions) {
    this.options = clientOptions;
    this.client =
        new GassServiceClient(context, serviceLooper, this, this);
  }

  @Override
  public void onConnected(@Nullable Bundle connectionHint) {
    // The lock covers both the flag check and the send, so concurrent callbacks cannot both pass
    // the check.
    synchronized (lock) {
      // Prevent multiple connection attempts.
      if (connectionStarted) {
        return;
      }
      connectionStarted = true;

      // The finally block disconnects in every case: after a send, after an exception, or on the
      // early return. Send errors are dropped.
      try {
        IGmsCoreKeyService gassService = client.getService();
        gassService.sendPayload(new BytesPayload(options.getEntries()));
      } catch (Exception e) {
        return;
      } finally {
        disconnectClient();
      }
    }
  }

  /**
   * Failures are ignored, so no payload is sent and connectionStarted stays false.
   */
  @Override
  public void onConnectionFailed(
      @NonNull
          AvailabilityResult result) {}

  @Override
  public void onConnectionSuspended(int i) {}



  /**
   * Disconnects the {@link GassServiceClient} if it is connected or connecting, then flushes the
   * binder's pending commands.
   */

  public void disconnectClient() {
    synchronized (lock) {
      if (client.isConnected() || client.isConnecting()) {
        client.disconnect();
      }

      // Pending binder commands are flushed even when the client was already disconnected.
      Binder.flushPendingCommands();
    }
  }

  /**
   * Calls {@link GassServiceClient#release()} on the first invocation only; subsequent invocations
   * do nothing.
   */
  public void disconnectOnce() {
    synchronized (lock) {
      if (disconnectStarted) {
        return;
      }
      // The flag is set before release, so any later call returns at once.
      disconnectStarted = true;
      client.release();
    }
  }
}
