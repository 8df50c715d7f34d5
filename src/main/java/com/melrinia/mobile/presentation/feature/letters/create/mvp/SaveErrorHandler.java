/*
 * Error callback for the SAVE access check in onSaveClicked. A failed request is treated like a
 * denial and shows the no-rights prompt through the presenter's accessor.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.StringIds;

final class SaveErrorHandler extends Lambda implements Function1 {
    final LetterCreatePresenter presenter;

    SaveErrorHandler(LetterCreatePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void invoke(Throwable error) {
        // The error itself is not shown. The prompt's yes answer still starts a draft save through
        // showPromptDialog.
        LetterCreatePresenter.access$showPromptDialog(presenter, StringIds.no_rights_title, StringIds.no_rights_save_draft_message);
    }

    @Override
    public Object invoke(Object error) {
        invoke((Throwable) error);
        return Unit.INSTANCE;
    }
}
