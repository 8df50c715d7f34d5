/*
 * Hosts a new HelpFragment as this screen's content by returning it from FragmentHostActivity's
 * createFragment.
 */
package com.melrinia.mobile.presentation.feature.help;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;
import app.help.HelpFragment;

public final class HelpActivity extends FragmentHostActivity {
    @Override
    protected Fragment createFragment() {
        return new HelpFragment();
    }
}
