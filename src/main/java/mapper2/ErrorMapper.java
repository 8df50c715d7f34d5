package mapper2;

import app.error.ErrorInfo;
import app.exception.DeviceNotFoundException;
import app.session.PinCodeException;
import retrofit2.HttpException;
import nl0.m_2;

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
                    boolean error = errorInfo != null && m_2.G(errorInfo.getMessage(), "app.components.deviceNotFound:", false, 2, null);
                    if (error) {
                        String message = m_2.E0(errorInfo.getMessage(), ":", null, 2, null);
                        // The original throwable is kept as the cause.
                        return new DeviceNotFoundException(m_2.O0(message).toString(), t);
                    } else {
                        return new PinCodeException(null, 1, null);
                    }
                }
            }
        }
        return t;
    }
}
