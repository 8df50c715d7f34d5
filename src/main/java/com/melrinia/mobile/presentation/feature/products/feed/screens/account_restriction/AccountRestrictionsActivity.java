package com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.response.RestrictionsResponse;
import app.base.BaseActivity;
import app.remote.RestrictionsRepository;
import app.request.RestrictionsRequest;
import app.rx.ext.SingleSchedulersKt;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityAccountRestrictionsBinding;

import di.AppComponent;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The restrictions on one account: the amounts the bank has blocked on it, from the client's
 * account restrictions (GET client/accounts/restrictions), those of this account only.
 */
public final class AccountRestrictionsActivity extends BaseActivity<ActivityAccountRestrictionsBinding> {

    public static final Companion Companion = new Companion();

    private static final String KEY_PRODUCT_NUMBER = "KEY_PRODUCT_NUMBER";
    private static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    private static final String KEY_TITLE = "KEY_TITLE";

    /** Set by the injection: the client's account restrictions. */
    public RestrictionsRepository repository;

    private Disposable loading;

    public AccountRestrictionsActivity() {
        super((LayoutInflater inflater) -> ActivityAccountRestrictionsBinding.inflate(inflater));
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.accountRestrictionsComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(KEY_TITLE);
        getBinding().toolbar.setTitle(title != null ? title : getString(R.string.account_restrictions_title));
        getBinding().toolbar.setSubtitle(getIntent().getStringExtra(KEY_PRODUCT_NUMBER));
        loadRestrictions(getIntent().getStringExtra(KEY_ACCOUNT_ID));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loading != null) {
            loading.dispose();
        }
    }

    private void loadRestrictions(String accountId) {
        getBinding().progress.setVisibility(View.VISIBLE);
        loading = SingleSchedulersKt.applySchedulers(repository.fetchModels(new RestrictionsRequest()))
                .subscribe(response -> showRestrictions(response, accountId), error -> {
                    getBinding().progress.setVisibility(View.GONE);
                    showError(error.getMessage());
                });
    }

    private void showRestrictions(RestrictionsResponse response, String accountId) {
        getBinding().progress.setVisibility(View.GONE);
        LinearLayout container = getBinding().restrictionsContainer;
        container.removeAllViews();
        for (RestrictionsResponse.Restriction restriction : response.getRestrictions()) {
            if (!Intrinsics.areEqual(restriction.getAccountId(), accountId)) {
                continue;
            }
            TextView title = new TextView(this);
            title.setText(R.string.account_restrictions_blocked_amount);
            TextView amount = new TextView(this);
            amount.setText(restriction.getBlockedAmount());
            amount.setPadding(0, 0, 0, 24);
            container.addView(title);
            container.addView(amount);
        }
        getBinding().tvEmpty.setVisibility(container.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String productNumber, String accountId, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AccountRestrictionsActivity.class);
            intent.putExtra(KEY_PRODUCT_NUMBER, productNumber);
            intent.putExtra(KEY_ACCOUNT_ID, accountId);
            intent.putExtra(KEY_TITLE, title);
            return intent;
        }
    }
}
