/*
 * Mutable holder for one Format, so a callee can replace the value its caller sees.
 */
package app.ads.client;

public final class FormatRef {
    public Format base;
}
