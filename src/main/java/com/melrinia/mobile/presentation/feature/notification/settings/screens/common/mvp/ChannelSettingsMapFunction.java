/*
 * Wraps StatementsMapper.map as a one-argument function so that loadSettings can turn each fetched
 * ConfirmSettings into the ChannelSettingsScreenModel the presenter stores and shows.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp;

import app.mapping.statements.StatementsMapper;

import app.account.ConfirmSettings;
import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChannelSettingsMapFunction extends FunctionReferenceImpl implements Function1<ConfirmSettings, ChannelSettingsScreenModel> {
    ChannelSettingsMapFunction(Object obj) {
        // The receiver is kept as given and cast to StatementsMapper on every call, so any other
        // object fails with ClassCastException only at invoke time; loadSettings passes
        // StatementsMapper.INSTANCE.
        super(1, obj, StatementsMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/ChannelSettingsModel;)Lcom/melrinia/mobile/presentation/feature/notification/settings/model/ChannelSettingsScreenModel;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ChannelSettingsScreenModel invoke(ConfirmSettings p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((StatementsMapper) this.receiver).map(p0);
    }
}
