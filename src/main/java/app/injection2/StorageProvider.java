package app.injection2;

/** The session's refresh token; null before log-in. */
public interface StorageProvider {

    String getRefreshToken();
}
