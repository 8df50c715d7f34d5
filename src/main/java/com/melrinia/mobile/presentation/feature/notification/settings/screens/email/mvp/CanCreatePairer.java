/*
 * Builds a one-argument function that pairs a fixed channel settings model with the Boolean it
 * receives, so a permission result from a later step arrives together with the settings it was
 * checked for.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import kotlin.Pair;
import kotlin.TuplesKt;

final class CanCreatePairer extends Lambda<Pair<? extends ChannelSettingsScreenModel, ? extends Boolean>> implements Function1<Boolean, Pair<? extends ChannelSettingsScreenModel, ? extends Boolean>> {
    final ChannelSettingsScreenModel settings;

    CanCreatePairer(ChannelSettingsScreenModel model) {
        super(1);
        settings = model;
    }

    @Override
    public final Pair<ChannelSettingsScreenModel, Boolean> invoke(Boolean canCreate) {
        // A null flag throws here instead of producing a pair with a null second value.
        Intrinsics.checkNotNullParameter(canCreate, "canCreate");
        return TuplesKt.to(settings, canCreate);
    }
}
