/*
 * Hosts the settings screen: it inflates a toolbar layout through BaseActivity, makes that toolbar
 * the action bar with an up indicator, and puts a SettingsGroupFragment in the fragment container.
 */
package com.melrinia.mobile.presentation.feature.settings;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import app.ui.binding.ActivityFragmentToolbarBinding;

import app.resources.Drawables;
import app.resources.ResourceIds;
import app.resources.Strings;

import app.settings.injection.SettingsGroupFragment;

public final class SettingsGroupActivity
        extends BaseActivity<ActivityFragmentToolbarBinding> {

    public SettingsGroupActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar has to become the support action bar first, because the getSupportActionBar
        // calls below return the ActionBar backed by it.
        setSupportActionBar(getBinding().toolbar);
        setTitle(Strings.settings_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(
                    Drawables.ic_navigation);
        }

        // Runs on every onCreate, recreation included, so a new fragment replaces whatever the
        // container holds.
        getSupportFragmentManager().beginTransaction()
                .replace(ResourceIds.fragment_container, new SettingsGroupFragment(),
                        SettingsGroupFragment.class.getSimpleName())
                .commit();
    }
}
