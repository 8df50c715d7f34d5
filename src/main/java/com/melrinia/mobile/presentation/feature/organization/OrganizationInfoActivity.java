package com.melrinia.mobile.presentation.feature.organization;

import android.os.Bundle;
import android.view.View;

import com.melrinia.mobile.presentation.feature.organization.mvp.OrganizationInfoPresenter;

import app.account.AccountDetails;
import app.base.BaseActivity;
import app.list.delegates.CompositeListAdapter;
import app.organization.OrganizationInfoScreenModel;
import conversionview.ConversionView;
import di.AppComponent;

/**
 * The organisation's details (from the settings): its name, INN, KPP, address and director, and the
 * list of its details and founders that the presenter fills.
 */
public final class OrganizationInfoActivity extends BaseActivity<OrganizationInfoBinding> implements ConversionView {

    public OrganizationInfoPresenter presenter;

    public OrganizationInfoActivity() {
        super(OrganizationInfoBinding::inflate);
    }

    public final OrganizationInfoPresenter getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("lateinit property presenter has not been initialized");
        }
        return presenter;
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.organizationInfoInjector().inject(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void setRateAdapter(CompositeListAdapter adapter) {
        getBinding().rvDetails.setAdapter(adapter);
    }

    @Override
    public void setRateButtonVisible(boolean enabled) {
    }

    @Override
    public void setSwapEnabled(boolean enabled) {
    }

    @Override
    public void setFormState(OrganizationInfoScreenModel info) {
        OrganizationInfoBinding binding = getBinding();
        binding.tvName.setText(info.getName());
        binding.tvFullName.setText(info.getFullName());
        binding.tvInn.setText(info.getInn());
        binding.tvKpp.setText(info.getKpp());
        binding.tvAddress.setText(info.getAddress());
        binding.tvDirector.setText(info.getDirector());
    }

    @Override
    public void setFieldsVisible(boolean visible) {
        getBinding().rvDetails.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        getBinding().progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSummary(AccountDetails summary) {
    }

    @Override
    public void showNotice(String title, String message) {
        showError(title + "\n" + message);
    }
}
