package apierror;

import app.api.ApiError;
import converter.ApiErrorConverter;
import retrofit2.HttpException;

/**
 * The bank's error inside a failure: an ApiError as it is, an HTTP failure read from its body; any other
 * failure (a device's, a parse error) gives null, and the caller keeps it as it came.
 */
public final class ApiErrorParser {

    public ApiError parse(Throwable throwable) {
        if (throwable instanceof ApiError) {
            return (ApiError) throwable;
        }
        if (throwable instanceof HttpException) {
            return ApiErrorConverter.INSTANCE.convert(throwable);
        }
        return null;
    }
}
