package com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.mvp.SbpEditCustomerPresenter;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.mvp.SbpEditCustomerView;

import app.base.BaseActivity;
import app.ui.binding.ActivitySbpEditCustomerBinding;
import di.AppComponent;
import merchant.customer.model.MerchantCustomerItemModel;

/**
 * Edits a fast-payment merchant's customer (id and name); RESULT_OK tells the customer's card to reload.
 */
public final class SbpEditCustomerAcitvity extends BaseActivity<ActivitySbpEditCustomerBinding> implements SbpEditCustomerView {

    private static final String EXTRA_CUSTOMER = "EXTRA_CUSTOMER";

    public SbpEditCustomerPresenter presenter;

    public SbpEditCustomerAcitvity() {
        super(ActivitySbpEditCustomerBinding::inflate);
    }

    public static Intent createIntent(Context context, MerchantCustomerItemModel customer) {
        return new Intent(context, SbpEditCustomerAcitvity.class).putExtra(EXTRA_CUSTOMER, customer);
    }

    public MerchantCustomerItemModel getCustomer() {
        return getIntent().getParcelableExtra(EXTRA_CUSTOMER);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        appComponent.sbpEditCustomerComponentBuilder().customer(getCustomer()).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySbpEditCustomerBinding b = getBinding();
        b.btnSave.setOnClickListener(v -> presenter.onSaveClicked(
                b.etCustomerId.getText().toString(), b.etCustomerName.getText().toString()));
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showCustomer(String customerId, String customerName) {
        getBinding().etCustomerId.setText(customerId);
        getBinding().etCustomerName.setText(customerName);
    }

    @Override
    public void showFieldErrors(String customerIdError, String customerNameError) {
        getBinding().etCustomerId.setError(customerIdError);
        getBinding().etCustomerName.setError(customerNameError);
    }

    @Override
    public void closeWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setLoading(boolean isLoading) {
        getBinding().pbLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        getBinding().btnSave.setEnabled(!isLoading);
    }
}
