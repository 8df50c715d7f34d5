/*
 * Fills every channel of a settings model with the expiration value found for its document id in a
 * map, then returns that same, changed model. The untyped invoke(Object) casts its argument to a
 * Map and forwards it to the typed invoke.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import java.util.Map;

final class ExpirationTimesApplier extends Lambda implements Function1 {
    final ChannelSettingsScreenModel settings;

    ExpirationTimesApplier(ChannelSettingsScreenModel model) {
        super(1);
        settings = model;
    }

    public final ChannelSettingsScreenModel invoke(Map<String, String> expirationTimes) {
        Intrinsics.checkNotNullParameter(expirationTimes, "expirationTimes");
        ChannelSettingsScreenModel result = settings;
        int index = 0;
        for (ChannelSettingsScreenModel.ChannelSettings it : result.getChannels()) {
            int nextIndex = index + 1;
            String expire = expirationTimes.get(it.getDocument().getId());
            // A channel whose id has no entry gets an empty string, so a missing key clears any
            // earlier value. For example, with channels for ids a and b and a map holding only a,
            // channel a gets its value and channel b gets an empty string.
            result.getChannels()[index] = ChannelSettingsScreenModel.ChannelSettings.copy$default(it, null, null, null, null, null, null, null, null, null, false, expire == null ? "" : expire, 1023, null);
            index = nextIndex;
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Map) o);
    }
}
