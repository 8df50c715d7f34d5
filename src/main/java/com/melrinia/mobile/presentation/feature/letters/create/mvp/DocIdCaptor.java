/*
 * Stores the id of a just-saved letter in a shared ObjectRef, which saveLetter's error handler
 * reads to delete the draft if a later step fails.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import letterparams.LetterCreateEditParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class DocIdCaptor extends Lambda implements Function1 {
    final Ref.ObjectRef<Long> captor;
    final LetterCreatePresenter presenter;

    DocIdCaptor(Ref.ObjectRef<Long> captor, LetterCreatePresenter presenter) {
        super(1);
        this.captor = captor;
        this.presenter = presenter;
    }

    public final void invoke(Long docId) {
        // In edit mode the ref is set to null, so a failure after saving does not delete the
        // letter being edited; in any other mode the new id is kept for cleanup.
        this.captor.element = this.presenter.getCreateMode() instanceof LetterCreateEditParam ? null : docId;
    }

    @Override
    public Object invoke(Object docId) {
        invoke((Long) docId);
        return Unit.INSTANCE;
    }
}
