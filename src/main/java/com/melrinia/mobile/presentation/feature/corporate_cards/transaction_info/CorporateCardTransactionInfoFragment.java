package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.base.BaseFragment;

import app.payment.util.FragmentExtensions;

import app.ui.binding.CorporateCardTransactionInfoBinding;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.mvp.CorporateCardTransactionInfoPresenter;

import di.AppComponent;

import model.DocumentModel;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import view.TransactionInfoView;

/**
 * Shows one card transaction. The four values travel as fragment arguments and reach the presenter
 * only through the injection builder in injectComponent.
 */
public final class CorporateCardTransactionInfoFragment extends
    BaseFragment<CorporateCardTransactionInfoBinding> implements TransactionInfoView {

  public final static class Companion {

    private Companion() {
      //no instance
    }

    public final CorporateCardTransactionInfoFragment newInstance(final String cardId,
                                                             final String cardNumber, final String transactionId, final String accountCurrency) {
      Intrinsics.checkNotNullParameter(cardId, "cardId");
      Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");

      CorporateCardTransactionInfoFragment fragment = new CorporateCardTransactionInfoFragment();
      // The argument keys must match the ones injectComponent reads.
      fragment.setArguments(BundleKt.bundleOf(
          TuplesKt.to("EXTRA_KEY_CARD_ID", cardId),
          TuplesKt.to("EXTRA_KEY_CARD_NUMBER", cardNumber),
          TuplesKt.to("EXTRA_KEY_TRANSACTION_ID", transactionId),
          TuplesKt.to("EXTRA_KEY_ACCOUNT_CURRENCY", accountCurrency)
      ));
      return fragment;
    }

    public /* synthetic */ Companion(final DefaultConstructorMarker $constructor_marker) {
      this();
    }

  }

  public final static CorporateCardTransactionInfoFragment.Companion companion = new
      CorporateCardTransactionInfoFragment.Companion(null);

  public final static int $stable = 8;

  public CorporateCardTransactionInfoPresenter presenter;

  public CorporateCardTransactionInfoFragment() {
    super(InflateBindingFunction.INSTANCE);
  }

  /**
   * The matching attachView is in onViewCreated, so each view creation pairs with one detach.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    getPresenter().detachView();
  }

  private static void onNavigationClick(CorporateCardTransactionInfoFragment p0, View v) {
    p0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
  }

  @Override
  public void showDocument(final DocumentModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    getBinding().setLifecycleOwner(getViewLifecycleOwner());
    getBinding().setModel(model);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Attached after super.onViewCreated, so the view exists before the presenter can call
    // showDocument.
    getPresenter().bindView(this);

    getBinding().toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
  }

  /**
   * presenter is set by inject in injectComponent. Reading it earlier throws
   * UninitializedPropertyAccessException, so the return null is never reached.
   */
  public final CorporateCardTransactionInfoPresenter getPresenter() {
    CorporateCardTransactionInfoPresenter local = presenter;
    if (local != null) {
      return local;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  @Override
  public void injectComponent(final AppComponent component) {
    Intrinsics.checkNotNullParameter(component, "component");

    // Reads the same four keys that newInstance writes; a renamed key must change in both places.
    component.corporateCardTransactionInfoBuilder()
        .cardId(FragmentExtensions.requireString(this, "EXTRA_KEY_CARD_ID"))
        .cardNumber(FragmentExtensions.requireString(this, "EXTRA_KEY_CARD_NUMBER"))
        .transactionId(FragmentExtensions.requireString(this, "EXTRA_KEY_TRANSACTION_ID"))
        .accountCurrency(FragmentExtensions.requireString(this, "EXTRA_KEY_ACCOUNT_CURRENCY"))
        .build().inject(this);
  }

}
