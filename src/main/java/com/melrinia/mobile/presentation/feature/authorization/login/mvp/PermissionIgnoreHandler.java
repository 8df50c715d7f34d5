package com.melrinia.mobile.presentation.feature.authorization.login.mvp;

import dl0.Function1;

import el0.Lambda;

import qk0.Unit;

/**
 * Function1 that accepts the permission result and ignores it; invoke always returns Unit.
 */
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
