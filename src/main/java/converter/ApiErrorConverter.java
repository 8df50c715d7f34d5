package converter;

import apierror.ApiWarning;

import app.api.ApiError;

import converters.ErrorConverter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * converters.ErrorConverter, except that an HTTP answer whose body's code is "warning" becomes an
 * ApiWarning carrying the body's message and details.
 */
public final class ApiErrorConverter {
    public static final ApiErrorConverter INSTANCE = new ApiErrorConverter();

    private ApiErrorConverter() {
    }

    public final ApiError convert(Throwable error) {
        if (error instanceof HttpException) {
            HttpException http = (HttpException) error;
            try {
                String body = http.response() == null || http.response().errorBody() == null ? null
                        : http.response().errorBody().string();
                if (body != null && !body.trim().isEmpty()) {
                    JSONObject json = new JSONObject(body);
                    if ("warning".equals(json.optString("code"))) {
                        return new ApiWarning(json.optString("message"), "warning", json.optString("details"), error);
                    }
                    return new ApiError(json.optString("message", null), json.optString("code", String.valueOf(http.code())), 0, error);
                }
            } catch (IOException | JSONException e) {
                return ErrorConverter.INSTANCE.convert(error);
            }
        }
        return ErrorConverter.INSTANCE.convert(error);
    }
}
