/*
 * Hosts a LettersFragment and lets only the first API error reach the parent class's
 * showConfirmation; later calls return without showing anything for the lifetime of this activity
 * instance.
 */
package com.melrinia.mobile.presentation.feature.letters.list;

import host.FragmentHostActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiError;

import letters.LettersFragment;

import kotlin.Unit;

public final class LettersActivity extends FragmentHostActivity {
    /**
     * Set once and never cleared, so it works as a one-shot latch for each activity instance.
     */
    private boolean errorShown;

    @Override
    public void showConfirmation(ApiError exception, kotlin.jvm.functions.Function0 cancelActionListener) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        // Only the first error is shown
        if (this.errorShown) {
            return;
        }
        this.errorShown = true;
        super.showConfirmation(exception, cancelActionListener);
    }

    @Override
    protected Fragment createFragment() {
        return new LettersFragment();
    }
}
