/*
 * Supplies a key factory and finds a codec by type name, value name and version.
 */
package app.ads.client;

import java.security.GeneralSecurityException;

public interface KeyManagerProvider<P> {
    public TypedProvider<P> getKeyFactory();

    public MessageCodec<P> getKeyManager(String typeName, String valueName, int version) throws GeneralSecurityException;
}
