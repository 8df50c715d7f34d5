package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.adapter.model.SelectPaymentOrderItemModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.response.CreditTranchePaymentOrdersResponse.PaymentOrder;
import app.data.api.BranchApi;
import app.rx.ext.SingleSchedulersKt;
import logging.AppLogger;
import paymentdetails.PaymentDetailsMapper;

/**
 * Lists the payment orders of an account that a credit tranche of the credit line may pay (the bank's
 * creditTranche list) and lets the client choose them: in the selectable mode several, each by its check box,
 * added with the add button or cleared with the menu action; otherwise one, by a tap. The screen then closes
 * with the chosen ids and their total amount. Orders that another tranche already used can't be chosen.
 */
public final class SelectPaymentOrderPresenter extends BasePresenter<SelectPaymentOrderView, BranchApi> {
    private final Context context;
    private final String account;
    private final Long creditLineId;
    private final ArrayList<String> selectedIds;
    private final boolean selectableMode;
    private List<PaymentOrder> orders = Collections.emptyList();

    public SelectPaymentOrderPresenter(BranchApi interactor, Context context, String account, Long creditLineId,
                                       ArrayList<String> selectedPaymentIds, boolean selectableMode) {
        super(interactor);
        this.context = context;
        this.account = account == null ? "" : account;
        this.creditLineId = creditLineId;
        this.selectedIds = new ArrayList<>(selectedPaymentIds);
        this.selectableMode = selectableMode;
    }

    @Override
    public void attachView(SelectPaymentOrderView view) {
        super.attachView(view);
        view.initList(selectableMode);
        view.setPaymentsInfoVisible(selectableMode);
        showSelection();
        loadOrders();
    }

    private void loadOrders() {
        SelectPaymentOrderView view = getView();
        if (view != null) {
            view.setLoading(true);
        }
        String lineId = creditLineId == null ? "0" : String.valueOf(creditLineId);
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getBranches(account, lineId, null, false))
                .subscribe(loaded -> {
                    orders = loaded;
                    SelectPaymentOrderView current = getView();
                    if (current != null) {
                        current.setLoading(false);
                        showOrders(current);
                    }
                }, error -> {
                    AppLogger.logError(this, "Ошибка загрузки платежных поручений", error, 0, null);
                    SelectPaymentOrderView current = getView();
                    if (current != null) {
                        current.setLoading(false);
                        current.showEmptyList(true);
                        current.showError(String.valueOf(error.getMessage()));
                    }
                }));
    }

    private void showOrders(SelectPaymentOrderView view) {
        List<SelectPaymentOrderItemModel> items = new PaymentDetailsMapper(context, selectedIds).mapList(orders);
        view.showEmptyList(items.isEmpty());
        view.showItems(items);
    }

    private void showSelection() {
        SelectPaymentOrderView view = getView();
        if (view != null) {
            boolean chosen = selectableMode && !selectedIds.isEmpty();
            view.setAddButtonVisible(chosen);
            view.setAddButtonCount(selectedIds.size());
            view.setMenuActionVisible(chosen);
        }
    }

    /** A tap on an order: in the selectable mode it toggles it, otherwise it is the choice. */
    public final void onPaymentClick(SelectPaymentOrderItemModel item, boolean isChecked) {
        if (!selectableMode) {
            selectedIds.clear();
            selectedIds.add(item.getId());
            finish();
            return;
        }
        selectedIds.remove(item.getId());
        if (isChecked) {
            selectedIds.add(item.getId());
        }
        showSelection();
    }

    public final void onAddClick() {
        finish();
    }

    /** The menu action clears the choice. */
    public final void onMenuActionClick() {
        selectedIds.clear();
        showSelection();
        SelectPaymentOrderView view = getView();
        if (view != null) {
            showOrders(view);
        }
    }

    private void finish() {
        BigDecimal total = BigDecimal.ZERO;
        for (PaymentOrder order : orders) {
            if (selectedIds.contains(order.getPaymentId()) && order.getAmount() != null) {
                total = total.add(new BigDecimal(order.getAmount()));
            }
        }
        SelectPaymentOrderView view = getView();
        if (view != null) {
            view.finishWithResult(new ArrayList<>(selectedIds), total.toPlainString());
        }
    }
}
