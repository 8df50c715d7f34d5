/*
 * Hosts the PIN settings screen. It makes the toolbar from the inflated binding the action bar,
 * with a title and a back arrow. It then places a SettingsPinFragment into fragment_container.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.settings;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import app.ui.binding.ActivityFragmentToolbarBinding;

import pinsettings.SettingsPinFragment;

import com.melrinia.mobile.R;

public final class SettingsPinActivity extends BaseActivity<ActivityFragmentToolbarBinding> {

    public SettingsPinActivity() {
        super(SettingsPinActivityInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.title_settings_pin);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // The fragment is tagged with its simple class name; commit schedules the transaction
        // instead of running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsPinFragment(), SettingsPinFragment.class.getSimpleName()).commit();
    }
}
