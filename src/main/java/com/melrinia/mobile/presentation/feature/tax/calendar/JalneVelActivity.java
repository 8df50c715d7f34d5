/*
 * Hosts the tax calendar screen by handing its fragment-hosting base class a new
 * TaxCalendarFragment each time one is requested.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import jalnevel.TaxCalendarFragment;

import host.FragmentHostActivity;

public final class JalneVelActivity extends FragmentHostActivity {
    
    @NonNull
    @Override
    protected Fragment createFragment() {
        return new TaxCalendarFragment();
    }
}
