package com.melrinia.mobile.firebase;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Ленивая инициализация контейнера подписок сервиса
final class CompositeDisposableFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
    /**
     * This is a stateless singleton used as the lazy initializer. Every invoke returns a new CompositeDisposable,
     * so each service gets its own instance.
     */
    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    CompositeDisposableFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }
}
