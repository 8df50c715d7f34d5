/*
 * Zips four Boolean results with a ui model into a Quadruple of the model and three display flags
 * for changeSignKey. It reads the presenter's current item through getThesaurusModel. t1 is the
 * change-account right, t2 the activation right, t3 the email check and t4 the terms flag.
 * Example: a changeable type with t1 true, t2 false, t3 true, t4 true gives (model, true, false,
 * true).
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.util.StringUtils;

import app.config.QrType;

import sbp.qrcode.model.SbpQrCodeUiModel;

import io.reactivex.functions.Function4;

import app.tuple.Quadruple;

public final class QrStateZipper<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    final SbpQrCodeUiModel uiModel;
    final SbpQrCodeViewPresenter presenter;

    public QrStateZipper(SbpQrCodeUiModel uiModel, SbpQrCodeViewPresenter presenter) {
        this.uiModel = uiModel;
        this.presenter = presenter;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Intrinsics.checkParameterIsNotNull(t4, "t4");
        boolean showRequiredTerms = (Boolean) t4;
        boolean showIban = (Boolean) t3;
        boolean showOtp = (Boolean) t2;
        boolean showIban1 = (Boolean) t1;
        // Takes the ui model's QR type, with the presenter's item type passed as the default to
        // StringUtils.orDefault, and compares it with the CHANGEABLE value.
        boolean isChangeable = Objects.equals(StringUtils.orDefault(this.uiModel.getQrType(), SbpQrCodeViewPresenter.getThesaurusModel(this.presenter).getQrType()), QrType.CHANGEABLE.getValue());
        // Account change needs both the right and a true email check. A non-changeable type forces
        // this flag and the activation flag to false, and leaves the terms flag as is.
        boolean showAccountChange = isChangeable && showIban1 && showIban;
        boolean showActivate = isChangeable && showOtp;
        boolean showTerms = showRequiredTerms;
        return (R) new Quadruple(this.uiModel, showAccountChange, showActivate, showTerms);
    }
}
