/*
 * Decides what the payment-type screen shows and where each choice leads, based on the
 * PaymentCreateType given at construction. attachAndBind attaches the view and pushes a screen
 * model of string ids for that type. onCreateAccountTransfer and onCreateSbpTransfer each map the
 * type to a wizard type, then run checkAvailability. The view is told to navigate only when the
 * check reports true; false shows a dialog, and an error is only logged, so the user stays on the
 * screen. Only TO_CONTRACTOR and TO_PRIVATE_PERSON are handled, and any other type throws
 * IllegalStateException.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;

import app.data.api.VerificationApi;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import logging.AppLogger;


import app.resources.StringResources;

import io.reactivex.functions.Consumer;

import app.rx.ext.SingleSchedulersKt;

import kv.SelectPaymentTypeScreenModel;

import screenview.SelectPaymentTypeView;

import wizard.WizardType;

import java.util.HashMap;

public final class SelectPaymentTypePresenter extends BasePresenter<SelectPaymentTypeView, VerificationApi> {
    /**
     * It is fixed for the presenter's lifetime, and every switch below branches on it.
     */
    private final PaymentCreateType paymentCreateType;

    public SelectPaymentTypePresenter(VerificationApi interactor, PaymentCreateType paymentCreateType2) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(paymentCreateType2, "paymentCreateType");
        this.paymentCreateType = paymentCreateType2;
    }

    // Accessors used by the local callback classes below.
    public static final VerificationApi getInteractor(SelectPaymentTypePresenter presenter) {
        return presenter.getInteractor();
    }

    public static final SelectPaymentTypeView getView(SelectPaymentTypePresenter presenter) {
        return presenter.getView();
    }

    /**
     * Subscribes to the interactor's verifyCode for the given key through ioToMain and routes the
     * boolean result: false shows the restriction dialog, and true is passed to onContinue.
     */
    private final void checkAvailability(String content, Function1<? super Boolean, Unit> onContinue) {
        Single availability = SingleSchedulersKt.ioToMain(((VerificationApi) getInteractor()).verifyCode(content));
        final class AvailabilityCallback extends Lambda implements Function1 {
            AvailabilityCallback() {
                super(1);
            }

            /**
             * The view may be detached by the time the answer arrives; a null view means the
             * result is dropped.
             */
            public final void handleAvailability(Boolean isAvailable) {
                if (!isAvailable.booleanValue()) {
                    SelectPaymentTypeView view = SelectPaymentTypePresenter.getView(SelectPaymentTypePresenter.this);
                    if (view != null) {
                        view.showDialog();
                    }
                } else {
                    Function1<? super Boolean, Unit> nextCallback = onContinue;
                    Intrinsics.checkNotNull(isAvailable);
                    // onContinue is only ever called with true, so the callbacks passed in can
                    // ignore their argument.
                    nextCallback.invoke(isAvailable);
                }
            }

            @Override
            public Object invoke(Object value) {
                handleAvailability((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new AvailabilityCallback();
        Consumer onSuccessConsumer = value -> forwardSuccess(onSuccess, value);
        final class ErrorCallback extends Lambda implements Function1 {
            ErrorCallback() {
                super(1);
            }

            public final void handleError(Throwable error) {
                // Only logs a fixed message; the user gets no feedback and the screen stays as it
                // was.
                AppLogger.logError(SelectPaymentTypePresenter.this, "Ошибка проверки доступных счетов", (Throwable) null, 2, (Object) null);
            }

            @Override
            public Object invoke(Object value) {
                handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ErrorCallback();
        Disposable subscribe = availability.subscribe(onSuccessConsumer, value -> forwardError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The subscription is registered with the base presenter's disposables instead of being
        // kept in a field here.
        addDisposable(subscribe);
    }

    private static final void forwardSuccess(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void forwardError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Each case fills the model in this order: screen title, account card title and description,
     * SBP card title and description; bindModel reads them back field by field.
     */
    private final SelectPaymentTypeScreenModel buildScreenModel() {
        switch (paymentCreateType) {
            case TO_CONTRACTOR:
                return new SelectPaymentTypeScreenModel(StringResources.select_payment_type_title_to_contractor, StringResources.select_payment_type_card_title_by_account_to_contractor, StringResources.select_payment_type_card_description_by_account_to_contractor, StringResources.select_payment_type_card_title_by_sbp_to_contractor, StringResources.select_payment_type_card_description_by_sbp_to_contractor);
            case TO_PRIVATE_PERSON:
                return new SelectPaymentTypeScreenModel(StringResources.create_payment_to_private_person_payment_type_title, StringResources.create_payment_to_private_person_payment_type_by_account_title, StringResources.create_payment_to_private_person_payment_type_by_account_description, StringResources.create_payment_to_private_person_payment_type_by_sbp_title, StringResources.create_payment_to_private_person_payment_type_by_sbp_description);
            default:
                throw new IllegalStateException("Если появился новый тип платежа с выбором способа проведения, не забудьте указать его здесь".toString());
        }
    }

    public void attachAndBind(SelectPaymentTypeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Binding right after attaching gives the view its texts before any user action can reach
        // the presenter.
        view.bindModel(buildScreenModel());
    }

    public final void onCreateAccountTransfer() {
        WizardType wizardType;
        switch (this.paymentCreateType) {
            case TO_CONTRACTOR:
                // For example, TO_CONTRACTOR opens the TO_RECIPIENT wizard and TO_PRIVATE_PERSON
                // opens the TO_PRIVATE_PERSON wizard.
                wizardType = WizardType.TO_RECIPIENT;
                break;
            case TO_PRIVATE_PERSON:
                wizardType = WizardType.TO_PRIVATE_PERSON;
                break;
            default:
                throw new IllegalStateException("Если появился новый тип платежа с выбором способа проведения, не забудьте указать его здесь".toString());
        }
        final WizardType wizardType2 = wizardType;
        final class AccountTransferCallback extends Lambda implements Function1 {
            AccountTransferCallback() {
                super(1);
            }

            public final void handleAccountTransferResult(boolean isAvailable) {
                SelectPaymentTypeView view = SelectPaymentTypePresenter.getView(SelectPaymentTypePresenter.this);
                if (view != null) {
                    // isVerified is read from the interactor at the moment the check succeeds and
                    // is passed on as hasVerifiedTools.
                    view.openWizardAndFinish(wizardType2, SelectPaymentTypePresenter.getInteractor(SelectPaymentTypePresenter.this).isVerified());
                }
            }

            @Override
            public Object invoke(Object value) {
                handleAccountTransferResult(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }
        }
        // The account path checks under the fixed key "payment", while the SBP path checks under
        // its document type.
        checkAvailability("payment", new AccountTransferCallback());
    }

    public final void onCreateSbpTransfer() {
        Pair pair;
        switch (this.paymentCreateType) {
            case TO_CONTRACTOR:
                // Contractors get the TO_RECIPIENT wizard with sbp_b2b_transfer. Private persons
                // get TO_PRIVATE_PERSON_SBP with sbp_b2c_transfer, the only docType for which the
                // fragment's openWizard opens the wizard.
                pair = TuplesKt.to(WizardType.TO_RECIPIENT, "sbp_b2b_transfer");
                break;
            case TO_PRIVATE_PERSON:
                pair = TuplesKt.to(WizardType.TO_PRIVATE_PERSON_SBP, "sbp_b2c_transfer");
                break;
            default:
                throw new IllegalStateException("Если появился новый тип платежа с выбором способа проведения, не забудьте указать его здесь".toString());
        }
        Pair pair2 = pair;
        final WizardType wizardType = (WizardType) pair2.getFirst();
        final String docType = (String) pair2.getSecond();
        final class SbpTransferCallback extends Lambda implements Function1 {
            SbpTransferCallback() {
                super(1);
            }

            public final void handleSbpTransferResult(boolean isAvailable) {
                SelectPaymentTypeView view = SelectPaymentTypePresenter.getView(SelectPaymentTypePresenter.this);
                if (view != null) {
                    // A new empty content map is sent each time; unlike the account path, the
                    // activity is not finished here.
                    view.openWizard(wizardType, docType, new HashMap<>());
                }
            }

            @Override
            public Object invoke(Object value) {
                handleSbpTransferResult(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }
        }
        // The docType is also the availability key, for example sbp_b2c_transfer for a private
        // person.
        checkAvailability(docType, new SbpTransferCallback());
    }
}
