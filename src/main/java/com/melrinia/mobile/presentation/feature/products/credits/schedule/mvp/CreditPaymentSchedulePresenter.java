/*
 * Shows a credit's payment schedule split into year entries and lists the payments that fall in
 * the selected year. On attach, loadSchedule fetches the history for creditId and maps it through
 * ScheduleMapFunction into a pair of schedule entries and payments. It then caches the payments
 * and passes the entries, with a selected index, to the view. loadPaymentsByYear listens on
 * yearSubject: selectScheduleById emits the chosen entry's year, and each year is filtered against
 * the cached payments and shown with an empty-state flag. setSchedules emits no year, so payment
 * rows appear only after selectScheduleById is called.
 */
package com.melrinia.mobile.presentation.feature.products.credits.schedule.mvp;

import app.document.view.DocumentListView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.HistoryApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.account.types.ContractStatus;

import io.reactivex.subjects.PublishSubject;

import app.util.DateUtils;

import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.bank.view.BankView;

import app.resources.ResourceIds2;

import io.reactivex.disposables.Disposable;

import schedulemapper.ScheduleMapper;

import schedulemodel.PaymentModel;
import schedulemodel.ScheduleModel;

public final class CreditPaymentSchedulePresenter extends BasePresenter< DocumentListView, HistoryApi >{

    private final long creditId;
    private final ContractStatus creditStatus;
    private final String currency;
    /**
     * Passed unchanged to showRange, next to the index computed in setSchedules.
     */
    private final int initialIndex;
    /**
     * Null until the first schedules arrive or a selection is made, and kept across reloads so a
     * chosen year is not reset.
     */
    private ScheduleModel selectedItem;
    /**
     * Starts empty, so selectScheduleById called before the load completes finds nothing and emits
     * nothing.
     */
    private List<ScheduleModel> schedules = CollectionsKt.emptyList();
    /**
     * Replaced in full on each successful load and read by the year filter, and filtering an empty
     * cache yields an empty list.
     */
    private final List<PaymentModel> cachedPayments = new ArrayList<>();
    /**
     * A PublishSubject delivers only to subscribers present at emission time, so years emitted
     * before loadPaymentsByYear subscribes are lost.
     */
    private final PublishSubject<Integer> yearSubject = PublishSubject.create();

    public CreditPaymentSchedulePresenter(
            final HistoryApi interactor,
            final long creditId,
            final ContractStatus creditStatus,
            final String currency,
            int selectedIndex
    ) {
        super(interactor);
        this.creditId = creditId;
        this.creditStatus = creditStatus;
        this.currency = currency;
        this.initialIndex = selectedIndex;
    }

    @Override
    public void attachView(DocumentListView view) {
        super.attachView(view);

        loadSchedule(creditId);
        loadPaymentsByYear();
    }

    public final void onPaymentClicked(final PaymentModel model){
        final DocumentListView view = getView();
        if (view != null) {
            view.showInfo(model);
        }
    }

    /**
     * Linear search for the first entry with this id, and an unknown id leaves the selection
     * unchanged and emits no year.
     */
    public final void selectScheduleById(int id){
        ScheduleModel selectedSchedule = null;
        for (ScheduleModel item : schedules){
            if (item.getId() == id){
                selectedSchedule = item;
                break;
            }
        }
        if (selectedSchedule != null) {
            selectedItem = selectedSchedule;
            yearSubject.onNext(selectedSchedule.getYear());
        }
    }

    public final boolean isOverdue(){
        return creditStatus == ContractStatus.OVERDUE;
    }

    private void setSchedules(final List<ScheduleModel> schedules){
        this.schedules = schedules;

        // выделяем первый элемент, если не было выбора
        if (selectedItem == null) {
            // firstOrNull gives null for an empty list, which leaves nothing selected.
            selectedItem = CollectionsKt.firstOrNull(schedules);
        }
        // The index is that of the first entry whose year equals the selected year, or -1 when the
        // list is empty; for years Y1, Y2, Y2 with Y2 selected it is 1.
        int selectedIndex = -1;
        for (int i = 0; i < this.schedules.size(); i++) {
            if (selectedItem != null && this.schedules.get(i)
                    .getYear() == selectedItem.getYear()) {
                selectedIndex = i;
                break;
            }
        }

        final DocumentListView view = getView();
        if (view != null) {
            view.showRange(this.schedules, selectedIndex, this.initialIndex);
        }
    }

    private void loadSchedule(final long creditId){
        // Status and currency are final fields, so every load builds the mapper with the same
        // settings.
        final ScheduleMapFunction mapFunction = new ScheduleMapFunction(new ScheduleMapper(creditStatus, currency));
        final Single< Pair< List< ScheduleModel >, List< PaymentModel > > > observable = SingleSchedulersKt.ioToMain(
                getInteractor().getHistory(creditId)
                        .map(mapFunction::invoke));

        final Disposable disposable = observable
                .doOnSubscribe(disposable1 -> {
                    final DocumentListView view = getView();
                    if (view != null) {
                        view.setProgressVisible(true);
                    }
                })
                .doOnTerminate(() -> {
                    final DocumentListView view = getView();
                    if (view != null) {
                        view.setProgressVisible(false);
                    }
                })
                .subscribe(
                        schedulePair -> {
                            final List<ScheduleModel> list = schedulePair.getFirst();
                            final List<PaymentModel> paymentList = schedulePair.getSecond();

                            // Clearing first keeps payments from an earlier load out of the
                            // filter, and the cache is updated before setSchedules so it is
                            // current when a year is chosen.
                            cachedPayments.clear();
                            cachedPayments.addAll(paymentList);
                            setSchedules(list);
                        },
                        error -> {
                            final BankView view = getView();
                            if (view != null) {
                                view.showErrorResource(ResourceIds2.error_credit_schedule);
                            }
                        }
                );
        addDisposable(disposable);
    }

    private void loadPaymentsByYear(){
        final Observable< List< PaymentModel > > observable = FlowableNotificationsKt.ioToMain(yearSubject
                .switchMap((final Integer year) -> Observable.fromCallable(
                        () -> {
                            final List<PaymentModel> filterDesc = new ArrayList<>();
                            for (PaymentModel item : cachedPayments) {
                                final Calendar date = DateUtils.toCalendar(item.getDate());
                                final int itemYear = (int) date.get(Calendar.YEAR);
                                // A payment matches when the calendar year of its date equals the
                                // emitted year, and a null year matches nothing.
                                if (year!= null && itemYear == (int)year) {
                                    filterDesc.add(item);
                                }
                            }
                                return filterDesc;
                        })));

        final Disposable disposable = observable
                .subscribe(
                        (final List< PaymentModel > operationsDocuments) -> {
                            final DocumentListView view = getView();
                            if (view != null) {
                                view.showItems(operationsDocuments);
                            }
                            final DocumentListView view2 = getView();
                            if (view2 != null) {
                                // The empty flag is true when the selected year has no payments.
                                view2.setEmptyVisible(operationsDocuments.isEmpty());
                            }
                        },
                        (error) -> {
                            // An error ends this subscription, so years emitted afterwards no
                            // longer update the list.
                            final BankView view = getView();
                            if (view != null) {
                                view.showErrorResource(ResourceIds2.error_credit_payments);
                            }
                        }
                );
        addDisposable(disposable);
    }
}
