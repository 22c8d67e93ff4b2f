/*
 * Global registry of asset providers searched by key. A lookup returns the first registered client
 * whose hasAsset accepts the string, and throws GeneralSecurityException when none does.
 */
package app.ads.client;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClients
{
    public static final CopyOnWriteArrayList<AssetProvider2> clients;
    
    static {
        clients = new CopyOnWriteArrayList<AssetProvider2>();
    }
    
    public static AssetProvider2 getClient(final String str) throws GeneralSecurityException {
        // The copy-on-write list is walked as a snapshot, so clients added during a lookup are not
        // seen. Registration order decides which match wins.
        for (final AssetProvider2 client : KmsClients.clients) {
            if (client.hasAsset(str)) {
                return client;
            }
        }
        // String.valueOf turns a null key into the text null for the message, after hasAsset has
        // already been called with the null itself.
        final String value = String.valueOf(str);
        String concat;
        if (value.length() != 0) {
            concat = "No KMS client does support: ".concat(value);
        }
        else {
            concat = new String("No KMS client does support: ");
        }
        throw new GeneralSecurityException(concat);
    }
}
