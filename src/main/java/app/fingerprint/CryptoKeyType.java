package app.fingerprint;

/**
 * The key that a fingerprint operation uses, named by its alias in the Android key store: DEFAULT keeps the
 * PIN for the log-in by fingerprint; each signing key has its own (key.FingerprintKey).
 */
public class CryptoKeyType {

    public static final CryptoKeyType DEFAULT = new CryptoKeyType("fingerprint_pin");

    private final String alias;

    protected CryptoKeyType(String alias) {
        this.alias = alias;
    }

    public final String getAlias() {
        return alias;
    }
}
