/*
 * Wraps one AdComponent in a public final field and exposes it through a getter.
 */
package app.ads.client;

public class AdComponentHolder {
    public final AdComponent wrapped;

    public AdComponentHolder(AdComponent impl) {
        this.wrapped = impl;
    }

    public final AdComponent getWrapped() {
        return wrapped;
    }
}
