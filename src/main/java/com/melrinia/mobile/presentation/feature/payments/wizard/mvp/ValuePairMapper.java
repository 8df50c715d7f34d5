/*
 * Turns a successful API response into a fixed pair of the document status and string captured at
 * construction, so a call's success maps straight to a known result. The response contents are
 * ignored, and only a null response is rejected by the parameter check.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.document.status.DocumentStatus;

import api.ApiResponse;

final class ValuePairMapper extends Lambda<Pair<? extends DocumentStatus, ? extends String>> implements Function1<ApiResponse, Pair<? extends DocumentStatus, ? extends String>> {
    final DocumentStatus status;
    final String value;

    ValuePairMapper(DocumentStatus documentStatus, String str) {
        super(1);
        this.status = documentStatus;
        this.value = str;
    }

    @Override
    public final Pair<DocumentStatus, String> invoke(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        return TuplesKt.to(this.status, this.value);
    }
}
