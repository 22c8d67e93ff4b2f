/*
 * Turns connection lifecycle events into a settable result: a successful connection completes it
 * with the helper's result, while a suspension or a dead remote object completes it with an
 * exception.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import app.common.internal.ConnectionHelper.ApiConnectionCallbacks;

public final class ConnectionCallbacks implements ApiConnectionCallbacks {

	public final ApiClient owner;
	public final SettableResult callback;
	
	public ConnectionCallbacks(ApiClient client, SettableResult callback) {
		this.owner = client;
		this.callback = callback;
	}
	
	@Override
	public final void onConnectionSuspended(int i) {
		// The cause code goes into the message, so cause 2 becomes "onConnectionSuspended: 2".
		callback.setException(new RuntimeException(new StringBuilder(34).append("onConnectionSuspended: ").append(i).toString()));
	}
	
	@Override
	public final void onConnected( @Nullable Bundle bundle) {
		try {
			// getResult can throw DeadObjectException when the remote side has died; that
			// exception is passed to the result instead of propagating.
			callback.set(ApiClient.getHelper(owner).getResult());
		} catch (DeadObjectException e) {
			callback.setException(e);
		} 
	}
	
}
