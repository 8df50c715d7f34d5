/*
 * Kotlin function object that takes a token string and completes the SingleEmitter given at
 * construction with it via onSuccess, then returns Unit.
 */
package app.push2;

import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Передаёт полученный токен в эмиттер.
 */
final class TokenCallback extends Lambda<Unit> implements Function1<String, Unit> {
    final SingleEmitter<String> emitter;

    TokenCallback(SingleEmitter<String> emitter) {
        // Arity 1 matches the single token argument that invoke takes.
        super(1);
        this.emitter = emitter;
    }

    @Override
    public Unit invoke(String token) {
        onToken(token);
        return Unit.INSTANCE;
    }

    public final void onToken(String token) {
        emitter.onSuccess(token);
    }
}
