/*
 * Wraps the map method of a StatementsMapper receiver as a one-argument function, so that passing
 * this object to a map step turns a stream of ConfirmSettings values into
 * ChannelSettingsScreenModel values.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import app.account.ConfirmSettings;

import app.mapping.statements.StatementsMapper;

final class ChannelSettingsMapperFunction extends FunctionReferenceImpl implements Function1<ConfirmSettings, ChannelSettingsScreenModel> {
    ChannelSettingsMapperFunction(Object obj) {
        super(1, obj, StatementsMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/ChannelSettingsModel;)Lcom/melrinia/mobile/presentation/feature/notification/settings/model/ChannelSettingsScreenModel;", 0);
    }

    @Override
    public final ChannelSettingsScreenModel invoke(ConfirmSettings p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The stored receiver is cast to StatementsMapper before each call, so the object given to
        // the constructor must be one or the cast throws ClassCastException.
        return ((StatementsMapper) this.receiver).map(p0);
    }
}
