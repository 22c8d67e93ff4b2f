/*
 * Runnable that, when run, passes its stored ExtractorMediaPeriod to the static
 * ExtractorMediaPeriod.prepared.
 */
package app.ads.client;

public final class DispatchTask implements Runnable {

	public final ExtractorMediaPeriod owner;

	public DispatchTask(final ExtractorMediaPeriod owner) {
		this.owner = owner;
	}

	@Override public final void run() {
		ExtractorMediaPeriod.prepared(owner);
	}
}
