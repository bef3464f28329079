package com.dorverel.stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the device's "AndroidKeyStore" security provider, which the JVM under Robolectric
 * lacks. androidx.security.crypto (MasterKeys, EncryptedSharedPreferences) keeps its AES master key
 * there. This provider offers a KeyStore and an AES KeyGenerator under that name, backed by
 * software keys held in memory for the life of the process. {@link #install()} registers it only
 * when no provider of that name exists, so a real device keeps its own keystore.
 */
public final class AndroidKeyStoreStandIn extends Provider {
  public static final String NAME = "AndroidKeyStore";

  /** Keys by alias, shared by the KeyStore and the KeyGenerator, as in the device keystore. */
  private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

  public AndroidKeyStoreStandIn() {
    super(NAME, "1.0", "Software stand-in for the Android keystore");
    put("KeyStore." + NAME, Store.class.getName());
    put("KeyGenerator.AES", AesGenerator.class.getName());
  }

  public static synchronized void install() {
    if (Security.getProvider(NAME) == null) {
      Security.addProvider(new AndroidKeyStoreStandIn());
    }
  }

  public static final class Store extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
      return KEYS.get(alias);
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      return null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      return KEYS.containsKey(alias) ? new Date() : null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      KEYS.put(alias, new SecretKeySpec(key.getEncoded(), key.getAlgorithm()));
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException("only secret keys are kept");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
      throw new UnsupportedOperationException("only secret keys are kept");
    }

    @Override
    public void engineDeleteEntry(String alias) {
      KEYS.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
      return Collections.enumeration(KEYS.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      return KEYS.containsKey(alias);
    }

    @Override
    public int engineSize() {
      return KEYS.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      return KEYS.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
      throw new UnsupportedOperationException("the keystore is not written out");
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
    }
  }

  /**
   * Generates an AES key and keeps it under the spec's keystore alias. The spec is an
   * android.security.keystore.KeyGenParameterSpec; it is read reflectively because each
   * Robolectric sandbox loads its own copy of that class while this provider stays registered
   * JVM-wide.
   */
  public static final class AesGenerator extends KeyGeneratorSpi {
    private String alias;
    private int keySize = 256;
    private SecureRandom random = new SecureRandom();

    @Override
    protected void engineInit(SecureRandom random) {
      throw new UnsupportedOperationException("needs a KeyGenParameterSpec naming the alias");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      try {
        alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
        int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
        if (size > 0) {
          keySize = size;
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("not a KeyGenParameterSpec: " + params, e);
      }
      if (random != null) {
        this.random = random;
      }
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
      throw new UnsupportedOperationException("needs a KeyGenParameterSpec naming the alias");
    }

    @Override
    protected SecretKey engineGenerateKey() {
      byte[] bytes = new byte[keySize / 8];
      random.nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      KEYS.put(alias, key);
      return key;
    }
  }
}
