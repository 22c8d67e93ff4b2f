/*
 * Creates a javax.crypto KeyAgreement for the named algorithm, using the given security Provider
 * when one is passed and the default provider lookup when provider is null.
 */
package app.ads.client;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

public final class KeyAgreementProvider implements CipherFactory {
    @Override
    public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm);
        }
        return KeyAgreement.getInstance(algorithm, provider);
    }
}
