/*
 * Groups seven public int counters that callers read and write directly.
 */
package app.ads.client;

public final class CounterSet {
    public int counter0;
    public int counter1;
    public int counter2;
    public int counter3;
    public int counter4;
    public int counter5;
    public int counter6;

    public final synchronized void reset() {
    }
}
