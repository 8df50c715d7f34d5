/*
 * Drives the client step of the cash request wizard. loadAgreement fetches an agreement through
 * the interactor and passes either the result or the failure to the view. handleButton uses the
 * operation type code and the pressed button to choose between an error, a withdrawal warning, the
 * next step or a save dialog. Every view call is skipped when getView returns null, so results
 * that arrive while no view is attached are dropped. The load subscription is handed to
 * addDisposable and is not kept here.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.cash_request.create.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import account.OwnerDetails;
import app.account.types.OperationDirection;
import app.data.api.AgreementApi;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;



import kotlin.Unit;

import cashrequest.CashRequestWizardClientStepView;

import io.reactivex.functions.Consumer;

import wizard.action.WizardAction;

public final class CashRequestWizardClientStepPresenter extends BasePresenter<CashRequestWizardClientStepView, AgreementApi> {
    public CashRequestWizardClientStepPresenter(AgreementApi agreementApi) {
        super(agreementApi);
        Intrinsics.checkNotNullParameter(agreementApi, "interactor");
    }

    /**
     * Static accessor that lets the local handler classes in loadAgreement reach the view; callers
     * treat a null result as no view.
     */
    public static final CashRequestWizardClientStepView access$getView(CashRequestWizardClientStepPresenter presenter) {
        return presenter.getView();
    }

    public final void loadAgreement(long agreementId) {
        Single source = SingleSchedulersKt.ioToMain(((AgreementApi) getInteractor()).getAgreement(agreementId));
        final class AgreementLoadedHandler extends Lambda<Unit> implements Function1<OwnerDetails, Unit> {
            AgreementLoadedHandler() {
                super(1);
            }

            public final void handle(OwnerDetails agreement) {
                CashRequestWizardClientStepView view = access$getView(CashRequestWizardClientStepPresenter.this);
                if (view == null) {
                    return;
                }
                // A null agreement from the stream fails here and never reaches showAgreement.
                Intrinsics.checkNotNull(agreement);
                view.showAgreement(agreement);
            }

            @Override
            public Unit invoke(OwnerDetails agreement) {
                handle(agreement);
                return Unit.INSTANCE;
            }
        }
        final Function1<OwnerDetails, Unit> function1 = new AgreementLoadedHandler();
        // Rx expects a Consumer, so each Kotlin handler is wrapped in a lambda that forwards to a
        // static helper which invokes it.
        Consumer consumer = obj -> loadAgreement$lambda$0(function1, obj);
        final class AgreementErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            AgreementErrorHandler() {
                super(1);
            }

            public final void handle(Throwable throwable) {
                CashRequestWizardClientStepView view = access$getView(CashRequestWizardClientStepPresenter.this);
                if (view == null) {
                    return;
                }
                view.showError();
            }

            @Override
            public Unit invoke(Throwable throwable) {
                handle(throwable);
                return Unit.INSTANCE;
            }
        }
        final Function1<Throwable, Unit> errorHandler = new AgreementErrorHandler();
        // The error path only tells the view to show its generic error; the throwable itself is
        // not used.
        Disposable disposable = source.subscribe(consumer, obj -> loadAgreement$lambda$1(errorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void loadAgreement$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void loadAgreement$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Rules, checked in order: a deposit code shows the error and then still continues; a
     * withdrawal code with a signed agreement shows the withdrawal warning and stops there;
     * otherwise SAVE opens the save dialog and any other action moves to the next step. Example:
     * deposit code with SAVE calls showError and then showSaveDialog, and a withdrawal code with
     * an unsigned agreement and a non-SAVE action calls showNext.
     */
    public final void handleButton(String type, WizardAction buttonIntent) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(buttonIntent, "buttonIntent");
        boolean showWithdrawalDialog = false;
        if (Intrinsics.areEqual(type, OperationDirection.DEPOSIT.getCode())) {
            CashRequestWizardClientStepView view = getView();
            if (view != null) {
                view.showError();
            }
        }
        // Because && short-circuits, isAgreementSigned is only queried for the withdrawal code.
        if (Intrinsics.areEqual(type, OperationDirection.WITHDRAWAL.getCode()) && getInteractor().isAgreementSigned()) {
            showWithdrawalDialog = true;
        }
        if (showWithdrawalDialog) {
            CashRequestWizardClientStepView view2 = getView();
            if (view2 != null) {
                view2.showDialog(ResourceIds2.CASH_REQUEST_WITHDRAWAL_WARNING);
            }
        } else if (buttonIntent != WizardAction.SAVE) {
            CashRequestWizardClientStepView view3 = getView();
            if (view3 != null) {
                view3.showNext();
            }
        } else {
            CashRequestWizardClientStepView view4 = getView();
            if (view4 != null) {
                view4.showSaveDialog();
            }
        }
    }
}
