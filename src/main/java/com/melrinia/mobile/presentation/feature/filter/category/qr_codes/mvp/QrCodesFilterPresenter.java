/*
 * Drives a QR-code filter screen that holds a current filter and shows it when a view attaches.
 * selectCurrentCategory reads the filter back from the view, asks the interactor for an error
 * resource, and either shows the error or reports the filter with a true flag. cancel reports
 * false with no filter. resetFilter replaces the held filter with the store default, shows it, and
 * reports the view's current details at once.
 */
package com.melrinia.mobile.presentation.feature.filter.category.qr_codes.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.ErrorMapper;

import app.filter.QrCodeFilter;
import weldania.QrCodeFilterStore;

import details.SummaryView;

public final class QrCodesFilterPresenter extends BasePresenter<SummaryView, ErrorMapper> {
  /**
   * Not final because resetFilter replaces it with the store default.
   */
  private QrCodeFilter inputFilter;

  public QrCodesFilterPresenter(QrCodeFilter inputFilter, ErrorMapper interactor) {
    super(interactor);
    this.inputFilter = inputFilter;
  }

  public void attachView(SummaryView view) {
    super.attachView(view);
    view.showDetails(inputFilter);
  }

  public final void selectCurrentCategory() {
    SummaryView view = (SummaryView)getView();
    QrCodeFilter currentFilter = view != null ? view.getCurrentDetails() : null;
    // A missing view yields a null filter, which is still handed to mapError.
    Integer errorRes = (Integer)getInteractor().mapError(currentFilter);
    if (errorRes != null) {
      SummaryView errorView = (SummaryView)getView();
      if (errorView != null) {
        errorView.showErrorResource(errorRes);
      }
    } else {
      view = (SummaryView)getView();
      if (view != null) {
        view.showSummary(true, currentFilter);
      }
    }

  }

  public final void cancel() {
    SummaryView view = (SummaryView)getView();
    if (view != null) {
      view.showSummary(false, null);
    }
  }

  public final void resetFilter() {
    this.inputFilter = QrCodeFilterStore.Companion.getInstance().getDefaultFilter();
    SummaryView view = (SummaryView)getView();
    if (view != null) {
      view.showDetails(inputFilter);
    }

    view = (SummaryView)getView();
    if (view != null) {
      SummaryView currentView = (SummaryView)getView();
      // The reported filter is read back from the view after the default was shown, not taken from
      // inputFilter directly.
      view.showSummary(true, currentView != null ? currentView.getCurrentDetails() : null);
    }

  }
}
