/*
 * Action for the confirmation shown when a letter fails to load in copy mode; it refreshes the
 * attached view, and does nothing when no view is attached.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.notifications.view.ScreenView;

final class ViewHideOnErrorAction extends Lambda<Unit> implements Function0<Unit> {
    final LetterCreatePresenter presenter;

    ViewHideOnErrorAction(LetterCreatePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        ScreenView view = LetterCreatePresenter.access$getView(presenter);
        if (view != null) {
            view.refresh();
        }
        // Returns Unit to satisfy Function0; the presenter's state is left untouched.
        return Unit.INSTANCE;
    }
}
