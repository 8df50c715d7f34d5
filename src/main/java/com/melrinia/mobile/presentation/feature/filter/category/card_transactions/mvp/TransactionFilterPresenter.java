/*
 * Presenter for the transaction filter screen that holds one current CategoryFilter, starting from
 * the value given at construction. bindView attaches the view and shows that filter,
 * setCollectedFilter replaces it, and applyFilter returns whatever is held at that moment. Each
 * action is dropped silently when no view is attached.
 */
package com.melrinia.mobile.presentation.feature.filter.category.card_transactions.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.TransactionFilterInteractor;

import category.CategoryFilter;

import cardfilterview.TransactionFilterView;

public final class TransactionFilterPresenter extends BasePresenter<TransactionFilterView, TransactionFilterInteractor> {
    private CategoryFilter currentFilter;

    public TransactionFilterPresenter(CategoryFilter inputFilter, TransactionFilterInteractor interactor) {
        super(interactor);
        this.currentFilter = inputFilter;
    }

    public void bindView(TransactionFilterView view) {
        super.attachView(view);
        view.setSelectedFilter(this.currentFilter);
    }

    public final void applyFilter() {
        TransactionFilterView view = getView();
        if (view != null) {
            view.finishWithResult(true, this.currentFilter);
        }
    }

    public final void cancelFilter() {
        TransactionFilterView view = getView();
        if (view != null) {
            view.showClearConfirmDialog();
        }
    }

    /**
     * Both shows ALL and finishes the screen with ALL at once, without storing ALL in
     * currentFilter.
     */
    public final void selectAll() {
        TransactionFilterView view = getView();
        if(view != null) {
            view.setSelectedFilter(CategoryFilter.ALL);
        }
        // The view is fetched again, so each of the two calls is null-checked on its own.
        TransactionFilterView view2 = getView();
        if(view2 != null) {
            view2.finishWithResult(true, CategoryFilter.ALL);
        }
    }

    public final void setCollectedFilter(CategoryFilter collectedFilter) {
        this.currentFilter = collectedFilter;
    }
}
