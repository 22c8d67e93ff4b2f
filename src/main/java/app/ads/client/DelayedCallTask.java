/*
 * Runnable that asks the owner's scheduler to schedule the stored prefix for the stored duration,
 * then has the same scheduler track the owner's string form.
 */
package app.ads.client;

public final class DelayedCallTask implements Runnable {
    public final CallScheduler owner;
    public final String prefix;
    public final long duration;

    public DelayedCallTask(CallScheduler owner, String prefix, long duration) {
        this.owner = owner;
        this.prefix = prefix;
        this.duration = duration;
    }

    @Override
    public void run() {
        CallScheduler.getScheduler(owner).schedule(prefix, this.duration);
        CallScheduler.getScheduler(owner).track(owner.toString());
    }

}
