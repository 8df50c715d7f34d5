/*
 * Presents a cash deposit or withdrawal request, filling the view in attachView with title, signed
 * amount, status, employee name and cash details, all read from the document's string field map.
 * The TYPE field sets the direction, which picks the title resource, the amount sign and the event
 * sent by openSignScreen. sign hands the key to sendSignedRequest, which runs the interactor's
 * checkAmount through CashRequestErrorMapper and ioToMain, then either lets the view sign in place
 * or falls back to the sign screen. View calls after attachView go through a null-checked
 * getView().
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.cash_request.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.docs.params.DocAvailableActionParams;

import cashrequest.CashRequestView;

import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.StringCompanionObject;

import errormapping.SingleErrorMapping;

import app.account.types.EventType;
import app.account.types.OperationDirection;

import app.util.ErrorMessageFormatter;
import extensions.StringExtensions;

import app.data.api.AmountCheckApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;


import kotlin.Pair;

import app.resources.Defaults;
import app.resources.ResourceIds;

import app.resources.ResourceManager;

import kotlin.collections.CollectionsKt;

import app.rx.ext.SingleSchedulersKt;

import orderinfo.SignerScreenModel;

import app.signkey.param.SignKeyParam;

import app.signkey.param.SignKeyType;

import app.ui.format.AmountFormatter;
import utils.BankFeatures;

import app.bank.view.BankView;

public final class CashRequestViewPresenter
        extends BasePresenter<CashRequestView, AmountCheckApi> {

    public static final Companion Companion = new Companion();

    /**
     * Captures the word characters after CODE=; the code is then the text after that prefix, e.g.
     * CODE=10 gives 10.
     */
    private static final Regex codePattern = new Regex("CODE=(\\w+)");
    /**
     * Requires digits, any one character, then digits after AMOUNT=, so AMOUNT=5.00 yields 5.00;
     * an entry with no match gets the amount 0.00.
     */
    private static final Regex amountPattern = new Regex("AMOUNT=[0-9]+.[0-9]+");
    /**
     * Lazily takes the text after DESCRIPTION= up to, but not including, the next ", AMOUNT", ",
     * CODE" or "}"; with none of those after it, the description stays empty.
     */
    private static final Regex descriptionPattern = new Regex("DESCRIPTION=.+?(?=(, AMOUNT|, CODE|\\}))");

    private final Context context;
    private final ClientInfo document;
    private final ResourceManager resourceManager;
    private final DocAvailableActionParams actionParams;

    public CashRequestViewPresenter(
            AmountCheckApi interactor,
            Context ctx,
            ClientInfo document,
            ResourceManager resourceManager,
            DocAvailableActionParams actionParams
    ) {
        super(interactor);
        this.context = ctx;
        this.document = document;
        this.resourceManager = resourceManager;
        this.actionParams = actionParams;
    }

    @Override
    public void attachView(CashRequestView view) {
        // Runs first because the show helpers reach the view through getView() rather than the
        // parameter.
        super.attachView(view);

        view.setDocument(document, isDeposit());
        showDocumentTitle();
        showAmount();
        showStatus();
        showEmployeeName();
        showCashDetails();

        view.setActions(actionParams);
    }

    /**
     * Prefers the ready text in RECEPTION_CASH_DETAILS; otherwise DETAILS is split on "}, {" and
     * each entry becomes a "code - description" label paired with its amount. For {CODE=10,
     * DESCRIPTION=Fee, AMOUNT=5.00}, {CODE=20, DESCRIPTION=Tax, AMOUNT=7.50} this gives ("10 -
     * Fee", "5.00") and ("20 - Tax", "7.50"), shown as two detail items with the currency.
     */
    private void showCashDetails() {
        String str = document.getFields().get("RECEPTION_CASH_DETAILS");

        if (str == null || str.isEmpty()) {
            String details = document.getFields().get("DETAILS");

            List<Pair<String, String>> detailList = new ArrayList<>();

            // Each entry of DETAILS is parsed for its code, amount and description
            for (String detail : StringsKt.split(details == null ? "" : details, new String[]{"}, {"}, false, 0)) {
                // An empty DETAILS splits into one empty entry, which is no cash symbol.
                if (detail.isEmpty()) {
                    continue;
                }
                MatchResult result = codePattern.find(detail, 0);
                String value = result != null ? result.getValue() : null;
                String code = value != null ? StringsKt.substringAfter(value, "CODE=", value) : null;
                if (code == null) {
                    code = StringExtensions.empty(StringCompanionObject.INSTANCE);
                }

                result = amountPattern.find(detail, 0);
                value = result != null ? result.getValue() : null;
                String amount = value != null ? StringsKt.substringAfter(value, "AMOUNT=", value) : null;
                if (amount == null) {
                    amount = "0.00";
                }

                result = descriptionPattern.find(detail, 0);
                value = result != null ? result.getValue() : null;
                String description = value != null ? StringsKt.substringAfter(value, "DESCRIPTION=", value) : null;
                if (description == null) {
                    description = StringExtensions.empty(StringCompanionObject.INSTANCE);
                }

                // Reuses the loop variable for the label; a missing code leaves it starting with "
                // - ".
                detail = code + " - " + description;

                detailList.add(new Pair<>(detail, amount));
            }

            // Exactly one entry is shown as plain details text and its amount is dropped; an empty
            // list falls to the else branch and shows nothing.
            if (detailList.size() == 1) {
                CashRequestView view = getView();
                if (view != null) {
                    view.showDetails(detailList.get(0).getFirst());
                }
            } else {
                str = document.getFields().get("CURRENCY");
                String currency = StringExtensions.orLatinDefault(str != null ? str : "", "RUB");

                for (Pair<String, String> pair : detailList) {
                    String text = pair.component1();
                    String amount = pair.component2();

                    CashRequestView view = getView();
                    if (view != null) {
                        view.showDetailItem(text, amount, currency);
                    }
                }
            }
        } else {
            CashRequestView view = getView();
            if (view != null) {
                String cashDetails = document.getFields().get("RECEPTION_CASH_DETAILS");
                view.showDetails(cashDetails != null ? cashDetails : "");
            }
        }
    }

    /**
     * A bank feature switch picks either the single EMPLOYEE field or a "last first patronymic"
     * join; absent parts become empty, so LAST_NAME L and FIRST_NAME F alone give "L F " with a
     * trailing space.
     */
    private void showEmployeeName() {
        String fio = "";
        if (BankFeatures.INSTANCE.usesEmployeeField()) {
            String employee = document.getFields().get("EMPLOYEE");
            if (employee != null) {
                fio = employee;
            }
        } else {
            String firstName = document.getFields().get("FIRST_NAME");
            if (firstName == null) {
                firstName = "";
            }
            String lastName = document.getFields().get("LAST_NAME");
            if (lastName == null) {
                lastName = "";
            }
            String patronymic = document.getFields().get("PATRONYMIC");
            if (patronymic != null) {
                fio = patronymic;
            }
            fio = lastName + " " + firstName + " " + fio;
        }

        CashRequestView view = getView();
        if (view != null) {
            view.setEmployeeName(fio);
        }
    }

    /**
     * signKeyParam must be non-null, since its getters are read while building the request, and
     * the document id must parse as a long or Long.parseLong throws before anything is subscribed.
     */
    private void sendSignedRequest(SignKeyParam signKeyParam) {
        // mapErrors applies CashRequestErrorMapper, so the error handler receives an ApiError
        // wherever the converter can produce one.
        Single<Integer> safebleObservable = SingleSchedulersKt.ioToMain(SingleErrorMapping.mapErrors(
                getInteractor().checkAmount(
                        "cash_request",
                        Long.parseLong(
                                document.getId()),
                        signKeyParam.getId(),
                        signKeyParam.getTokenId(),
                        signKeyParam.getPassword(),
                        signKeyParam.getContainer(),
                        signKeyParam.getMethod().getValue()
                ), CashRequestErrorMapper.INSTANCE
        ));

        Disposable disposable = safebleObservable
                .subscribe(result -> {
                    // The Integer result is ignored; canSign alone decides between signing in the
                    // view and the sign screen.
                    if (canSign(signKeyParam)) {
                        CashRequestView view = getView();
                        if (view != null) {
                            view.signDocument(signKeyParam);
                        }
                    } else {
                        openSignScreen();
                    }
                }, error -> {
                    BankView view = getView();
                    if (view != null) {
                        view.showDocument(ErrorMessageFormatter.format(error, ResourceIds.ERROR_REQUEST));
                    }
                });
        addDisposable(disposable);
    }

    private void showDocumentTitle() {
        String docNum = document.getFields().get("NUM_DOC");
        String docDate = document.getFields().get("DATE_DOC");

        // Both NUM_DOC and DATE_DOC must be non-empty for the numbered title; e.g. number 12 with
        // an empty date falls back to the plain CR_DEPOSIT or CR_WITHDRAWAL text.
        String title = isDeposit() ? ((docNum == null || docNum.isEmpty()) || (docDate == null || docDate.isEmpty()) ?
                resourceManager.getString(ResourceIds.CR_DEPOSIT)
                : resourceManager.getFormattedString(ResourceIds.CASH_REQUEST_DEPOSIT_TITLE, docNum, docDate))
                : ((docNum == null || docNum.isEmpty()) || (docDate == null || docDate.isEmpty()) ?
                resourceManager.getString(ResourceIds.CR_WITHDRAWAL)
                : resourceManager.getFormattedString(ResourceIds.CASH_REQUEST_WITHDRAWAL_TITLE, docNum, docDate));

        CashRequestView view = getView();
        if (view != null) {
            view.setDocumentTitle(title);
        }
    }

    private void showAmount() {
        // The sign prefixes the amount: + for a deposit, - for a withdrawal.
        String sign = isDeposit() ? "+" : "-";
        String str = document.getFields().get("CURRENCY");
        String currency = StringExtensions.orLatinDefault(str != null ? str : "", "RUB");

        CashRequestView view = getView();
        if (view != null) {
            // toBigDecimalOrNull turns a missing or non-numeric CASH_SUM into null instead of
            // throwing.
            String cashSum = document.getFields().get("CASH_SUM");
            // Mask 24: the two int parameters keep their default values
            view.setAmount(AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, context,
                    cashSum != null ? StringsKt.toBigDecimalOrNull(cashSum) : null, currency, 0, 0, sign, 24, null));
        }
    }

    private void showStatus() {
        DocumentStatus status = document.getStatus();
        String signers = null;

        // Rejected and Executed get their own colours; every other status uses the default.
        int color = Objects.equals(status, DocumentStatus.Rejected.INSTANCE) ?
                Defaults.statusRejectedColor : Objects.equals(status, DocumentStatus.Executed.INSTANCE) ?
                Defaults.statusExecutedColor : Defaults.statusDefaultColor;

        // Signers are listed only while some remain unsigned, e.g. 3 required and 1 signed leaves
        // 2, and the list is non-empty; the text is a header line, then one owner label per line.
        if ((document.getSignerCount() - document.getSignedCount()) > 0 && !document.getSigners().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(ResourceIds.DOCUMENT_SIGNERS));
            sb.append("\n");
            for (SignerScreenModel signer : document.getSigners()) {
                sb.append(signer.getOwnerLabel())
                        .append("\n");
            }
            signers = sb.toString();
        }

        // A non-null custom message replaces the signer text even when one was built.
        if (document.getCustomMessage() != null) {
            signers = document.getCustomMessage();
        }

        CashRequestView view = getView();
        if (view != null) {
            view.setStatus(color, document.getStatus().getLabel(context), signers);
        }
    }

    private boolean isDeposit() {
        // Any TYPE other than the deposit code, including a missing one, counts as a withdrawal.
        return Objects.equals(document.getFields().get("TYPE"), OperationDirection.DEPOSIT.getCode());
    }

    /**
     * Short-circuits, so isAmountValid is asked only for a non-null key whose method is not TOKEN.
     */
    private boolean canSign(SignKeyParam signKeyParam) {
        return signKeyParam != null &&
                signKeyParam.getMethod() != SignKeyType.TOKEN &&
                getInteractor().isAmountValid(signKeyParam.getId());
    }

    public final boolean isDocumentEditable() {
        // Returns false only for the Pattern2 and Draft statuses and true for every other.
        return !CollectionsKt.listOf(new DocumentStatus[]{DocumentStatus.Pattern2.INSTANCE, DocumentStatus.Draft.INSTANCE}).contains(this.document.getStatus());
    }

    /**
     * Shows the DOCS_SIGN message, then sends a CashRequest event carrying this document's id and
     * direction; reached from the success path when canSign is false.
     */
    public final void openSignScreen() {
        BankView bankView = getView();
        if (bankView != null) {
            bankView.showMessageResource(ResourceIds.DOCS_SIGN);
        }

        CashRequestView view = getView();
        if (view != null) {
            view.sendEvent(document.getId(),
                    new EventType.CashRequest(isDeposit()
                            ? OperationDirection.DEPOSIT
                            : OperationDirection.WITHDRAWAL));
        }
    }

    public final void sign(SignKeyParam signKeyParam) {
        sendSignedRequest(signKeyParam);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Regex getAmountPattern() {
            return amountPattern;
        }

        public final Regex getCodePattern() {
            return codePattern;
        }

        public final Regex getDescriptionPattern() {
            return descriptionPattern;
        }
    }
}
