/*
 * Error callback that ignores its ApiError; it serves as the presenter's resultCallback until
 * setResultCallback replaces it.
 */
package app.payment2;

import app.api.ApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpDocumentConsumer extends Lambda<Unit> implements Function1<ApiError, Unit> {
    public static final NoOpDocumentConsumer INSTANCE = new NoOpDocumentConsumer();

    NoOpDocumentConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(ApiError it) {
        return Unit.INSTANCE;
    }
}
