package app.api;

import android.content.Context;

/**
 * A failure that the bank's API reported, or that kept a request from it, carrying the text for
 * the user: the server's message when it sent one, else the message resource given.
 */
public class ApiError extends RuntimeException {
    private final String code;
    private final int messageRes;

    public ApiError(String message, String code, int messageRes, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.messageRes = messageRes;
    }

    /** The error code that the server sent, or null. */
    public final String getCode() {
        return code;
    }

    /** The string resource shown when the server sent no message; 0 for none. */
    public final int getMessageRes() {
        return messageRes;
    }

    /** The server's message when there is one, else the message resource, else the cause's text. */
    public final String getMessage(Context context) {
        String message = getMessage();
        if (message != null && message.trim().length() != 0) {
            return message;
        }
        if (messageRes != 0) {
            return context.getString(messageRes);
        }
        Throwable cause = getCause();
        String causeMessage = cause != null ? cause.getMessage() : null;
        return causeMessage != null ? causeMessage : "";
    }

    public final String getErrorText(Context context) {
        return getMessage(context);
    }

    public final String getDisplayMessage(Context context) {
        return getMessage(context);
    }

    public final String toMessage(Context context) {
        return getMessage(context);
    }

    public final String messageFor(Context context) {
        return getMessage(context);
    }
}
