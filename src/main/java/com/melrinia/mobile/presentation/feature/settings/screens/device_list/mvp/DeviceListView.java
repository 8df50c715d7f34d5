package com.melrinia.mobile.presentation.feature.settings.screens.device_list.mvp;

import java.util.List;

import app.api.ApiError;
import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.presentation.feature.settings.screens.device_list.adapter.model.DeviceInfoItemModel;

/**
 * The trusted devices screen as DeviceListPresenter drives it.
 */
public interface DeviceListView extends BankView {

    void showDevices(List<? extends IdentifiedContent> items);

    /** A device was tapped: the screen asks whether to end its session. */
    void showTerminateConfirmation(DeviceInfoItemModel device);

    void showRefreshing(boolean refreshing);

    default void showProgress(boolean visible) {
        setLoading(visible);
    }

    default void showError(ApiError error) {
        showDocument(error);
    }
}
