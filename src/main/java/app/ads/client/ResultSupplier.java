/*
 * Adapts a ResultSource to Factory. Each get call asks the source for a fresh result.
 */
package app.ads.client;

public final class ResultSupplier implements Factory {
    public final ResultSource supplier;
    public ResultSupplier(ResultSource supplier) { this.supplier = supplier; }
    @Override public Object get() { return supplier.getResult(); }
}
