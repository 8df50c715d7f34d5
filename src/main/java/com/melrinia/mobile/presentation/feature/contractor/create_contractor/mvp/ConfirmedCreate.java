/*
 * Holds one creation attempt that the server answered with a warning, so that the user's
 * confirmation can retry it. Invoking it adds the warning's details to the earlier warnings and
 * calls the presenter's private createContractor again through accessCreateContractor.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp;

import apierror.ApiWarning;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class ConfirmedCreate extends Lambda<Unit> implements Function0<Unit> {
    final ContractorAddPresenter presenter;
    final ContractorAddView.ContractorViewModel contractor;
    final List<String> warnings;
    final ApiWarning error;

    ConfirmedCreate(ContractorAddPresenter presenter, ContractorAddView.ContractorViewModel contractor, List<String> warnings, ApiWarning error) {
        super(0);
        this.presenter = presenter;
        this.contractor = contractor;
        this.warnings = warnings;
        this.error = error;
    }

    /**
     * CollectionsKt.plus builds a new list, so warnings ["A"] with details "B" give ["A", "B"] and
     * the stored list stays as it was.
     */
    public final void submit() {
        String details = error.getDetails();
        // A null details value becomes "", so CollectionsKt.plus never receives null from here.
        ContractorAddPresenter.accessCreateContractor(presenter, contractor, CollectionsKt.plus(warnings, details == null ? "" : details));
    }

    @Override
    public Unit invoke() {
        submit();
        return Unit.INSTANCE;
    }
}
