/*
 * Supplies the device list screen's content through the createFragment override of
 * FragmentHostActivity, and builds a new DeviceListFragment on each call.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.device_list;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import settings.devices.DeviceListFragment;

public final class DeviceListActivity extends FragmentHostActivity {
    @Override
    protected Fragment createFragment() {
        return new DeviceListFragment();
    }
}
