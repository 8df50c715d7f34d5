/*
 * Zero-argument callback that the warnings dialog runs to continue a save with the exact arguments
 * of the validated attempt. It calls saveDocumentCheck directly, so validation and warnings are
 * not repeated: signed requests open sign-key selection, and unsigned ones go to performSave.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit.mvp;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetrySaveAction extends Lambda implements Function0 {
    final Map<String, Object> $content;
    final String $clientComment;
    final boolean $closeOnSave;
    final boolean $signed;
    final ConstructorDocumentEditPresenter this$0;

    RetrySaveAction(ConstructorDocumentEditPresenter constructorDocumentEditPresenter, boolean signed, Map<String, ? extends Object> map, String clientComment, boolean closeOnSave) {
        super(0);
        this.this$0 = constructorDocumentEditPresenter;
        this.$signed = signed;
        // The cast only changes the static type, and the same map instance is kept.
        this.$content = (Map<String, Object>) map;
        this.$clientComment = clientComment;
        this.$closeOnSave = closeOnSave;
    }

    public final void retrySave() {
        ConstructorDocumentEditPresenter.saveDocumentInternal(this.this$0, this.$signed, this.$content, this.$clientComment, this.$closeOnSave);
    }

    @Override
    public Object invoke() {
        retrySave();
        return Unit.INSTANCE;
    }
}
