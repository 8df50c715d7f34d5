/*
 * Carries the signing key chosen on the sign key selection screen through prepareData. Once the
 * form content is collected, it passes the key, content and client comment to the presenter's
 * saveSignedDocument in one call.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.signkey.param.SignKeyParam;

final class SignKeyCallback extends Lambda<Unit> implements Function2<Map<String, ? extends Object>, String, Unit> {
    final ConstructorDocumentEditFragment this$0;
    final SignKeyParam $signKeyParam;

    SignKeyCallback(ConstructorDocumentEditFragment constructorDocumentEditFragment, SignKeyParam signKeyParam) {
        super(2);
        this.this$0 = constructorDocumentEditFragment;
        this.$signKeyParam = signKeyParam;
    }

    @Override
    public final Unit invoke(Map<String, ? extends Object> content, String clientComment) {
        // Both collected values must be non-null. The key captured at construction is passed along
        // unchanged.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        this.this$0.getPresenter().saveSignedDocument(this.$signKeyParam, content, clientComment);
        return Unit.INSTANCE;
    }
}
