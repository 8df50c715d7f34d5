/*
 * Hosts the locale change screen: the shared fragment-host activity shows a new
 * LocaleChangeFragment created on each createFragment call.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.locale_change;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;
import app.settings.localechange.LocaleChangeFragment;

public final class LocaleChangeActivity extends FragmentHostActivity {
    @Override
    protected Fragment createFragment() {
        return new LocaleChangeFragment();
    }
}
