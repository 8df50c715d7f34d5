/*
 * Presents a fixed list of payment kinds in a chooser view and reports the user's pick back as a
 * domain value. The list given to the constructor is converted on every attachView and sent to the
 * view, and a selection travels the reverse way through onPaymentTypeSelected. Both conversions
 * pair the same five kinds one to one, with contractor on the UI side matching recipient on the
 * domain side. An unmatched value in either direction logs an error, shows the unsupported-type
 * error resource and hides loading instead of producing a result.
 */
package com.melrinia.mobile.presentation.component.bottom_sheet.payment_create.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import logging.AppLogger;

import chooser.PaymentTypeChooserView;

import app.documents.api.DocumentService;

/**
 * Presenter for the payment-type chooser. On attach it maps the domain WizardType list to UI
 * PaymentTargetType values, and on selection it maps the choice back.
 */
public final class PaymentTypeChooserPresenter extends BasePresenter<PaymentTypeChooserView, DocumentService> {
    /**
     * Kept in the order given; attachView reads it on each attach, so attaching again shows the
     * same list again.
     */
    private final List<WizardType> paymentTypes;

    public PaymentTypeChooserPresenter(DocumentService interactor, List<? extends WizardType> paymentTypes) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        // The cast only narrows the generic wildcard; the list is stored by reference and is not
        // copied.
        this.paymentTypes = (List<WizardType>) paymentTypes;
    }

    /**
     * Builds the UI list in input order. One unmatched element aborts the whole mapping with no
     * partial list, so for three elements where the second is unsupported the result is empty and
     * the view shows only the error.
     */
    private final List<PaymentTargetType> mapToUiPaymentTypes(List<? extends WizardType> list) {
        Iterable<WizardType> iterable = (Iterable) list;
        // Presizes to the input's size, or to ten when the iterable is not a collection.
        ArrayList<PaymentTargetType> uiTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (WizardType wizardType : iterable) {
            PaymentTargetType uiType;
            switch (wizardType) {
                case TO_RECIPIENT:
                    uiType = PaymentTargetType.TO_CONTRACTOR;
                    break;
                case TO_TAX:
                    uiType = PaymentTargetType.TO_TAX;
                    break;
                case TO_CUSTOMS:
                    uiType = PaymentTargetType.TO_CUSTOMS;
                    break;
                case TO_BUDGET:
                    uiType = PaymentTargetType.TO_BUDGET;
                    break;
                case TO_PRIVATE_PERSON:
                    uiType = PaymentTargetType.TO_PRIVATE_PERSON;
                    break;
                default:
                    AppLogger.logError(list, "Передан неподдерживаемый тип платежа " + wizardType, null, 2, null);
                    // The view may be detached, so each view call is null-guarded and skipped when
                    // nothing is attached.
                    PaymentTypeChooserView errorView = (PaymentTypeChooserView) getView();
                    if (errorView != null) {
                        errorView.showErrorResource(ResourceIds2.unsupportedPaymentTypeError);
                    }
                    PaymentTypeChooserView view = (PaymentTypeChooserView) getView();
                    if (view != null) {
                        view.hideLoading();
                    }
                    return CollectionsKt.emptyList();
            }
            uiTypes.add(uiType);
        }
        return uiTypes;
    }

    /**
     * Inverse of the UI mapping; returns null for anything outside the five matched values, after
     * reporting the error to the view.
     */
    private final WizardType mapToDomainPaymentType(PaymentTargetType paymentType) {
        WizardType wizardType;
        switch (paymentType) {
            case TO_CONTRACTOR:
                wizardType = WizardType.TO_RECIPIENT;
                break;
            case TO_TAX:
                wizardType = WizardType.TO_TAX;
                break;
            case TO_CUSTOMS:
                wizardType = WizardType.TO_CUSTOMS;
                break;
            case TO_BUDGET:
                wizardType = WizardType.TO_BUDGET;
                break;
            case TO_PRIVATE_PERSON:
                wizardType = WizardType.TO_PRIVATE_PERSON;
                break;
            default:
                AppLogger.logError(paymentType, "При формировании списка была допущена ошибка, допущен неподдерживаемый тип " + paymentType, null, 2, null);
                PaymentTypeChooserView errorView = (PaymentTypeChooserView) getView();
                if (errorView != null) {
                    errorView.showErrorResource(ResourceIds2.unsupportedPaymentTypeError);
                }
                PaymentTypeChooserView view = (PaymentTypeChooserView) getView();
                if (view != null) {
                    view.hideLoading();
                }
                wizardType = null;
                break;
        }
        return wizardType;
    }

    public void attachView(PaymentTypeChooserView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Runs after super.attachView so that getView inside the mapper's error branch sees this
        // view.
        view.showPaymentTypes(mapToUiPaymentTypes(this.paymentTypes));
    }

    public final void onPaymentTypeSelected(PaymentTargetType paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        WizardType wizardType = mapToDomainPaymentType(paymentType);
        // A null result means the error was already shown, so nothing is forwarded to the view.
        if (wizardType != null) {
            PaymentTypeChooserView view = (PaymentTypeChooserView) getView();
            if (view != null) {
                view.showSelectedPaymentType(wizardType);
            }
        }
    }
}
