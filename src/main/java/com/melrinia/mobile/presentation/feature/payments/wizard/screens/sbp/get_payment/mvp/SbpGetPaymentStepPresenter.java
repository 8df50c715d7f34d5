package com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.get_payment.mvp;

import android.content.Context;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.data.api.StatsReader;
import app.document.status.CustomerStatus;
import app.rx.ext.SingleSchedulersKt;
import data.document.DocumentMapper;
import kotlin.Pair;
import merchant.customer.model.MerchantCustomerItemModel;
import sbpgetpaymentview.SbpGetPaymentStepView;
import wizard.WizardOwner;

/**
 * Chooses the customer of the wizard's merchant that is asked for a payment: loads the merchant's customers
 * (all, or those whose name, id or status name is the search text), marks the one picked and puts its QR code
 * (the customer's subscription) into the document; the get-payment button then moves the wizard on.
 */
public final class SbpGetPaymentStepPresenter extends BasePresenter<SbpGetPaymentStepView, StatsReader> {
    private final WizardOwner owner;
    private final Context context;
    private String query = "";
    private List<MerchantCustomerItemModel> customers = Collections.emptyList();
    private String selectedQrId;

    public SbpGetPaymentStepPresenter(StatsReader interactor, WizardOwner owner, Context context) {
        super(interactor);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void attachView(SbpGetPaymentStepView view) {
        super.attachView(view);
        view.showSearch();
        load();
    }

    public final void search(String query) {
        this.query = query.trim();
        load();
    }

    public final void onCustomerClick(MerchantCustomerItemModel item) {
        selectedQrId = item.getQrId();
        owner.getDocModel().getQrcId().setValue(item.getQrId());
        SbpGetPaymentStepView view = getView();
        if (view != null) {
            show(view);
            view.enableGetPaymentButton();
        }
    }

    public final void onGetPaymentButtonClick() {
        SbpGetPaymentStepView view = getView();
        if (view != null && selectedQrId != null) {
            view.openNextStep();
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

    @SuppressWarnings("unchecked")
    private void load() {
        String merchantId = owner.getDocModel().getMerchantIdField().getValue();
        String requested = query;
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().queryStats(merchantId, query, statuses())
                        .map(rows -> DocumentMapper.INSTANCE.mapList((List<Map<String, String>>) rows)))
                .subscribe(loaded -> {
                    if (!requested.equals(query)) {
                        return;
                    }
                    customers = (List<MerchantCustomerItemModel>) loaded;
                    SbpGetPaymentStepView view = getView();
                    if (view != null) {
                        show(view);
                    }
                }, error -> {
                    SbpGetPaymentStepView view = getView();
                    if (view != null) {
                        view.showErrorResource(R.string.merchant_customers_load_error);
                    }
                }));
    }

    /** The customers, the chosen one marked. */
    private void show(SbpGetPaymentStepView view) {
        List<MerchantCustomerItemModel> items = new ArrayList<>(customers.size());
        for (MerchantCustomerItemModel customer : customers) {
            boolean chosen = customer.getQrId().equals(selectedQrId);
            items.add(MerchantCustomerItemModel.copyWithDefaults(customer, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, chosen, null, 0x2FFFF, null));
        }
        view.setEmptyListVisible(items.isEmpty());
        view.showCustomers(items);
    }
}
