/*
 * Wraps PasswordScreenMapper.map as a one-argument Kotlin function, so the presenter can use it in
 * an Rx map step that turns each PasswordValidateResult into a screen model.
 */
package com.melrinia.mobile.presentation.feature.es.confirm.mvp;

import app.auth.password.PasswordValidateResult;
import com.melrinia.mobile.presentation.feature.es.confirm.model.PasswordValidateScreenModel;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import mapper.PasswordScreenMapper;

final class PasswordValidateMapper extends FunctionReferenceImpl implements Function1<PasswordValidateResult, PasswordValidateScreenModel> {
    PasswordValidateMapper(Object receiver) {
        // Passes arity 1, the bound receiver, and the owner class, name and signature that
        // describe map to the Kotlin reference base. Only the receiver is used by invoke.
        super(1, receiver, PasswordScreenMapper.class, "map", "map(Lcom/melrinia/mobile/domain/interactor/feature/cloudkey/PasswordValidateResult;)Lcom/melrinia/mobile/presentation/feature/es/confirm/model/PasswordValidateScreenModel;", 0);
    }

    @Override
    public final PasswordValidateScreenModel invoke(PasswordValidateResult passwordValidateResult) {
        // The receiver must be a PasswordScreenMapper; any other object fails with a
        // ClassCastException on the first call.
        return ((PasswordScreenMapper) this.receiver).map(passwordValidateResult);
    }
}
