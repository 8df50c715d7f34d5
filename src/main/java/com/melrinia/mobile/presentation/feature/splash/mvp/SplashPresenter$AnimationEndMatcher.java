/*
 * Filters splash animation events through one shared INSTANCE, used as a predicate. It accepts
 * only ON_END, so a stream filtered by it passes nothing but the animation's end.
 */
package com.melrinia.mobile.presentation.feature.splash.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.splash.AnimationHolder;

/**
 * Matcher for animation events.
 */
final class SplashPresenter$AnimationEndMatcher extends Lambda<Boolean> implements Function1<AnimationHolder.AnimationEvent, Boolean> {
    public static final SplashPresenter$AnimationEndMatcher INSTANCE = new SplashPresenter$AnimationEndMatcher();

    SplashPresenter$AnimationEndMatcher() {
        super(1);
    }

    @Override
    public final Boolean invoke(AnimationHolder.AnimationEvent it) {
        // The check rejects a null event before the comparison is made.
        Intrinsics.checkNotNullParameter(it, "it");
        return it == AnimationHolder.AnimationEvent.ON_END;
    }
}
