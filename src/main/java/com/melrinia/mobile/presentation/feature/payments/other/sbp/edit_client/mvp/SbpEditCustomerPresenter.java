package com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.mvp;

import android.content.Context;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.ProfileRepository;
import app.rx.ext.SingleSchedulersKt;
import app.util.ErrorMessageFormatter;
import merchant.customer.model.MerchantCustomerItemModel;

/**
 * Edits a merchant's customer: the customer id and name are saved on the customer's record in the bank's customer
 * reference (the row of its document's id, as the customer's view reads and deletes it). Both are required.
 */
public final class SbpEditCustomerPresenter extends BasePresenter<SbpEditCustomerView, ProfileRepository> {

    private final MerchantCustomerItemModel customer;
    private final Context context;

    public SbpEditCustomerPresenter(ProfileRepository interactor, MerchantCustomerItemModel customer, Context context) {
        super(interactor);
        this.customer = customer;
        this.context = context;
    }

    @Override
    public void attachView(SbpEditCustomerView view) {
        super.attachView(view);
        view.showCustomer(customer.getCustomerId(), customer.getCustomerName());
    }

    public void onSaveClicked(String customerId, String customerName) {
        String required = context.getString(R.string.sbp_customer_field_required);
        boolean idMissing = customerId.trim().isEmpty();
        boolean nameMissing = customerName.trim().isEmpty();
        SbpEditCustomerView view = getView();
        if (view != null) {
            view.showFieldErrors(idMissing ? required : null, nameMissing ? required : null);
        }
        if (idMissing || nameMissing) {
            return;
        }
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getProfileDetail(customer.id(), customerId.trim(), customerName.trim()))
                .doOnSubscribe(d -> {
                    SbpEditCustomerView v = getView();
                    if (v != null) {
                        v.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    SbpEditCustomerView v = getView();
                    if (v != null) {
                        v.setLoading(false);
                    }
                })
                .subscribe(result -> {
                    SbpEditCustomerView v = getView();
                    if (v != null) {
                        v.closeWithResult();
                    }
                }, error -> {
                    SbpEditCustomerView v = getView();
                    if (v != null) {
                        v.showDocument(ErrorMessageFormatter.format(error, R.string.sbp_customer_save_error));
                    }
                }));
    }
}
