/*
 * A callback interface that receives one Event per call.
 */
package app.ads.client;

public interface EventListener2 {

    public abstract void onEvent(Event event);
}
