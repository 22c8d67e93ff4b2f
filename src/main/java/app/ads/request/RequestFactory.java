/*
 * Static factory that builds a RequestSpec from height bounds and strategy.
 */
package app.ads.request;

public final class RequestFactory {
    public static RequestSpec create(int minHeight, int maxHeight, String strategy) {
        return new RequestSpec(minHeight, maxHeight, strategy);
    }
}
