/*
 * A one-argument function that checks its argument is non-null, then ignores it and returns the
 * item fixed at construction, so mapping any emission yields that item.
 */
package com.melrinia.mobile.presentation.dsl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstantItemMapper<T, R> extends Lambda<R> implements Function1<T, R> {
    final R item;

    ConstantItemMapper(R value) {
        super(1);
        item = value;
    }

    @Override
    public R invoke(T it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return item;
    }
}
