/*
 * A one-argument Kotlin function that casts its argument to Boolean, passes it to an empty accept
 * and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.login.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PermissionIgnoreHandler extends Lambda implements Function1 {
    public static final PermissionIgnoreHandler INSTANCE = new PermissionIgnoreHandler();

    PermissionIgnoreHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((Boolean) p1);
        return Unit.INSTANCE;
    }

    public final void accept(Boolean granted) {
    }
}
