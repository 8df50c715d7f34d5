package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.mvp;

import app.account.Operation;
import app.account.OperationIndicator;
import app.account.types.EventType;
import app.bank.view.BankView;
import app.sbp.model.SbpB2COperationModel;

import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.screens.sbp.b2b_operation.model.SbpB2BOperationModel;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wizard.WizardType;

/**
 * An operation's details: the operation with its counterparty's indicator, or a fast payment's or
 * card operation's details, and what the client may do from there (repeat it as a payment, refund
 * it, get its document, check the counterparty).
 */
public interface OperationDetailView extends BankView {

    void showOperationDetails(Operation operation, OperationIndicator indicator, EventType eventType);

    void showSbpOperationDetails(SbpB2COperationModel operation, EventType eventType);

    void showCardOperationDetails(SbpB2BOperationModel operation, EventType eventType);

    void showPaymentChoice(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose);

    void openWizard(WizardType wizardType, HashMap<String, String> content, boolean needPassword);

    void openTalleDorWizard(HashMap<String, String> content);

    void showEmailDialog(String id, String accountId, EventType itemType, Date operationDate);

    void shareFile(File file);

    void openWebView(String html, String inn);

    void setRefundMenuVisible(boolean visible);

    boolean isActive();

    void goBack();
}
