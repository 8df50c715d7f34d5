// Stand-in for the Webim chat SDK: one visitor's connection to the chat; built by Webim.SessionBuilder.
package ru.webim.android.sdk;

public interface WebimSession {
    void resume();

    void pause();

    void destroy();

    MessageStream getStream();

    void setPushToken(String pushToken);

    interface SessionCallback {
        void onSuccess();

        void onFailure(WebimError<SessionError> error);

        enum SessionError {
            INVALID_PARAMETER_VALUE
        }
    }
}
