package com.melrinia.mobile.firebase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pj0.f_2;

// Ленивая инициализация контейнера подписок сервиса
final class CompositeDisposableFactory extends Lambda<f_2> implements Function0<f_2> {
    /**
     * This is a stateless singleton used as the lazy initializer. Every invoke returns a new f_2,
     * so each service gets its own instance.
     */
    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    CompositeDisposableFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final f_2 invoke() {
        return new f_2();
    }
}
