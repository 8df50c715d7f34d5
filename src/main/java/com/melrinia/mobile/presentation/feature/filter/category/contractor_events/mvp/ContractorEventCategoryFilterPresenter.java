/*
 * Holds the filter being edited and drives the category screen through SelectionListener.
 * attachView draws the stored filter. onApplyClick reads the user's choice back and lets the
 * interactor check it before confirming. cancel asks the view to offer clearing, and
 * onClearConfirmClick resets to the default filter and confirms it.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events.mvp;

import app.callback.SelectionListener;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.data.api.ReceiptCounter;

import app.bank.view.BankView;

import eventfilter.DateSelection;
import eventfilter.FilterDefaults;

public final class ContractorEventCategoryFilterPresenter extends BasePresenter<SelectionListener, ReceiptCounter> {
    /**
     * Starts as the passed filter and changes only in onClearConfirmClick; onApplyClick sends a
     * new filter onward without storing it.
     */
    private DateSelection filter;

    public ContractorEventCategoryFilterPresenter(DateSelection dateSelection, ReceiptCounter receiptCounter) {
        super(receiptCounter);
        Intrinsics.checkNotNullParameter(dateSelection, "inputFilter");
        Intrinsics.checkNotNullParameter(receiptCounter, "interactor");
        this.filter = dateSelection;
    }

    public void attachView(SelectionListener selectionListener) {
        Intrinsics.checkNotNullParameter(selectionListener, "view");
        super.attachView(selectionListener);
        selectionListener.onRangeSet(this.filter);
    }

    public final void onApplyClick() {
        DateSelection dateSelection;
        SelectionListener selectionListener = (SelectionListener) getView();
        if (selectionListener != null) {
            // The view builds a new filter from the checked button; with no view attached,
            // dateSelection stays null and is still passed to countRecords.
            dateSelection = selectionListener.applyRange(this.filter);
        } else {
            dateSelection = null;
        }
        // A non-null result is shown as an error resource and stops the apply; null lets the
        // filter through to onConfirm.
        Integer errorRes = getInteractor().countRecords(dateSelection);
        if (errorRes != null) {
            // After the error is shown the method returns, so the screen stays open and onConfirm
            // is not called.
            BankView bankView = (BankView) getView();
            if (bankView != null) {
                bankView.showErrorResource(errorRes);
                return;
            }
            return;
        }
        selectionListener = (SelectionListener) getView();
        if (selectionListener != null) {
            selectionListener.onConfirm(true, dateSelection);
        }
    }

    public final void cancel() {
        SelectionListener selectionListener = (SelectionListener) getView();
        if (selectionListener != null) {
            selectionListener.dismiss();
        }
    }

    public final void onClearConfirmClick() {
        this.filter = FilterDefaults.Companion.getDefault().getContractorEventFilter();
        // onRangeSet must run before applyRange below, so the buttons already show the default
        // category when applyRange reads it back.
        SelectionListener selectionListener = (SelectionListener) getView();
        if (selectionListener != null) {
            selectionListener.onRangeSet(this.filter);
        }
        selectionListener = (SelectionListener) getView();
        if (selectionListener != null) {
            SelectionListener view = (SelectionListener) getView();
            // The confirmed filter is the default with the category read from the buttons, and
            // onConfirm then finishes the screen with it.
            selectionListener.onConfirm(true, view != null ? view.applyRange(this.filter) : null);
        }
    }
}
