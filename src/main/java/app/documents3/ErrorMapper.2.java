package app.documents3;

import dl0.Function1;

import el0.Lambda;

import app.errors.ErrorConverter;

import app.api.ApiError;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper instance = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    /**
     * Keeps the original throwable when the converter yields no ApiError, so no error is dropped.
     */
    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }
}
