package app.injection2;

/** Told when the bank refuses a request made with the session's token (HTTP 401). */
public interface ErrorHandler {

    void onAuthFailed();
}
