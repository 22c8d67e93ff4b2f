package app.ads.client;

/**
 * Task that does nothing.
 */
public final class NoOpRunnable implements Task2 {

    public static final Task2 NO_OP = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
