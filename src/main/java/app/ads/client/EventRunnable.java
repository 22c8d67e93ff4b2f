/*
 * Runnable that hands a task to the audio renderer's event listener when it runs, so the call can
 * be passed to an executor or handler.
 */
package app.ads.client;

public final class EventRunnable implements Runnable {
    public final AudioCodecRenderer renderer;
    public final Task2 task;

    public EventRunnable(AudioCodecRenderer audioCodecRenderer, Task2 task2) {
        this.renderer = audioCodecRenderer;
        this.task = task2;
    }

    @Override
    public final void run() {
        AudioCodecRenderer.getEventListener(this.renderer).handle(this.task);
    }
}
