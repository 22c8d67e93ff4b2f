/*
 * Abstract task whose run returns a future that carries no value.
 */
package app.ads.client;

import androidx.annotation.Keep;

import com.google.common.util.concurrent.ListenableFuture;

@Keep
public abstract class VoidTask {

  public abstract ListenableFuture<Void> run();
}
