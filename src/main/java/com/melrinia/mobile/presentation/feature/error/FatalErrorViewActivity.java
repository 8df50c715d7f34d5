/*
 * Activity that gives its base host class one fragment, a fresh instance from FatalErrorFragment's
 * companion factory on each createFragment call. The public companion object holds no members of
 * its own.
 */
package com.melrinia.mobile.presentation.feature.error;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FatalErrorViewActivity extends FragmentHostActivity {

    public static final FatalErrorViewActivity.Companion companion = new FatalErrorViewActivity.Companion((DefaultConstructorMarker)null);

    @Override
    protected Fragment createFragment() {
        return FatalErrorFragment.Companion.newInstance();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

    }

}
