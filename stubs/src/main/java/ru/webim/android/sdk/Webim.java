// Stand-in for the Webim chat SDK (ru.webim.sdk:webimclientsdkandroid is not served here). There is no chat server:
// a session keeps its visitor's conversation on this device (LocalChat), so what the visitor sends, edits, deletes
// or uploads shows in the chat, and nobody answers. Only the members the app calls.
package ru.webim.android.sdk;

import android.content.Context;

public final class Webim {
    private Webim() {
    }

    public static SessionBuilder newSessionBuilder() {
        return new SessionBuilder();
    }

    public enum PushSystem {
        FCM
    }

    public static final class SessionBuilder {
        Context context;
        String accountName;
        String location;
        String visitorFieldsJson;
        PushSystem pushSystem;
        String pushToken;
        FatalErrorHandler errorHandler;
        WebimLog logger;
        WebimLogVerbosityLevel verbosity;
        WebimLogEntity[] logEntities = WebimLogEntity.values();

        SessionBuilder() {
        }

        public SessionBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public SessionBuilder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public SessionBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        public SessionBuilder setVisitorFieldsJson(String visitorFieldsJson) {
            this.visitorFieldsJson = visitorFieldsJson;
            return this;
        }

        public SessionBuilder setLoggerEntities(WebimLogEntity[] entities) {
            this.logEntities = entities;
            return this;
        }

        public SessionBuilder setLogger(WebimLog logger, WebimLogVerbosityLevel verbosity) {
            this.logger = logger;
            this.verbosity = verbosity;
            return this;
        }

        public SessionBuilder setPushSystem(PushSystem pushSystem) {
            this.pushSystem = pushSystem;
            return this;
        }

        public SessionBuilder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public SessionBuilder setErrorHandler(FatalErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public WebimSession build() {
            return build(null);
        }

        /** The callback hears, on the session's first resume, whether it could start. */
        public WebimSession build(WebimSession.SessionCallback callback) {
            return new LocalChat.Session(this, callback);
        }

        public enum WebimLogVerbosityLevel {
            VERBOSE, ERROR
        }
    }
}
