/*
 * Singleton factory whose get returns the boxed integer 7 on every call.
 */
package app.ads.client;

public final class SevenProvider implements ValueFactory {
    public static SevenProvider getInstance() {
        return INSTANCE;
    }

    public static final SevenProvider INSTANCE = new SevenProvider();

    @Override
    public final Object get() {
        return Integer.valueOf(7);
    }
}
