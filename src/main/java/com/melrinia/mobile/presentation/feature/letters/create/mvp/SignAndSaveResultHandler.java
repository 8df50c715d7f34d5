/*
 * Receives the zipped pair of access results from onSaveAndSignClicked, and continues to the
 * view's next screen only when both rights are granted; otherwise it shows the no-rights prompt.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.StringIds;

import app.notifications.view.ScreenView;

final class SignAndSaveResultHandler extends Lambda implements Function1 {
    final LetterCreatePresenter presenter;

    SignAndSaveResultHandler(LetterCreatePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void invoke(Pair<Boolean, Boolean> pair) {
        // component1 is the SIGN check and component2 is the SAVE check, matching the zip order in
        // the presenter; unboxing a null would throw here.
        boolean signAllowed = pair.component1().booleanValue();
        boolean saveAllowed = pair.component2().booleanValue();
        // Both rights are required. For example, (true, false) or (false, true) shows the prompt,
        // and its yes answer saves a draft without a key.
        if (signAllowed && saveAllowed) {
            ScreenView view = LetterCreatePresenter.access$getView(presenter);
            if (view != null) {
                // This is the only outcome that continues toward signing. Nothing here saves; a
                // later saveWithSignKey call does.
                view.openScreen();
            }
        } else {
            LetterCreatePresenter.access$showPromptDialog(presenter, StringIds.no_rights_title, StringIds.no_rights_save_draft_message);
        }
    }

    @Override
    public Object invoke(Object pair) {
        invoke((Pair<Boolean, Boolean>) pair);
        return Unit.INSTANCE;
    }
}
