package app.push2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Извлекает токен из FirebaseMessaging.
 */
public final class FirebaseTokenProvider {
    /** The last push token that fetchToken got; empty until one comes (the chat starts without push then). */
    private final BehaviorSubject<String> tokenState = BehaviorSubject.createDefault("");

    public final BehaviorSubject<String> getTokenState() {
        return tokenState;
    }

    /**
     * Достаёт токен и отправляет в эмиттер. Если что-то пошло не так —
     * передаёт исключение в эмиттер.
     *
     * @param emitter эмиттер для токена.
     */
    private static void emitToken(final SingleEmitter<String> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        final Task<String> token = FirebaseMessaging.getInstance().getToken();
        // Wraps the emitter so the success listener only needs a one-argument function.
        final Function1<String, Unit> callback = new TokenCallback(emitter);

        // On success the token goes through TokenCallback to the emitter; on failure the exception
        // goes to emitter.b instead.
        token.addOnSuccessListener(o -> invokeCallback(callback, o)).addOnFailureListener(e -> emitError(emitter, e));
    }

    private static void invokeCallback(final Function1<String, Unit> callback, final String token) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(token);
    }

    private static void emitError(final SingleEmitter<String> emitter, final Exception error) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(error, "it");
        emitter.tryOnError(error);
    }

    public final Single<String> fetchToken() {
        // Each time this lambda runs, emitToken starts a separate token request.
        Single<String> observable = Single.create(emitter -> {
            emitToken(emitter);
        });
        Intrinsics.checkNotNullExpressionValue(observable, "create(...)");
        return observable.doOnSuccess(tokenState::onNext);
    }
}
