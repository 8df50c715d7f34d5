/*
 * Holds one contractor filter category and coordinates it between a detail view and a
 * payment-resolving interactor. On attach the held category is shown. Applying reads the view's
 * current selection and asks the interactor to check it: a returned error resource is shown
 * through the view as a BankView, otherwise the view is told to finish with that selection. Cancel
 * asks the view to refresh, and clearing swaps in the default category before finishing with
 * whatever the view then reports.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractors.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.bank.view.BankView;

import app.contractors.filter.ContractorsFilterCategory;

import app.contractors.filter.ContractorsFilterParam;

import kotlin.jvm.internal.Intrinsics;

import letter.detail.LetterDetailView;

import app.data.api.PaymentResolver;

public final class ContractorsFilterPresenter extends BasePresenter<LetterDetailView, PaymentResolver> {
  /**
   * Starts as the constructor input and is replaced only by onClearConfirmClick; attachView and
   * clearing both show this value.
   */
  private ContractorsFilterCategory filter;

  public ContractorsFilterPresenter(ContractorsFilterCategory inputFilter, PaymentResolver interactor) {
    super(interactor);
    Intrinsics.checkNotNullParameter(inputFilter, "inputFilter");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    filter = inputFilter;
  }

  public void attachView(LetterDetailView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view);
    // Shows the stored category right after attaching, so the view opens on the caller's
    // selection.
    view.showLetter(filter);
  }

  public final void selectCurrentCategory() {
    LetterDetailView view = getView();
    // With no view attached the category is null, and that null still goes to resolvePayment.
    ContractorsFilterCategory category = (view != null) ? view.getLetter() : null;
    // A non-null result is an error string resource id; null means the category is accepted.
    Integer errorResId = getInteractor().resolvePayment(category);
    if (errorResId != null) {
      BankView bankView = (BankView) getView();
      if (bankView != null) {
        bankView.showErrorResource(errorResId);
      }
    } else {
      LetterDetailView letterView = getView();
      if (letterView != null) {
        letterView.setLetterState(true, category);
      }
    }
  }

  public final void cancel() {
    LetterDetailView view = getView();
    if (view != null) {
      view.refresh();
    }
  }

  public final void onClearConfirmClick() {
    // Takes the third component of the default filter parameter as the cleared category.
    this.filter = ContractorsFilterParam.Companion.getDefault().component3();
    LetterDetailView view = getView();
    if (view != null) {
      view.showLetter(filter);
    }
    LetterDetailView current = getView();
    if (current != null) {
      LetterDetailView inner = getView();
      // Reads the selection back from the view after showLetter, so the finished result is what
      // the view now holds.
      current.setLetterState(true, (inner != null) ? inner.getLetter() : null);
    }
  }
}
