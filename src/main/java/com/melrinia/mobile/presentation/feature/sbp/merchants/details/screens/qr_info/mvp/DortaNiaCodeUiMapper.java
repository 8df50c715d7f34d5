package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.document.status.ClientInfo;

import sbp.qrcode.model.DortaNiaCodeUiModel;

import mapping.QrCodeMapper;

/**
 * Wraps QrCodeMapper as a Function1 so that changeSignKey can map the createProfile ClientInfo
 * into an DortaNiaCodeUiModel.
 */
final class DortaNiaCodeUiMapper extends Lambda<DortaNiaCodeUiModel> implements Function1<ClientInfo, DortaNiaCodeUiModel> {
    public static final DortaNiaCodeUiMapper INSTANCE = new DortaNiaCodeUiMapper();

    DortaNiaCodeUiMapper() {
        super(1);
    }

    @Override
    public final DortaNiaCodeUiModel invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return QrCodeMapper.INSTANCE.map(it);
    }
}
