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
 * The organisation's details (from the settings): its name, INN, KPP, address and director, the bank's rating and
 * note on it (without a rating, a button that checks the organisation by its INN), and its founders.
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
        getBinding().btnCheck.setOnClickListener(view -> getPresenter().search(getBinding().tvInn.getText().toString()));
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
        // Without a rating the check of the organisation stands in its place.
        getBinding().btnCheck.setVisibility(enabled ? View.VISIBLE : View.GONE);
        getBinding().tvRate.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /** The check is for an organisation's INN (10 digits), not a sole trader's. */
    @Override
    public void setSwapEnabled(boolean enabled) {
        getBinding().btnCheck.setEnabled(enabled);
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
        getBinding().tvFounders.setVisibility(visible ? View.VISIBLE : View.GONE);
        getBinding().rvDetails.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The presenter's flag for the bank's note: shown when there is one. */
    @Override
    public void setProgressVisible(boolean visible) {
        getBinding().tvNote.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSummary(AccountDetails summary) {
        getBinding().tvRate.setText(summary.getRate());
        getBinding().tvNote.setText(summary.getNote());
    }

    @Override
    public void showNotice(String title, String message) {
        showError(title + "\n" + message);
    }
}
