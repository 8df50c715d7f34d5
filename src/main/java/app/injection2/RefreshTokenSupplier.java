package app.injection2;

/** StorageProvider under the name that the settings providers implement. */
public interface RefreshTokenSupplier extends StorageProvider {
}
