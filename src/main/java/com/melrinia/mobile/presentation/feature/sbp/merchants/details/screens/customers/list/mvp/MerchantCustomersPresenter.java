package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.customers.list.mvp;

import android.content.Context;

import app.data.api.StatsReader;
import app.document.status.CustomerStatus;
import app.rx.ext.SingleSchedulersKt;
import app.scan.QrSource;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import customerslist.MerchantCustomersView;

import data.document.DocumentMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import merchant.customer.model.MerchantCustomerItemModel;
import merchant.screen.MerchantScreenModel;

/**
 * A merchant's customers: loads them (all, or those whose name, id or status name is the search text), opens a
 * customer's QR code, and starts the wizard that adds a customer where the user may register QR codes.
 */
public final class MerchantCustomersPresenter extends BasePresenter<MerchantCustomersView, StatsReader> {
    private final MerchantScreenModel merchant;
    private final Context context;
    private String query = "";

    public MerchantCustomersPresenter(StatsReader interactor, MerchantScreenModel merchant, Context context) {
        super(interactor);
        this.merchant = merchant;
        this.context = context;
    }

    public final void bindView(MerchantCustomersView view) {
        super.attachView(view);
        view.hideLoading();
        view.setFingerprintVisible(getInteractor().isEnabled());
        load();
    }

    public final void refresh() {
        load();
    }

    public final void search(String query) {
        this.query = query.trim();
        load();
    }

    public final void onCustomerClick(MerchantCustomerItemModel item) {
        MerchantCustomersView view = getView();
        if (view != null) {
            view.showSignKeyInfo(item.id(), QrSource.CUSTOMER);
        }
    }

    public final void onCreateCustomerClick() {
        MerchantCustomersView view = getView();
        if (view != null) {
            view.showSettingsSign(merchant);
        }
    }

    /** The statuses with their names, so that a status name searched for finds its customers. */
    private List<Pair<Integer, String>> statuses() {
        List<Pair<Integer, String>> statuses = new ArrayList<>();
        for (CustomerStatus status : CustomerStatus.values()) {
            statuses.add(new Pair<>(status.getCode(), context.getString(status.getStatusNameResId())));
        }
        return statuses;
    }

    private void load() {
        final String requested = query;
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().queryStats(merchant.getId(), requested, statuses())
                        .map(rows -> DocumentMapper.INSTANCE.mapList((List<Map<String, String>>) rows)))
                .doOnSubscribe(d -> {
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.setFingerprintEnabled(true);
                    }
                })
                .doFinally(() -> {
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.setFingerprintEnabled(false);
                    }
                })
                .subscribe(customers -> {
                    MerchantCustomersView view = getView();
                    if (view != null && requested.equals(query)) {
                        List<MerchantCustomerItemModel> list = (List<MerchantCustomerItemModel>) customers;
                        view.showRequestTypes(list);
                        view.setPasswordEnabled(list.isEmpty());
                    }
                }, error -> {
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.showErrorResource(R.string.merchant_customers_load_error);
                    }
                }));
    }
}
