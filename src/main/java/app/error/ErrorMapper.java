package app.error;

import app.api.ApiError;
import converters.ErrorConverter;
import retrofit2.HttpException;

/**
 * Reads the bank's error body ({"code": ..., "message": ...}) out of a failed HTTP response.
 * Anything that is not an HTTP error gives null.
 */
public final class ErrorMapper {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() {
    }

    public ErrorInfo map(Throwable t) {
        if (!(t instanceof HttpException)) {
            return null;
        }
        ApiError error = ErrorConverter.INSTANCE.convert(t);
        return error == null ? null : new ErrorInfo(error.getCode(), error.getMessage());
    }

    /** Same as map; the name mapper2.ErrorMapper calls it by. */
    public ErrorInfo parse(Throwable t) {
        return map(t);
    }
}
