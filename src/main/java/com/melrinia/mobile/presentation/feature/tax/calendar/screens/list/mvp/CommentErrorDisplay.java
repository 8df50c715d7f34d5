/*
 * Shows the error from saving a task comment on the presenter's view, as a Kotlin one-argument
 * function so it can serve as an error callback. Nothing is shown when no view is attached.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.resources.ResourceIds;

import app.jalnevel.view.TaxCalendarTasksListView;

import app.util.ErrorMessageFormatter;

final class CommentErrorDisplay extends Lambda implements Function1 {
    final TaxCalendarTasksListPresenter presenter;

    CommentErrorDisplay(TaxCalendarTasksListPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * The message is built from the error together with the commentSaveError resource.
     */
    public final void showCommentError(Throwable e) {
        TaxCalendarTasksListView view = TaxCalendarTasksListPresenter.viewOf(presenter);
        if (view != null) {
            view.showDocument(ErrorMessageFormatter.format(e, ResourceIds.commentSaveError));
        }
    }

    @Override
    public Object invoke(Object e) {
        showCommentError((Throwable) e);
        return Unit.INSTANCE;
    }
}
