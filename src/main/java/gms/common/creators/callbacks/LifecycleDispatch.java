/*
 * A Runnable that calls a LifecycleCallback's methods in a fixed order, gated on the int that
 * zzc.zza(owner) returns.
 */
package gms.common.creators.callbacks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzc;

/**
 * Replays on a callback the lifecycle events that its owner has already reached.
 */
public final class LifecycleDispatch implements Runnable {
	public final String key;
	public final zzc owner;
	public final LifecycleCallback callback;

	public LifecycleDispatch(zzc owner, LifecycleCallback callback, String key) {
		this.owner = owner;
		this.callback = callback;
		this.key = key;
	}

	@Override
	public final void run() {
		// Each threshold is checked against a fresh call to zzc.zza. For example, a value of 3
		// calls OooO0OO, OooO0oO and OooO0o0 in that order and skips the last two calls. A value
		// of 0 or below calls nothing.
		if (zzc.zza(owner) > 0) {
			// When zzc.zzb(owner) is null, the callback receives null instead of the Bundle stored
			// under key.
			callback.OooO0OO(zzc.zzb(owner) != null ? zzc.zzb(owner).getBundle(key) : null);
		}
		if (zzc.zza(owner) >= 2) {
			callback.OooO0oO();
		}
		if (zzc.zza(owner) >= 3) {
			callback.OooO0o0();
		}
		if (zzc.zza(owner) >= 4) {
			callback.OooO0oo();
		}
		if (zzc.zza(owner) >= 5) {
			callback.OooO0Oo();
		}
	}
}
