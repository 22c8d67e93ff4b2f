/*
 * Stateless singleton factory for SignatureVerifier.
 */
package app.ads.client;

public final class SignatureVerifierProvider implements Factory {
    public static final SignatureVerifierProvider instance = new SignatureVerifierProvider();

    public static SignatureVerifierProvider getInstance() {
        return instance;
    }

    public static SignatureVerifier provideSignatureVerifier() {
        // Creates a new SignatureVerifierImpl on every call, so callers never share a verifier
        // object.
        return ProviderChecks.requireNonNullWithMessage(new SignatureVerifierImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideSignatureVerifier();
    }
}
