package com.melrinia.mobile.presentation.feature.sbp.merchants.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.merchant.ui.MerchantTabsAdapter;
import app.profile.menu.ProfileSection;
import app.resources.ResourceManager;

import com.melrinia.mobile.databinding.ActivityMerchantViewBinding;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.mvp.MerchantView;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.mvp.MerchantViewPresenter;

import di.AppComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import merchant.screen.MerchantScreenModel;

/**
 * One fast-payment merchant, its tabs in a pager. Opened from the merchant list with the merchant.
 */
public final class MerchantViewActivity extends BaseActivity<ActivityMerchantViewBinding> implements MerchantView {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_KEY_MERCHANT = "EXTRA_KEY_MERCHANT";

    public MerchantViewPresenter presenter;

    public MerchantViewActivity() {
        super(ActivityMerchantViewBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        MerchantScreenModel merchant = getIntent().getParcelableExtra(EXTRA_KEY_MERCHANT);
        if (merchant == null) {
            throw new IllegalStateException("Не передан обязательный параметр с ключом " + EXTRA_KEY_MERCHANT);
        }
        appComponent.merchantViewComponentBuilder().setComponent(merchant).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showMerchant(MerchantScreenModel merchant, List<ProfileSection> tabs) {
        getBinding().toolbar.setTitle(merchant.getName());
        getBinding().viewPager.setAdapter(new MerchantTabsAdapter(merchant, tabs, new ResourceManager(this), getSupportFragmentManager()));
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context ctx, MerchantScreenModel merchant) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(merchant, "merchant");
            return new Intent(ctx, MerchantViewActivity.class).putExtra(EXTRA_KEY_MERCHANT, merchant);
        }
    }
}
