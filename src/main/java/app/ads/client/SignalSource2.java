/*
 * Contract for an object that exposes a DataSource2 through getSource.
 */
package app.ads.client;

public interface SignalSource2 {
    DataSource2 getSource();
}
