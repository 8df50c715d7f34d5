package app.util;

import app.api.ApiError;
import converters.ErrorConverter;

/**
 * Turns any failure into the ApiError that a screen shows: the bank's own message, or the app's own message resource,
 * when the failure carries one, else the fallback message that the caller names.
 */
public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    public static ApiError format(Throwable error, int fallbackMessageRes) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(error);
        if (carriesMessage(apiError)) {
            return apiError;
        }
        return new ApiError(null, apiError != null ? apiError.getCode() : null, fallbackMessageRes, error);
    }

    public static ApiError getMessage(Throwable error, int fallbackMessageRes) {
        return format(error, fallbackMessageRes);
    }

    public static ApiError formatMessage(Throwable error, int fallbackMessageRes) {
        return format(error, fallbackMessageRes);
    }

    public static ApiError toApiError(Throwable error, int fallbackMessageRes) {
        return format(error, fallbackMessageRes);
    }

    public static ApiError format(Throwable error, String fallbackMessage) {
        return wrap(error, fallbackMessage);
    }

    /** As format, with the fallback given as text. */
    public static ApiError wrap(Throwable error, String fallbackMessage) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(error);
        if (carriesMessage(apiError)) {
            return apiError;
        }
        return new ApiError(fallbackMessage, apiError != null ? apiError.getCode() : null, 0, error);
    }

    /** Whether the converted error has a message of its own: the bank's text or the app's message resource. */
    private static boolean carriesMessage(ApiError apiError) {
        return apiError != null && (apiError.getMessage() != null && apiError.getMessage().trim().length() != 0
                || apiError.getMessageRes() != 0);
    }
}
