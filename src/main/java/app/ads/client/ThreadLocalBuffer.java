/*
 * Per-thread holder whose initial value on each thread is the object returned by
 * SecureRandoms.getSecureRandom.
 */
package app.ads.client;

public final class ThreadLocalBuffer extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return SecureRandoms.getSecureRandom();
    }
}
