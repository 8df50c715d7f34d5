package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.common.credit_line.mvp.SelectCreditLinePresenter;
import com.melrinia.mobile.presentation.feature.payments.common.credit_line.mvp.SelectCreditLineView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.model.identified.IdentifiedContent;
import app.ui.binding.ActivitySelectCreditLineBinding;
import creditline.CreditLineAdapter;
import di.AppComponent;
import kotlin.Unit;

/**
 * Picks the credit line that a payment is paid from: the chosen line goes back under EXTRA_KEY_CREDIT_LINE,
 * with EXTRA_KEY_FUTURE_CREDIT telling whether the payment waits for a credit still to be given.
 */
public final class SelectCreditLineActivity extends BaseActivity<ActivitySelectCreditLineBinding> implements SelectCreditLineView {

    public static final String EXTRA_KEY_CREDIT_LINE = "EXTRA_KEY_CREDIT_LINE";
    public static final String EXTRA_KEY_FUTURE_CREDIT = "EXTRA_KEY_FUTURE_CREDIT";

    public static final Companion companion = new Companion();

    public SelectCreditLinePresenter presenter;

    private final ListDelegationAdapter<List<IdentifiedContent>> adapter;

    public SelectCreditLineActivity() {
        super(ActivitySelectCreditLineBinding::inflate);
        CreditLineAdapter delegate = new CreditLineAdapter();
        delegate.setOnItemClick(line -> {
            onCreditLineChosen(line);
            return Unit.INSTANCE;
        });
        adapter = new ListDelegationAdapter<>(delegate);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        appComponent.selectCreditLineComponentBuilder().build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.credit_line_select_title);
        getBinding().rvCreditLines.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvCreditLines.setAdapter(adapter);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void onCreditLineChosen(CreditLine line) {
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra(EXTRA_KEY_CREDIT_LINE, line)
                .putExtra(EXTRA_KEY_FUTURE_CREDIT, getBinding().cbFutureCredit.isChecked()));
        finish();
    }

    @Override
    public void showCreditLines(List<CreditLine> creditLines) {
        adapter.setItems(new ArrayList<IdentifiedContent>(creditLines));
        adapter.notifyDataSetChanged();
        getBinding().tvEmpty.setVisibility(creditLines.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        getBinding().pbLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, SelectCreditLineActivity.class);
        }
    }
}
