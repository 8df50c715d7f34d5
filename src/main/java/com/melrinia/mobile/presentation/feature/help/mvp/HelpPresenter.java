/*
 * Maps four help-menu clicks to opening the instructions screen, each with its own KeyRequestType.
 * Every handler first checks for an attached HelpView and does nothing when none is attached. The
 * interactor is only handed on to the base presenter and is not used here.
 */
package com.melrinia.mobile.presentation.feature.help.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.help.view.HelpView;

import app.model.keytype.KeyRequestType;

import app.data.api.ExtraApi;

import kotlin.jvm.internal.Intrinsics;

public final class HelpPresenter extends BasePresenter<HelpView, ExtraApi> {


    public HelpPresenter(final ExtraApi interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    /**
     * Opens OWNER_NEW_KEY; the three handlers below follow the same pattern with their own type.
     */
    public final void onOwnerNewKeyClick() {
        HelpView view = getView();
        if (view != null) {
            view.openInstructions(KeyRequestType.OWNER_NEW_KEY);
        }

    }


    public final void onEmployeeNewKeyClick() {
        HelpView view = getView();
        if (view != null) {
            view.openInstructions(KeyRequestType.EMPLOYEE_NEW_KEY);
        }

    }


    public final void onEmployeesAccessClick() {
        HelpView view = getView();
        if (view != null) {
            view.openInstructions(KeyRequestType.EMPLOYEES_ACCESS);
        }

    }


    public final void onEmployeeEsActivationClick() {
        HelpView view = getView();
        if (view != null) {
            view.openInstructions(KeyRequestType.EMPLOYEE_ES_ACTIVATION);
        }

    }

}
