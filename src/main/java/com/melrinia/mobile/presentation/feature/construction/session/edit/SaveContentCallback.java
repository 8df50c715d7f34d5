/*
 * Receives the content collected by prepareData after submitDocument's validation passes. It
 * forwards the content to the presenter's saveDocumentContent, either as a send or as a plain
 * save, depending on the flag fixed at construction.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveContentCallback extends Lambda<Unit> implements Function2<Map<String, ? extends Object>, String, Unit> {
    /**
     * True when the send button started the flow, false when the save button did.
     */
    final boolean $send;
    final ConstructorDocumentEditFragment this$0;

    SaveContentCallback(boolean z, ConstructorDocumentEditFragment constructorDocumentEditFragment) {
        super(2);
        this.$send = z;
        this.this$0 = constructorDocumentEditFragment;
    }

    @Override
    public final Unit invoke(Map<String, ? extends Object> content, String clientComment) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        // A send passes the send flag true and null for the client comment. A save passes false
        // and the collected comment, so only a save keeps the comment.
        if (this.$send) {
            ConstructorDocumentEditPresenter.saveDocumentContent$default(this.this$0.getPresenter(), true, content, null, false, 12, null);
        } else {
            ConstructorDocumentEditPresenter.saveDocumentContent$default(this.this$0.getPresenter(), false, content, clientComment, false, 9, null);
        }
        return Unit.INSTANCE;
    }
}
