/*
 * Success hook on the save call that writes into the Ref it shares with the failure handler and
 * with OnSaveNumberResult. For an edited document, where documentId is non-null, it stores null,
 * so a later failure never deletes it. For a new document it stores the returned id, for example
 * 57, which SaveFailed then deletes.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class DocIdHolder extends Lambda implements Function1 {
    final Ref.ObjectRef<Long> $docIdRef;
    final ConstructorDocumentEditPresenter this$0;

    DocIdHolder(Ref.ObjectRef<Long> objectRef, ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        super(1);
        this.$docIdRef = objectRef;
        this.this$0 = constructorDocumentEditPresenter;
    }

    // Only a newly created document is remembered, so it can be removed if a later step fails.
    public final void storeDocId(Long docId) {
        this.$docIdRef.element = ConstructorDocumentEditPresenter.getDocumentId(this.this$0) != null ? null : docId;
    }

    @Override
    public Object invoke(Object obj) {
        storeDocId((Long) obj);
        return Unit.INSTANCE;
    }
}
