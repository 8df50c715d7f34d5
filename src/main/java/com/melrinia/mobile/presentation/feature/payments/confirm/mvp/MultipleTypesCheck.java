/*
 * Tells the presenter whether the profile list has more than one entry; the result becomes the
 * multipleTypes flag passed to the confirmation fragments.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.mvp;

import app.account.ConfirmTypesModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class MultipleTypesCheck extends Lambda implements Function1 {
    public static final MultipleTypesCheck INSTANCE = new MultipleTypesCheck();

    MultipleTypesCheck() {
        super(1);
    }

    public final Boolean invoke(List<ConfirmTypesModel.AccountInfo> list) {
        Intrinsics.checkNotNullParameter(list, "types");
        // Example: an empty or one-element list gives false, while two or more entries give true.
        return Boolean.valueOf(list.size() > 1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
