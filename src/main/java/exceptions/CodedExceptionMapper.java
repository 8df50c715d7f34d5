package exceptions;

import app.api.ApiError;
import app.errors.CodedException;

/** A token's coded failure as the app's error: the token's message, its code as the error code. */
public final class CodedExceptionMapper {

    public final ApiError map(CodedException e) {
        return new ApiError(e.getMessage(), String.valueOf(e.getCode()), 0, e);
    }
}
