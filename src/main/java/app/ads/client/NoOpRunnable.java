/*
 * Action2 whose run does nothing; NO_OP is a shared instance for reuse.
 */
package app.ads.client;

/**
 * Task that does nothing.
 */
public final class NoOpRunnable implements Action2 {

    public static final Action2 NO_OP = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
