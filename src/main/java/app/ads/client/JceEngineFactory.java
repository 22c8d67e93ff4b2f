package app.ads.client;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/**
 * Returns new Cipher, Mac, Signature and other engine objects, created through a wrapper with the
 * first {@link Provider} that can serve the requested algorithm.
 */
public final class JceEngineFactory<T_WRAPPER extends CipherFactory<T_ENGINE>, T_ENGINE> {
  public static final Logger LOGGER = Logger.getLogger(JceEngineFactory.class.getName());

  public static List<Provider> PROVIDERS;

  static {
    if (PlatformInfo.isAndroid()) {
      String[] providerNames = new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL"};
      List<Provider> providers = new ArrayList<>();
      for (String providerName : providerNames) {
        Provider provider = Security.getProvider(providerName);
        if (provider == null) {
          LOGGER.logp(
              Level.INFO,
              "com.google.crypto.tink.subtle.EngineFactory",
              "toProviderList",
              String.format("Provider %s not available", providerName));
        } else {
          providers.add(provider);
        }
      }
      PROVIDERS = providers;
    } else {
      PROVIDERS = new ArrayList<>();
    }
  }

  public static final JceEngineFactory<CipherWrapper, Cipher> CIPHER =
      new JceEngineFactory<>(new CipherWrapper());
  public static final JceEngineFactory<MacWrapper, Mac> MAC =
      new JceEngineFactory<>(new MacWrapper());
  public static final JceEngineFactory<SignatureWrapper, Signature> SIGNATURE =
      new JceEngineFactory<>(new SignatureWrapper());
  public static final JceEngineFactory<MessageDigestWrapper, MessageDigest> MESSAGE_DIGEST =
      new JceEngineFactory<>(new MessageDigestWrapper());
  public static final JceEngineFactory<KeyAgreementWrapper, KeyAgreement> KEY_AGREEMENT =
      new JceEngineFactory<>(new KeyAgreementWrapper());
  public static final JceEngineFactory<KeyPairGeneratorWrapper, KeyPairGenerator> KEY_PAIR_GENERATOR =
      new JceEngineFactory<>(new KeyPairGeneratorWrapper());
  public static final JceEngineFactory<KeyFactoryWrapper, KeyFactory> KEY_FACTORY =
      new JceEngineFactory<>(new KeyFactoryWrapper());

  public T_WRAPPER wrapper;
  public List<Provider> providerList;
  public boolean useFallback;

  public JceEngineFactory(T_WRAPPER wrapper) {
    this.wrapper = wrapper;
    this.providerList = PROVIDERS;
    this.useFallback = true;
  }

  /**
   * Returns an engine for {@code algorithm} or throws security exception if no suitable provider is
   * found.
   *
   * <p>Engines are tried using providers in {@link #PROVIDERS} order.
   */
  public final T_ENGINE newEngine(String algorithm) {
    try {
      // Try to use the requested algorithm with the requested providers.
      for (Provider p : providerList) {
        if (create(algorithm, p)) {
          return wrapper.create(algorithm, p);
        }
      }
      if (useFallback) {
        return wrapper.create(algorithm, null /* use fallback provider */);
      }
      throw new GeneralSecurityException("No good Provider found.");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final boolean create(String algorithm, Provider provider) {
    try {
      wrapper.create(algorithm, provider);
      return true;
    } catch (Exception ignored) {
      ThrowableHelper.report(ignored);
      // The caller tests the next provider.
    }
    return false;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
