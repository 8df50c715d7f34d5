package app.push2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lj0.b0_2;

/**
 * Передаёт полученный токен в эмиттер.
 */
final class TokenCallback extends Lambda<Unit> implements Function1<String, Unit> {
    final b0_2<String> emitter;

    TokenCallback(b0_2<String> emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public Unit invoke(String token) {
        onToken(token);
        return Unit.INSTANCE;
    }

    /**
     * Passes the token unchanged to emitter.onSuccess; invoke returns Unit to satisfy Function1.
     */
    public final void onToken(String token) {
        emitter.onSuccess(token);
    }
}
