/*
 * Handler that startPayment gives to chooseWizardType after an event's wizard types have loaded.
 * It captures the document action, the presenter, the event row and the repeat flag. When a type
 * is chosen, it asks the view to open a new document for NEW and to edit the document for every
 * other action. Both calls pass the event's id, the "payment" kind, the interactor's wizard
 * parameters for that action, and the flag.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.ProductEventItemModel;

import com.melrinia.mobile.presentation.feature.products.events.mvp.ProductEventsView;

import app.document.status.DocumentAction;

import kotlin.Unit;

final class ProductEventsFeedPresenter$WizardChooser extends Lambda<Unit> implements Function1<WizardType, Unit> {
    final DocumentAction val$action;
    final ProductEventsFeedPresenter val$presenter;
    final ProductEventItemModel val$item;
    /**
     * The flag was read from the interactor once, in startWizard, before the types loaded, so a
     * change made while the chooser is open is not seen.
     */
    final boolean val$repeat;

    ProductEventsFeedPresenter$WizardChooser(DocumentAction $super_call_param$1, ProductEventsFeedPresenter $receiver, ProductEventItemModel $item, boolean $repeat) {
        super(1);
        this.val$action = $super_call_param$1;
        this.val$presenter = $receiver;
        this.val$item = $item;
        this.val$repeat = $repeat;
    }

    @Override
    public Unit invoke(WizardType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        // Only NEW opens a new document; EDIT and any other action take the edit branch.
        if (val$action == DocumentAction.NEW) {
            ProductEventsView view = ProductEventsFeedPresenter.access$getView(val$presenter);
            // The view may detach while the types load or while the chooser is shown; in that case
            // the choice is dropped.
            if (view != null) {
                // getWizardParams is called only now, at choice time, with the captured action.
                view.openNewDocument(val$item.getId(), wizardType, "payment", ProductEventsFeedPresenter.access$getInteractor(val$presenter).getWizardParams(val$action), val$repeat);
            }
        } else {
            ProductEventsView view = ProductEventsFeedPresenter.access$getView(val$presenter);
            if (view != null) {
                view.openEditDocument(val$item.getId(), wizardType, "payment", ProductEventsFeedPresenter.access$getInteractor(val$presenter).getWizardParams(val$action), val$repeat);
            }
        }
        return Unit.INSTANCE;
    }

}
