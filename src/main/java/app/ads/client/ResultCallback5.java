/*
 * Deprecated generic callback that receives the finished TaskHandle on completion.
 */
package app.ads.client;

@Deprecated
public interface ResultCallback5<T> {
    void onComplete(TaskHandle<T> task);
}
