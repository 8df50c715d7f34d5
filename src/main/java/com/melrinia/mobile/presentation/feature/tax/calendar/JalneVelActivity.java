package com.melrinia.mobile.presentation.feature.tax.calendar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import jalnevel.JalneVelFragment;

import host.FragmentHostActivity;

/**
 * Screen whose only content is the JalneVelFragment that createFragment returns.
 */
public final class JalneVelActivity extends FragmentHostActivity {
    
    @NonNull
    @Override
    protected Fragment createFragment() {
        return new JalneVelFragment();
    }
}
