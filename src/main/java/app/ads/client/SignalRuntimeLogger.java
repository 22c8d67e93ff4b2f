/*
 * Runnable that writes a verbose log line giving how long a signal source has been running,
 * measured against the resource loader's elapsedRealtime clock.
 */
package app.ads.client;

import app.config.AppContainer;

public final class SignalRuntimeLogger implements Runnable {
    public final SignalSource signal;
    public final long startTime;

    public SignalRuntimeLogger(SignalSource signal, long startTime) {
        this.signal = signal;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        String signalName = signal.getClass().getCanonicalName();
        // startTime must come from the same elapsedRealtime clock. For example, a start of 1000
        // and a current time of 1250 logs 250.
        long elapsed = AppContainer.getResourceLoader().elapsedRealtime() - startTime;
        // String.valueOf turns a null canonical name, as with anonymous classes, into "null". The
        // 40 extra characters of capacity cover the fixed text and the number.
        int len = String.valueOf(signalName).length();
        StringBuilder sb = new StringBuilder(len + 40);
        sb.append("Signal runtime : ");
        sb.append(signalName);
        sb.append(" = ");
        sb.append(elapsed);
        AdLog.verbose(sb.toString());
    }
}
