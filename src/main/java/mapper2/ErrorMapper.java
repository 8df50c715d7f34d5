package mapper2;

import app.error.ErrorInfo;
import app.exception.DeviceNotFoundException;
import app.session.PinCodeException;
import retrofit2.HttpException;
import kotlin.text.StringsKt;

/**
 * Маппер ошибок
 */
public final class ErrorMapper {

    public static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() { }

    /**
     * Преобразовывает {@link Throwable} в исключение приложения
     *
     * @param t исключение
     * @return преобразованное исключение
     */
    public Throwable mapError(Throwable t) {

        // Only a HttpException whose code() is 500 is converted. Every other throwable is returned
        // unchanged.
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            switch (e.code()) {
                case 500: {
                    ErrorInfo errorInfo = app.error.ErrorMapper.INSTANCE.parse(t);
                    // If the error cannot be parsed into ErrorInfo, the result is always
                    // PinCodeException.
                    boolean error = errorInfo != null && StringsKt.startsWith(errorInfo.getMessage(), "app.components.deviceNotFound:", false);
                    if (error) {
                        String message = StringsKt.substringAfter(errorInfo.getMessage(), ":", errorInfo.getMessage());
                        // The original throwable is kept as the cause.
                        return new DeviceNotFoundException(StringsKt.trim(message).toString(), t);
                    } else {
                        return new PinCodeException(null, 1, null);
                    }
                }
            }
        }
        return t;
    }
}
