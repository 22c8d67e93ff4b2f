/*
 * Single-method contract for objects that free what they hold when release is called.
 */
package app.ads.client;

public interface Releasable {
    void release();
}
