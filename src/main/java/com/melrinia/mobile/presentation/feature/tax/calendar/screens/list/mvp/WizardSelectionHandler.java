/*
 * Opens the payment wizard of the chosen type for one document, once the user picks a type or only
 * one exists. It also passes the interactor's isAvailable value to the view; with no view attached
 * nothing opens.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.jalnevel.view.TaxCalendarTasksListView;

import wizard.WizardType;

final class WizardSelectionHandler extends Lambda implements Function1 {
    final TaxCalendarTasksListPresenter presenter;
    /**
     * The document whose wizard types were loaded, fixed when the presenter creates this handler.
     */
    final String documentId;

    WizardSelectionHandler(TaxCalendarTasksListPresenter presenter, String documentId) {
        super(1);
        this.presenter = presenter;
        this.documentId = documentId;
    }

    public final void showWizard(WizardType wizardType) {
        TaxCalendarTasksListView view = TaxCalendarTasksListPresenter.viewOf(presenter);
        if (view != null) {
            view.openWizard(documentId, wizardType, TaxCalendarTasksListPresenter.interactorOf(presenter).isAvailable());
        }

    }

    @Override
    public Object invoke(Object wizardType) {
        showWizard((WizardType) wizardType);
        return Unit.INSTANCE;
    }
}
