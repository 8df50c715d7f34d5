/*
 * Handles the boolean SAVE access result from onSaveClicked: allowed leads to a draft save, and
 * denied leads to the no-rights prompt.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.StringIds;

final class SaveResultHandler extends Lambda implements Function1 {
    final LetterCreatePresenter presenter;

    SaveResultHandler(LetterCreatePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void invoke(Boolean allowed) {
        // The Boolean is unboxed here, so a null value would throw NullPointerException.
        if (allowed) {
            // Mask 2 makes the bridge pass a null key, so this is a plain draft save with send
            // false.
            LetterCreatePresenter.saveLetter$default(presenter, false, null, 2, null);
        } else {
            // A denial shows the same prompt as SaveErrorHandler, and its yes answer also attempts
            // a draft save.
            LetterCreatePresenter.access$showPromptDialog(presenter, StringIds.no_rights_title, StringIds.no_rights_save_draft_message);
        }
    }

    @Override
    public Object invoke(Object allowed) {
        invoke((Boolean) allowed);
        return Unit.INSTANCE;
    }
}
