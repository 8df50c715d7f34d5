/*
 * Feeds two task counters to the tax calendar view. Once a view is bound, the presenter subscribes
 * to two count streams from the interactor, each wrapped by ioToMain. Every value from
 * observeCount updates the ACTUAL counter, and every value from observeTotal updates the OVERDUE
 * counter. A failure in either stream shows that stream's own error resource. Both subscriptions
 * are handed to the base presenter through addDisposable.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.mvp;

import androidx.annotation.NonNull;

import calendarview.TaxCalendarView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.CounterProvider;


import app.resources.ResourceIds2;

import app.rx.ext.FlowableNotificationsKt;

import app.tasks.status.TaskStatus;
import io.reactivex.disposables.Disposable;

public final class TaxCalendarPresenter extends BasePresenter<TaxCalendarView, CounterProvider> {
    
    public TaxCalendarPresenter(@NonNull CounterProvider interactor) {
        super(interactor);
    }
    
    /**
     * The view is attached before the subscriptions start, so it is already set when the first
     * value arrives. Each call starts a new pair of subscriptions.
     */
    public void bindView(@NonNull TaxCalendarView view) {
        super.attachView(view);
        bindActualCount();
        bindOverdueCount();
    }
    
    private void bindActualCount() {
        Disposable subscribe = FlowableNotificationsKt.ioToMain(getInteractor().observeCount())
                .subscribe(
                        count -> {
                            // The view is read when the value arrives, not when the subscription
                            // is made. It may be null by then if the view was detached, and in
                            // that case the update is skipped.
                            TaxCalendarView view = getView();
                            if (view != null) {
                                view.showTasksCount(TaskStatus.ACTUAL, count);
                            }
                        },
                        error -> {
                            TaxCalendarView view = getView();
                            if (view != null) {
                                view.showErrorResource(ResourceIds2.actualCountError);
                            }
                        }
                );
        // The Disposable is kept through addDisposable rather than dropped, so the base presenter
        // can still reach it.
        addDisposable(subscribe);
    }
    
    private void bindOverdueCount() {
        // The total stream drives the OVERDUE counter, and its error uses a different resource
        // from the one the actual stream uses.
        Disposable subscribe = FlowableNotificationsKt.ioToMain(getInteractor().observeTotal())
                .subscribe(
                        count -> {
                            TaxCalendarView view = getView();
                            if (view != null) {
                                view.showTasksCount(TaskStatus.OVERDUE, count);
                            }
                        },
                        error -> {
                            TaxCalendarView view = getView();
                            if (view != null) {
                                view.showErrorResource(ResourceIds2.overdueCountError);
                            }
                        }
                );
        addDisposable(subscribe);
    }
}
