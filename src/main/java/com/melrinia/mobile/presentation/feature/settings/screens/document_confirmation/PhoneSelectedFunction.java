/*
 * Forwards a phone picked in PhoneSelectDialog to the presenter given at construction. invoke
 * casts the argument, null-checks it, calls the presenter's onVskPhoneSelected and returns Unit,
 * so the dialog can hold it as a plain Function1.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.mvp.SettingsDocumentConfirmationPresenter;

import app.account.ConfirmTypesModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class PhoneSelectedFunction extends FunctionReferenceImpl implements Function1 {
    PhoneSelectedFunction(Object obj) {
        // The presenter becomes the bound receiver; onVskPhoneSelected below reads it back from
        // the receiver field.
        super(1, obj, SettingsDocumentConfirmationPresenter.class, "onVskPhoneSelected", "onVskPhoneSelected(Lcom/melrinia/mobile/domain/model/ConfirmTypesModel$TokenInfoModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Anything other than an AccountInfo fails on this cast before reaching the presenter.
        onVskPhoneSelected((ConfirmTypesModel.AccountInfo) obj);
        return Unit.INSTANCE;
    }

    public final void onVskPhoneSelected(ConfirmTypesModel.AccountInfo tokenInfo) {
        // A null selection throws here, so the presenter never sees one.
        Intrinsics.checkNotNullParameter(tokenInfo, "p0");
        ((SettingsDocumentConfirmationPresenter) this.receiver).onVskPhoneSelected(tokenInfo);
    }
}
