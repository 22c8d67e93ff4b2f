/*
 * Binder interface with one call that creates an ad object and returns its binder.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import app.remote.WrappedObject;

public interface RewardedVideoAdCreator extends IInterface {
    IBinder createAdWithName(WrappedObject wrapper, String name, AdRequest adRequest, int value);
}
