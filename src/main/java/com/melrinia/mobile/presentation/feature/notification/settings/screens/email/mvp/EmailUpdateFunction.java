/*
 * Writes a new confirmation expiration value into one channel of a settings model and returns that
 * same model. The array element is replaced in place rather than a new model being built, so the
 * caller's settings object is changed as well as returned.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import kotlin.collections.ArraysKt;

final class EmailUpdateFunction extends Lambda<ChannelSettingsScreenModel> implements Function1<String, ChannelSettingsScreenModel> {
    final ChannelSettingsScreenModel settings;
    final ChannelSettingsScreenModel.ChannelSettings channelSettings;

    EmailUpdateFunction(ChannelSettingsScreenModel model, ChannelSettingsScreenModel.ChannelSettings channel) {
        super(1);
        settings = model;
        channelSettings = channel;
    }

    @Override
    public final ChannelSettingsScreenModel invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The channel is found by equality in the current array, and the copy below goes into that
        // same slot, so the array keeps its order and length.
        int settingsIndex = ArraysKt.indexOf(settings.getChannels(), channelSettings);

        // Mask 1023 keeps the first ten fields and replaces only the expiration value.
        settings.getChannels()[settingsIndex] = ChannelSettingsScreenModel.ChannelSettings.copy$default(settings.getChannels()[settingsIndex], null, null, null, null, null, null, null, null, null, false, it, 1023,
                null);
        return settings;
    }
}
