/*
 * Prepares the requisites step of a cash request. It settles the operation direction against what
 * the security status allows, writes the settled code back into the wizard's shared request and
 * shows which directions are allowed. It then turns either a serialized list of cash symbol
 * entries or a single reception details string into DestinationItem rows for the view.
 * applyDirection runs on every bindView and again in initFields, so the direction is re-evaluated
 * each time. A system property decides whether the whole symbol list or only its first entry is
 * shown.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.cash_request.create.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.cash_request.mvp.CashRequestViewPresenter;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.account.types.OperationDirection;
import app.data.api.SecurityStatusApi;
import app.config.SystemProperties;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import org.json.JSONArray;

import destination.DestinationItem;

import app.util.StringUtils;

import kotlin.Pair;
import kotlin.Triple;

import app.payment.model.BankLookupRequest;

import cashrequest.CashRequestRequisitesView;

import kotlin.collections.CollectionsKt;

import wizard.WizardOwner;

public final class CashRequestWizardRequisitesStepPresenter extends BasePresenter<CashRequestRequisitesView, SecurityStatusApi> {
    /**
     * Supplies the shared BankLookupRequest whose operation value applyDirection reads and
     * overwrites.
     */
    private WizardOwner owner;
    private final SystemProperties properties;

    public CashRequestWizardRequisitesStepPresenter(SecurityStatusApi securityStatusApi, WizardOwner wizardOwner, SystemProperties systemProperties) {
        super(securityStatusApi);
        Intrinsics.checkNotNullParameter(securityStatusApi, "interactor");
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.owner = wizardOwner;
        this.properties = systemProperties;
    }

    public void bindView(CashRequestRequisitesView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is attached before applyDirection so that the direction state can be pushed to
        // the newly bound view.
        super.attachView(view);
        applyDirection();
    }

    /**
     * The screen's start: the direction rules are applied (as bindView does), and the document's cash symbols
     * (DETAILS), reception details and sum become the step's rows (showRequisites).
     */
    public final void initFields(String detailsList, String receptionCashDetails, String sum) {
        applyDirection();
        showRequisites(detailsList, receptionCashDetails, sum);
    }

    private final void applyDirection() {
        // The pair is read in the order (withdrawal enabled, deposit enabled).
        Pair<Boolean, Boolean> securityStatus = getInteractor().getSecurityStatus();
        boolean withdrawalEnabled = securityStatus.component1().booleanValue();
        boolean depositEnabled = securityStatus.component2().booleanValue();
        BankLookupRequest request = this.owner.getRequest();
        String value = request.getOperation().getValue();
        OperationDirection operationDirection = OperationDirection.DEPOSIT;
        // Only the exact deposit code counts as a deposit request; any other value, including an
        // unknown one, is treated as a withdrawal.
        OperationDirection requestedDirection = Intrinsics.areEqual(value, operationDirection.getCode()) ? operationDirection : OperationDirection.WITHDRAWAL;
        // Both allowed keeps the requested direction; deposit forbidden forces WITHDRAWAL, even
        // when withdrawal is forbidden too; only deposit allowed leaves DEPOSIT. Example:
        // withdrawal disabled and deposit enabled, with a request asking for a withdrawal, gives
        // DEPOSIT.
        if (depositEnabled && withdrawalEnabled) {
            operationDirection = requestedDirection;
        } else if (!depositEnabled) {
            operationDirection = OperationDirection.WITHDRAWAL;
        }
        // The settled code is written into the shared request, so the request carries the
        // direction that is actually shown even when it differs from the one asked for.
        request.getOperation().setValue(operationDirection.getCode());
        CashRequestRequisitesView view = getView();
        if (view != null) {
            view.showDirectionState(withdrawalEnabled, depositEnabled, operationDirection);
        }
    }

    /**
     * An empty receptionCashDetails selects the list path, which parses detailsList; any other
     * value builds a single row from it and sum, and detailsList then goes unused.
     */
    public final void showRequisites(String detailsList, String receptionCashDetails, String sum) {
        Intrinsics.checkNotNullParameter(detailsList, "detailsList");
        Intrinsics.checkNotNullParameter(receptionCashDetails, "receptionCashDetails");
        Intrinsics.checkNotNullParameter(sum, "sum");
        if (receptionCashDetails.length() == 0) {
            List<DestinationItem> items = new ArrayList<>();
            // Entries of the details list are separated by "}, {"
            List<String> entries = StringsKt.split(detailsList, new String[]{"}, {"}, false, 0);
            ArrayList<Triple<String, String, BigDecimal>> parsed =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (String entry : entries) {
                CashRequestViewPresenter.Companion companion = CashRequestViewPresenter.Companion;
                MatchResult codeMatch = companion.getCodePattern().find(entry, 0);
                String codeValue;
                String code;
                // Each field takes the pattern's match and drops everything up to the key marker;
                // if the marker is absent the whole match is kept, and no match at all gives an
                // empty code.
                if (codeMatch == null || (codeValue = codeMatch.getValue()) == null
                        || (code = StringsKt.substringAfter(codeValue, "CODE=", codeValue)) == null) {
                    code = StringUtils.empty(StringCompanionObject.INSTANCE);
                }
                MatchResult descriptionMatch = companion.getDescriptionPattern().find(entry, 0);
                String descriptionValue;
                String description;
                if (descriptionMatch == null || (descriptionValue = descriptionMatch.getValue()) == null
                        || (description = StringsKt.substringAfter(descriptionValue, "DESCRIPTION=", descriptionValue)) == null) {
                    description = StringUtils.empty(StringCompanionObject.INSTANCE);
                }
                MatchResult amountMatch = companion.getAmountPattern().find(entry, 0);
                String amountValue;
                String amountText;
                if (amountMatch == null || (amountValue = amountMatch.getValue()) == null
                        || (amountText = StringsKt.substringAfter(amountValue, "AMOUNT=", amountValue)) == null) {
                    // A missing amount defaults to "0.00", and text that is not a number becomes
                    // zero, so a bad amount never throws. Example: a match "AMOUNT=150.50" gives
                    // 150.50, while "AMOUNT=abc" gives 0.
                    amountText = "0.00";
                }
                BigDecimal amount = StringsKt.toBigDecimalOrNull(amountText);
                if (amount == null) {
                    amount = BigDecimal.ZERO;
                }
                parsed.add(new Triple<>(code, description, amount));
            }
            // Items are numbered in the order of the parsed entries
            Iterator<Triple<String, String, BigDecimal>> iterator = parsed.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Triple<String, String, BigDecimal> triple = iterator.next();
                int nextIndex = index + 1;
                // The index turns negative only after int overflow, and in that case an exception
                // is thrown instead of numbering rows with negative indices.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String code = triple.component1();
                String description = triple.component2();
                BigDecimal amount = triple.component3();
                Intrinsics.checkNotNull(amount);
                items.add(new DestinationItem(index, code, description, amount));
                index = nextIndex;
            }
            // Boolean.parseBoolean gives true only for "true" in any letter case; a missing
            // property or any other text leaves the flag off.
            if (Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestRequisitesView view = getView();
                if (view != null) {
                    view.showCashSymbols(items);
                }
            } else {
                CashRequestRequisitesView view = getView();
                if (view != null) {
                    // With the flag off, only the first parsed entry is shown and the symbols JSON
                    // is reset to an empty JSON array, "[]".
                    view.showCashSymbols(CollectionsKt.mutableListOf(new DestinationItem[]{CollectionsKt.first(items)}));
                }
                CashRequestRequisitesView view2 = getView();
                if (view2 != null) {
                    String json = new JSONArray().toString();
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    view2.setCashSymbolsJson(json);
                }
            }
        } else {
            // Reception details have the form "code - description"
            String code = StringsKt.trim(StringsKt.substringBefore(receptionCashDetails, "-", receptionCashDetails)).toString();
            String description = StringsKt.trim(StringsKt.substringAfter(receptionCashDetails, "-", receptionCashDetails)).toString();
            CashRequestRequisitesView view = getView();
            if (view != null) {
                DestinationItem[] destinationItems = new DestinationItem[1];
                // A sum that does not parse as a number becomes zero, and the single row always
                // gets index 0.
                BigDecimal amount = StringsKt.toBigDecimalOrNull(sum);
                if (amount == null) {
                    amount = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNull(amount);
                destinationItems[0] = new DestinationItem(0, code, description, amount);
                view.showCashSymbols(CollectionsKt.mutableListOf(destinationItems));
            }
            // When the full symbol list is enabled, the reception details field on the view is
            // cleared after its value has been shown as a row.
            if (Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestRequisitesView view2 = getView();
                if (view2 != null) {
                    view2.setReceptionCashDetails(StringUtils.empty(StringCompanionObject.INSTANCE));
                }
            }
        }
    }
}
