/*
 * Drives a category filter screen built around the filter it was created with. Attaching a view
 * shows that filter. selectCurrentCategory has the view apply its selection to the filter and
 * passes the result to the interactor for an error resource, then shows that error or finishes
 * with the filter. cancel only opens the clear dialog. After the clear is confirmed, a copy with
 * the store's default categories is shown and the screen finishes. getView can return null, so
 * every view call is guarded.
 */
package com.melrinia.mobile.presentation.feature.filter.category.product_events.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import eventcategories.EventCategoryStore;

import app.filter2.EventFilterType;

import eventfilter.EventCategoryFilterView;

import app.data.api.CodeResolver;

/**
 * Presenter набора "Категории".
 * Ответственен за обработку необходимых данных и вызов нужных методов [EventCategoryFilterView]
 */
public final class EventCategoryFilterPresenter extends BasePresenter<EventCategoryFilterView, CodeResolver> {
  /**
   * Never reassigned; the clear path shows a modified copy and leaves this value as it was.
   */
  private final EventFilterType inputFilter;

  public EventCategoryFilterPresenter(EventFilterType inputFilter, CodeResolver interactor) {
    super(interactor);
    this.inputFilter = inputFilter;
  }

  public void attachView(EventCategoryFilterView view) {
    super.attachView(view);
    view.showFilter(inputFilter);
  }

  public final void selectCurrentCategory() {
    EventCategoryFilterView view = (EventCategoryFilterView)getView();
    EventFilterType selectedFilter = view != null ? view.applySelection(inputFilter) : null;
    // With no view, selectedFilter is null and is still passed to the interactor; any non-null
    // result is treated as an error resource id.
    Integer errorRes = (Integer)getInteractor().mapErrorCode(selectedFilter);
    if (errorRes != null) {
      EventCategoryFilterView errorView = (EventCategoryFilterView)getView();
      if (errorView != null) {
        errorView.showErrorResource(errorRes);
      }
    } else {
      view = (EventCategoryFilterView)getView();
      if (view != null) {
        view.finishWithResult(true, selectedFilter);
      }
    }
  }

  public final void cancel() {
    EventCategoryFilterView view = (EventCategoryFilterView)getView();
    if (view != null) {
      view.showClearDialog();
    }
  }

  public final void onClearConfirmClick() {
    EventCategoryFilterView view = (EventCategoryFilterView)getView();
    if (view != null) {
      // Only the copy carries the default categories; inputFilter keeps its original categories.
      view.showFilter(inputFilter.copy(EventCategoryStore.Companion.getInstance().getDefaultCategories()));
    }

    view = (EventCategoryFilterView)getView();
    if (view != null) {
      EventCategoryFilterView currentView = (EventCategoryFilterView)getView();
      // The result is the view's selection applied to the unchanged inputFilter, read after the
      // defaults were shown; with no view the result is null.
      view.finishWithResult(true, currentView != null ? currentView.applySelection(inputFilter) : null);
    }

  }
}
