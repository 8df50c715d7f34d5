package app.injection2;

/** SessionProvider under the name that the settings providers implement. */
public interface AccessTokenSupplier extends SessionProvider {
}
