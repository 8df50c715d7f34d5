/*
 * Singleton function that changeSignKey uses as its first map step. It turns the ClientInfo
 * returned by the change request into an SbpQrCodeUiModel by delegating to QrCodeMapper. The ui
 * model's account and status are then used for the flags and the outcome.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.document.status.ClientInfo;

import sbp.qrcode.model.SbpQrCodeUiModel;

import mapping.QrCodeMapper;

final class SbpQrCodeUiMapper extends Lambda<SbpQrCodeUiModel> implements Function1<ClientInfo, SbpQrCodeUiModel> {
    public static final SbpQrCodeUiMapper INSTANCE = new SbpQrCodeUiMapper();

    SbpQrCodeUiMapper() {
        super(1);
    }

    @Override
    public final SbpQrCodeUiModel invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return QrCodeMapper.INSTANCE.map(it);
    }
}
