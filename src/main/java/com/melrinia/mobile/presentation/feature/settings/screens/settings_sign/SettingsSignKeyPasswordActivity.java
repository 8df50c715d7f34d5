/*
 * Hosts the signing-key password settings screen by giving the shared fragment-host activity a new
 * SettingsSignKeyPasswordFragment on each createFragment call.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;
import app.settings.signkey.SettingsSignKeyPasswordFragment;

public final class SettingsSignKeyPasswordActivity extends FragmentHostActivity {
    @Override
    protected Fragment createFragment() {
        return new SettingsSignKeyPasswordFragment();
    }
}
