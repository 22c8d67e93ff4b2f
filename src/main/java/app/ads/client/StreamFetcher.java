/*
 * Fetches an InputStream over a CacheServiceClient connection and returns a future that the
 * connection callbacks complete or fail. fetchFromScion creates the future and both callbacks,
 * then stores a new client and starts connecting while holding the lock. disconnect later tears
 * that client down under the same lock. The static access methods expose the lock, the closed
 * flag, the client and disconnect to code outside the class.
 */
package app.ads.client;

import android.content.Context;
import android.os.Binder;

import androidx.annotation.Nullable;

import app.config.AppContainer;

import java.io.InputStream;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

@InternalComponent
public final class StreamFetcher {
  public final Object lock = new Object();

  @GuardedBy("lock")
  public boolean closed;

  @Nullable
  @GuardedBy("lock")
  public CacheServiceClient client;

  public final Context context;

  public StreamFetcher(Context context) {
    this.context = context;
  }

  public static void accessDisconnect(StreamFetcher fetcher) {
    fetcher.disconnect();
  }

  // Marks the fetcher closed; the flag argument is ignored.
  public static boolean accessSetClosed(StreamFetcher fetcher, boolean value) {
    fetcher.closed = true;
    return true;
  }

  public static Object accessGetLock(StreamFetcher fetcher) {
    return fetcher.lock;
  }

  public static boolean accessIsClosed(StreamFetcher fetcher) {
    return fetcher.closed;
  }

  public static CacheServiceClient accessGetClient(StreamFetcher fetcher) {
    return fetcher.client;
  }

  /**
   * Does nothing when no client is held, so repeated calls have no effect; otherwise it
   * disconnects, clears the field so a later call returns early, and flushes pending Binder
   * commands.
   */
  public void disconnect() {
    synchronized (this.lock) {
      CacheServiceClient current = this.client;
      if (current == null) {
        return;
      }
      current.disconnect();
      this.client = null;
      Binder.flushPendingCommands();
    }
  }

  public Future<InputStream> fetchFromScion(FetchRequest request) {
    CancellableStreamFuture cancellableStreamFuture = new CancellableStreamFuture(this);
    StreamConnectionCallback connectionCallback = new StreamConnectionCallback(this, request, cancellableStreamFuture);
    StreamConnectionFailedListener failureListener = new StreamConnectionFailedListener(this, cancellableStreamFuture);
    // The client is assigned and connected under the lock, so a concurrent disconnect sees either
    // no client or the one just created.
    synchronized (this.lock) {
      this.client = new CacheServiceClient(this.context, AppContainer.getClipboardHelper().getLooper(), connectionCallback, failureListener);
      this.client.connect();
      return cancellableStreamFuture;
    }
  }
}
