/*
 * Maps a tax system to its localized description using the presenter's context. The presenter
 * creates one on each LAWYER or NOTARY load to turn the filtered options into labels.
 */
package com.melrinia.mobile.presentation.feature.tax.settings.mvp;

import app.account.types.TaxSystem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TaxSystemNameMapper extends Lambda<String> implements Function1<TaxSystem, String> {
    final TaxSettingsPresenter this$0;

    TaxSystemNameMapper(TaxSettingsPresenter presenter) {
        super(1);
        this.this$0 = presenter;
    }

    @Override
    public final String invoke(TaxSystem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TaxSettingsPresenter.access$getContext$p(this.this$0).getString(it.getDescriptionResId());
    }
}
