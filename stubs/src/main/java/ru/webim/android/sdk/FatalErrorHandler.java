// Stand-in for the Webim chat SDK: told when a session can't go on.
package ru.webim.android.sdk;

public interface FatalErrorHandler {
    void onError(WebimError<FatalErrorType> error);

    enum FatalErrorType {
        PROVIDED_VISITOR_EXPIRED, VISITOR_BANNED
    }
}
