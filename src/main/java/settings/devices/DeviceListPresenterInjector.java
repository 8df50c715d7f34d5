/*
 * Assigns a presenter straight to DeviceListFragment's public field, after which getPresenter
 * returns it instead of throwing.
 */
package settings.devices;

import com.melrinia.mobile.presentation.feature.settings.screens.device_list.mvp.DeviceListPresenter;

public final class DeviceListPresenterInjector {
    public static void injectPresenter(DeviceListFragment fragment, DeviceListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
