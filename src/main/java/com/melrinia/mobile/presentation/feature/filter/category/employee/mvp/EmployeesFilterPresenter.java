/*
 * Holds one employee filter category and moves it between an employees filter view and a
 * colour-resolving interactor. On attach the stored category is shown. Applying lets the view
 * merge its current selection into the stored filter and asks the interactor to check the result:
 * an error resource is shown through the view as a BankView, otherwise the view finishes with that
 * category. Cancel opens the view's clear dialog, and confirming the clear resets the filter's
 * data to the default before showing and finishing.
 */
package com.melrinia.mobile.presentation.feature.filter.category.employee.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.bank.view.BankView;

import employee.EmployeeCategory;

import kotlin.jvm.internal.Intrinsics;

import app.data.api.ColorProvider;

import employeefilter.EmployeeFilter;

import employeefilter.EmployeeFilterData;

import employeesview.EmployeesFilterView;

public final class EmployeesFilterPresenter extends BasePresenter<EmployeesFilterView, ColorProvider> {
  /**
   * Reassigned only in onClearConfirmClick; selectCurrentCategory passes its merged result on
   * without storing it here.
   */
  private EmployeeCategory filter;

  public EmployeesFilterPresenter(EmployeeCategory inputFilter, ColorProvider interactor) {
    super(interactor);
    Intrinsics.checkNotNullParameter(inputFilter, "inputFilter");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    filter = inputFilter;
  }

  public void attachView(EmployeesFilterView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view);
    // Shows the stored filter as soon as the view is attached.
    view.showFilter(filter);
  }

  public final void selectCurrentCategory() {
    EmployeesFilterView view = getView();
    // applyFilter combines the view's current selection with the stored filter; with no view the
    // category is null and is still checked.
    EmployeeCategory category = (view != null) ? view.applyFilter(filter) : null;
    // A non-null value is an error string resource id; null lets the category through.
    Integer errorResId = getInteractor().resolveColor(category);
    if (errorResId != null) {
      BankView bankView = (BankView) getView();
      if (bankView != null) {
        bankView.showErrorResource(errorResId);
      }
    } else {
      EmployeesFilterView letterView = getView();
      if (letterView != null) {
        // true marks an applied result carrying the checked category.
        letterView.setFilterState(true, category);
      }
    }
  }

  public final void cancel() {
    EmployeesFilterView view = getView();
    if (view != null) {
      // Cancel does not leave the screen; it only asks the view to show the clear dialog.
      view.showClearDialog();
    }
  }

  public final void onClearConfirmClick() {
    EmployeeCategory current = filter;
    // Only the data part of the default filter's category is taken; the rest of the current filter
    // is kept.
    EmployeeFilterData data = EmployeeFilter.Companion.createDefault().getCategory().getData();
    // Mask 2 keeps every field except the replaced one at its current value
    filter = EmployeeCategory.copy$default(current, data, null, 2, null);
    EmployeesFilterView view = getView();
    if (view != null) {
      view.showFilter(filter);
    }
    EmployeesFilterView view1 = getView();
    if (view1 != null) {
      EmployeesFilterView inner = getView();
      // After showFilter, applyFilter reads back the just-reset selection, so the finished
      // result is the cleared filter.
      view1.setFilterState(true, inner != null ? inner.applyFilter(filter) : null);
    }
  }
}
