package app.injection2;

/** The session's access token, sent as a Bearer token; null before log-in. */
public interface SessionProvider {

    String getAccessToken();
}
