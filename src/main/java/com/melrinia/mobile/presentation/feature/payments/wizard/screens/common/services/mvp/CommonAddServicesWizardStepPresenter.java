/*
 * Puts a limit check in front of the back and finish actions of an add-services wizard step.
 * setRenewal records the chosen sum and renewal type code, and each click passes its navigation
 * action to checkLimit. When a non-renewable choice falls below the limit held in the request, the
 * view is asked to confirm with a formatted warning and is given the action; otherwise the action
 * runs at once. Until setRenewal has supplied both values, no check is made.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.common.services.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.account.types.RenewalType;
import app.data.api.ModuleContract;
import app.resources.ResourceIds2;
import app.wizard.nav.WizardNavigator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.payment.model.BankLookupRequest;

import app.ui.format.AmountFormatter;

import java.math.BigDecimal;

public final class CommonAddServicesWizardStepPresenter extends BasePresenter<WizardNavigator, ModuleContract> {
    /**
     * amount and renewalTypeCode start as null and are set only by setRenewal; if either is null,
     * checkLimit skips the warning.
     */
    private BigDecimal amount;
    private final Context context;
    private final BankLookupRequest request;
    private String renewalTypeCode;

    public CommonAddServicesWizardStepPresenter(ModuleContract moduleContract, Context context, BankLookupRequest bankLookupRequest) {
        super(moduleContract);
        Intrinsics.checkNotNullParameter(moduleContract, "interactor");
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(bankLookupRequest, "model");
        this.context = context;
        this.request = bankLookupRequest;
    }

    public static final WizardNavigator access$getView(CommonAddServicesWizardStepPresenter presenter) {
        return presenter.getView();
    }

    private final String buildLimitMessage(String str) {
        // The limit string goes through AmountFormatter before it is placed into the warning text
        // resource.
        String string = this.context.getString(ResourceIds2.NON_RENEWABLE_LIMIT_WARNING, AmountFormatter.format$default(AmountFormatter.INSTANCE, str, 0, 0, 6, null));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    private final boolean isBelowLimit(BigDecimal value, RenewalType renewalType) {
        // The test is strictly below, so a sum equal to the limit passes. The limit text is parsed
        // as a BigDecimal on every call, so a non-numeric limit throws NumberFormatException.
        // Example: with limit "1000" and NON_RENEWABLE, a sum of 500 is below and a sum of 1000 is
        // not.
        return renewalType == RenewalType.NON_RENEWABLE && value.compareTo(new BigDecimal(this.request.getLimit().getValue())) < 0;
    }

    private final void checkLimit(Function0<Unit> action) {
        BigDecimal bigDecimal = this.amount;
        String str = this.renewalTypeCode;
        // Any renewal type other than NON_RENEWABLE skips the warning, because isBelowLimit
        // returns true only for that type.
        if (bigDecimal == null || str == null || !isBelowLimit(bigDecimal, RenewalType.Companion.findByTypeName(str))) {
            action.invoke();
            return;
        }
        // With no view attached, the action is neither confirmed nor run.
        WizardNavigator view = getView();
        if (view != null) {
            view.showConfirmation(buildLimitMessage(this.request.getLimit().getValue()), action);
        }
    }

    public final void onBackClick() {
        final class BackAction extends Lambda<Unit> implements Function0<Unit> {
            BackAction() {
                super(0);
            }

            public final void handle() {
                WizardNavigator view = access$getView(CommonAddServicesWizardStepPresenter.this);
                if (view != null) {
                    view.goBack();
                }
            }

            @Override
            public Unit invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        checkLimit(new BackAction());
    }

    public final void onFinishClick() {
        final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
            FinishAction() {
                super(0);
            }

            public final void handle() {
                WizardNavigator view = access$getView(CommonAddServicesWizardStepPresenter.this);
                if (view != null) {
                    view.finish();
                }
            }

            @Override
            public Unit invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        checkLimit(new FinishAction());
    }

    public final void setRenewal(BigDecimal sum, String renewalTypeCode) {
        this.amount = sum;
        this.renewalTypeCode = renewalTypeCode;
    }
}
