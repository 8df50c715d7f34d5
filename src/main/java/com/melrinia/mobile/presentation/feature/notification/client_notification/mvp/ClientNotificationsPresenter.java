/*
 * Drives a notification list screen. When a view attaches, it loads notifications from the
 * interactor and maps them through NotificationListMapper, then reports entries that could not be
 * mapped or have an unknown type or status, and hands the view a copy of the kept list. The
 * notifications field is the shared state: the load, single-removal and mark-as-read callbacks
 * update it and then push a fresh copy to the view. Each successful bulk removal, single removal
 * or read also publishes ClientNotificationsChange.INSTANCE on changeNotifier. An item passed to
 * checkPaymentPermission goes on to handleNotification, which acts by type and status and may open
 * a tax payment through the tax interactor or mark the item read.
 */
package com.melrinia.mobile.presentation.feature.notification.client_notification.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.documents.access.DocumentAction;

import app.account.TaxCalendarEventModel;

import app.data.api.NotificationApi;
import app.data.api.SyncRepository;

import app.changes.ClientNotificationsChange;

import app.document.status.DeliveryDocTypes;

import app.util.ErrorMessageFormatter;

import app.events5.EventSubject;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import app.notification.mapper.NotificationMapper;

import models.NotificationStatus;
import models.PaymentType;

import app.notification.ClientNotificationItem;

import app.notification.view2.NotificationsListView;

import qk0.o_2;

import app.resources.ResourceIds2;

import app.jalnevel.RecipientType;

import app.scan.QrSource;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.jalbevik.TaxCalendarPayment;
import app.jalbevik.TaxPaymentPrepareParam;

import app.bank.view.BankView;

import wizard.WizardType;

public final class ClientNotificationsPresenter extends BasePresenter<NotificationsListView, NotificationApi> {

    /**
     * Receives ClientNotificationsChange.INSTANCE after each successful bulk removal, single
     * removal or mark-as-read; a load on its own never publishes.
     */
    private final EventSubject<ClientNotificationsChange> changeNotifier;
    private final Context context;
    private final SyncRepository taxInteractor;
    /**
     * Presenter-side copy of the shown items, changed only from subscription callbacks; the view
     * is always given a new ArrayList built from it, never this instance.
     */
    private List<ClientNotificationItem> notifications = new ArrayList<>();

    public ClientNotificationsPresenter(
            NotificationApi interactor,
            SyncRepository taxInteractor,
            Context ctx,
            EventSubject<ClientNotificationsChange> clientNotificationsChangeNotifier
    ) {
        super(interactor);
        this.taxInteractor = taxInteractor;
        this.context = ctx;
        this.changeNotifier = clientNotificationsChangeNotifier;
    }

    /**
     * Does nothing when no notifications are loaded; otherwise the current moment from Calendar
     * becomes the cutoff.
     */
    public final void removeOldNotifications() {
        if ((!this.notifications.isEmpty())) {
            Date date = Calendar.getInstance().getTime();
            Intrinsics.checkNotNull(date);
            this.removeNotificationsBefore(date);
        }

    }

    /**
     * Subscribes to countNotificationsSince for the cutoff and ignores the Integer it yields. On
     * success the change is published, the local list is emptied and the view is set refreshing,
     * with no showNotifications call. On failure the error is formatted with
     * deleteNotificationsError and shown through showDocument.
     */
    private final void removeNotificationsBefore(Date date) {
        Single io = SingleSchedulersKt.ioToMain(this.getInteractor().countNotificationsSince(date));
        Function1 secondarier = new Function1() {
            public void handle(Integer it) {
                changeNotifier.publish(ClientNotificationsChange.INSTANCE);
                notifications.clear();
                NotificationsListView view = getView();
                if (view != null) {
                    view.setRefreshing(true);
                }
            }

            @Override
            public Object invoke(Object input) {
                handle((Integer)input);
                return Unit.INSTANCE;
            }
        };
        // subscribe takes RxJava Consumers, so each Kotlin Function1 is wrapped in a Consumer that
        // forwards to it through a static helper.
        Consumer consumer = (Consumer) (new Consumer() {
            public final void accept(Object value) {
                ClientNotificationsPresenter.deleteAllSuccessConsumer(secondarier, value);
            }
        });
        Function1 remover = new Function1() {
            public void handle(Throwable it) {
                // The view is read from getView() at callback time and null-checked, so a result
                // that arrives with no view attached is dropped.
                BankView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(it);
                    view.showDocument(ErrorMessageFormatter.format(it, ResourceIds2.deleteNotificationsError));
                }
            }

            @Override
            public Object invoke(Object input) {
                handle((Throwable)input);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = io.subscribe(consumer, (Consumer) (new Consumer() {
            public final void accept(Object value) {
                ClientNotificationsPresenter.deleteAllErrorConsumer(remover, value);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    /**
     * These static helpers only forward the emitted value or error to the given handler.
     */
    private static final void deleteAllSuccessConsumer(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void deleteAllErrorConsumer(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * The request uses getItemId, while the success callback matches local entries by id(); a row
     * leaves the local list only when its id() equals this value.
     */
    public final void deleteNotification(ClientNotificationItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.removeNotificationById(item.getItemId());
    }

    /**
     * Subscribes to getNotificationCount for the id and ignores the emitted count; the local list
     * changes only in the success callback, after the change has been published.
     */
    private final void removeNotificationById(long notificationId) {
        Single io = SingleSchedulersKt.ioToMain(this.getInteractor().getNotificationCount(notificationId));
        Function1 secondarier = new Function1() {
            public void handle(Integer it) {
                changeNotifier.publish(ClientNotificationsChange.INSTANCE);
                int size = notifications.size();
                int index;
                // Linear search for the first entry whose id() equals notificationId. For example,
                // with three items and no match the loop ends with index 3, equal to size, and the
                // next step turns that into -1.
                for (index = 0; index < size; ++index) {
                    if ((notifications.get(index).id().longValue() == notificationId)) {
                        break;
                    }
                }

                if (index == size) {
                    index = -1;
                }
                if ((index != -1)) {
                    notifications.remove(index);
                    NotificationsListView view = getView();
                    if (view != null) {
                        // A copy: the list differ skips a list that it already holds.
                        view.showNotifications(new java.util.ArrayList<>(notifications));
                    }
                }

                // Checked even when nothing was removed, so an already empty list still sets the
                // view refreshing.
                if (notifications.isEmpty()) {
                    NotificationsListView view = getView();
                    if (view != null) {
                        view.setRefreshing(true);
                    }
                }

            }

            @Override
            public Object invoke(Object input) {
                handle((Integer)input);
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = (Consumer) (new Consumer() {
            public final void accept(Object value) {
                ClientNotificationsPresenter.removeNotificationSuccessConsumer(secondarier, value);
            }
        });
        // A failure leaves the local list untouched and shows the error formatted with
        // deleteNotificationError.
        Function1 remover = new Function1() {
            public void handle(Throwable it) {
                BankView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(it);
                    view.showDocument(ErrorMessageFormatter.format(it, ResourceIds2.deleteNotificationError));
                }
            }

            @Override
            public Object invoke(Object input) {
                handle((Throwable)input);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = io.subscribe(consumer, (Consumer) (new Consumer() {
            public final void accept(Object value) {
                ClientNotificationsPresenter.removeNotificationErrorConsumer(remover, value);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    private static final void removeNotificationSuccessConsumer(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void removeNotificationErrorConsumer(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * openPayment's flatMap step calls this to send the tax payment prepare request.
     */
    public final SyncRepository getTaxInteractor() {
        return this.taxInteractor;
    }

    /**
     * The view is attached before loading starts, and the list is fetched again on every attach.
     */
    public void onAttach(NotificationsListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        this.loadNotifications();
    }

    /**
     * The raw list is mapped by NotificationMapper.mapList inside Single.map, so the mapping runs
     * as part of the same subscription as the fetch.
     */
    private final void loadNotifications() {
        Function1 mapper = new NotificationListMapper(new NotificationMapper(this.context));
        Single mapped = this.getInteractor().getNotifications().map(new Function() {
            public final Object apply(Object value) {
                return ClientNotificationsPresenter.mapNotificationsFunction(mapper, value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single io = SingleSchedulersKt.ioToMain(mapped);
        Function1 secondarier = new Function1() {
            public void handle(List results) {
                Intrinsics.checkNotNull(results);
                // results is walked twice: once with o_2.g to collect the entries to keep, and
                // once with o_2.f to collect failures.
                Iterable iterable = (Iterable)results;
                ArrayList successes = new ArrayList();
                for (Object element : iterable) {
                    if (o_2.g(((o_2)element).i())) {
                        successes.add(element);
                    }
                }

                // Sized to the kept count, since collectionSizeOrDefault returns a Collection's
                // size. throwOnFailure throws if a value is a Kotlin Result failure; otherwise the
                // value is cast to ClientNotificationItem.
                ArrayList successfullyMapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(successes, 10));
                Iterator iterator = successes.iterator();
                while (iterator.hasNext()) {
                    Object value = ((o_2)iterator.next()).i();
                    ResultKt.throwOnFailure(value);
                    successfullyMapped.add((ClientNotificationItem)value);
                }

                // Items whose type or status is UNKNOWN stay in successfullyMapped and are still
                // shown; they are gathered here only for the message and the log.
                ArrayList unknownData = new ArrayList();
                for (Object element : successfullyMapped) {
                    ClientNotificationItem item = (ClientNotificationItem)element;
                    if (item.getType() == PaymentType.UNKNOWN || item.getStatus() == NotificationStatus.UNKNOWN) {
                        unknownData.add(element);
                    }
                }

                ArrayList failures = new ArrayList();
                for (Object element : iterable) {
                    if (o_2.f(((o_2)element).i())) {
                        failures.add(element);
                    }
                }

                // Some notifications could not be mapped or have an unknown type or status
                if (!failures.isEmpty() || !unknownData.isEmpty()) {
                    // The unsupported message is shown once per load however many entries are
                    // affected; then each failure is passed to o_2.d and each unknown item is
                    // logged with its id, type and status.
                    BankView bankView = getView();
                    if (bankView != null) {
                        bankView.showMessageResource(ResourceIds2.unsupportedNotificationsMessage);
                    }

                    for (Object failure : failures) {
                        o_2.d(((o_2)failure).i());
                    }

                    for (Object element : unknownData) {
                        ClientNotificationItem item = (ClientNotificationItem)element;
                        long itemId = item.getItemId();
                        PaymentType type = item.getType();
                        NotificationStatus status = item.getStatus();
                        AppLogger.log$default(ClientNotificationsPresenter.this, "Уведомление с неизвестным типом или статусом: notificationId=" + itemId + ", notificationType=" + type + " notificationStatus=" + status, null, 2, null);
                    }
                }

                // When nothing was kept, the previous local list and the view's content stay as
                // they were and only refreshing is set; otherwise the local list is replaced as a
                // whole.
                if (successfullyMapped.isEmpty()) {
                    NotificationsListView view = getView();
                    if (view != null) {
                        view.setRefreshing(true);
                    }
                } else {
                    // A copy: the list differ keeps the list it is given, and later changes to
                    // notifications must not reach it unseen.
                    notifications.clear();
                    notifications.addAll(successfullyMapped);
                    NotificationsListView listView = getView();
                    if (listView != null) {
                        listView.showNotifications(new ArrayList<>(notifications));
                    }
                }
            }

            @Override
            public Object invoke(Object input) {
                handle((List)input);
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = (Consumer) (new Consumer() {
            public final void accept(Object value) {
                ClientNotificationsPresenter.notificationsSubscriber(secondarier, value);
            }
        });
        // A load failure shows the error formatted with loadNotificationsError and also sets
        // refreshing, leaving the local list unchanged.
        Function1 remover = new Function1() {
            public void handle(Throwable it) {
                BankView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(it);
                    view.showDocument(ErrorMessageFormatter.format(it, ResourceIds2.loadNotificationsError));
                }

                NotificationsListView listView = getView();
                if (listView != null) {
                    listView.setRefreshing(true);
                }

            }

            @Override
            public Object invoke(Object input) {
                handle((Throwable)input);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = io.subscribe(consumer, (Consumer) (new Consumer() {
            public final void accept(Object value) {
                ClientNotificationsPresenter.notificationsErrorConsumer(remover, value);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    /**
     * Runs inside Single.map; the cast assumes the mapper returns a List.
     */
    private static final List mapNotificationsFunction(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    private static final void notificationsSubscriber(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void notificationsErrorConsumer(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Needs the item's eventId; without it the attempt is logged, openPaymentError is shown and no
     * request is made.
     */
    private final void openPayment(ClientNotificationItem item) {
        if (item.getEventId() == null) {
            AppLogger.log$default(this, "Не удалось открыть экран создании платежа, т.к. идентификатор события не задан", null, 2, null);
            BankView view = this.getView();
            if (view != null) {
                view.showErrorResource(ResourceIds2.openPaymentError);
            }

        } else {
            // Builds TaxPaymentPrepareParam from the fetched event's id, eventId, extras fields
            // and preprocessor, with fields and preprocessor null when the event has no extras;
            // getSyncResult with false then supplies the next Single.
            Function1 prepareParam = new Function1() {
                public SingleSource handle(TaxCalendarEventModel event) {
                    Intrinsics.checkNotNullParameter(event, "event");
                    TaxCalendarEventModel.Extras extras = event.getExtras();
                    HashMap fields = extras != null ? extras.getFields() : null;
                    TaxCalendarEventModel.Extras processorExtras = event.getExtras();
                    RecipientType preProcessor = processorExtras != null ? processorExtras.getPreProcessor() : null;
                    TaxPaymentPrepareParam param = new TaxPaymentPrepareParam(event.getId(), event.getEventId(), fields, preProcessor);
                    return getTaxInteractor().getSyncResult(param, false);
                }

                @Override
                public Object invoke(Object input) {
                    return handle((TaxCalendarEventModel)input);
                }
            };
            // getNotification fetches the event by the item's eventId, and flatMap chains the
            // prepare request so both run as one subscription.
            Single prepared = this.getInteractor().getNotification(item.getEventId()).flatMap(new Function() {
                public final Object apply(Object value) {
                    return ClientNotificationsPresenter.prepareTaxPaymentFunction(prepareParam, value);
                }
            });
            Intrinsics.checkNotNullExpressionValue(prepared, "flatMap(...)");
            Single io = SingleSchedulersKt.ioToMain(prepared);
            Function1 secondarier = new Function1() {
                public void handle(Disposable disposable) {
                    BankView bankView = getView();
                    if (bankView != null) {
                        bankView.setLoading(true);
                    }

                }

                @Override
                public Object invoke(Object input) {
                    handle((Disposable)input);
                    return Unit.INSTANCE;
                }
            };
            Consumer subscribeConsumer = (Consumer) (new Consumer() {
                public final void accept(Object value) {
                    ClientNotificationsPresenter.openPaymentSubscriber(secondarier, value);
                }
            });
            // doOnSubscribe turns loading on when the subscription starts, and doFinally turns it
            // off after success, error or disposal, so the spinner is cleared on every outcome.
            Single loading = io.doOnSubscribe(subscribeConsumer).doFinally(new Action() {
                public final void run() {
                    ClientNotificationsPresenter.hideProgress(ClientNotificationsPresenter.this);
                }
            });
            // The prepared TaxCalendarPayment goes to showNotificationData; errors are shown with
            // openPaymentError.
            Function1 onSuccess = new Function1() {
                public void handle(TaxCalendarPayment preparedPayment) {
                    NotificationsListView view = getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(preparedPayment);
                        view.showNotificationData(preparedPayment);
                    }
                }

                @Override
                public Object invoke(Object input) {
                    handle((TaxCalendarPayment)input);
                    return Unit.INSTANCE;
                }
            };
            Consumer successConsumer = (Consumer) (new Consumer() {
                public final void accept(Object value) {
                    ClientNotificationsPresenter.openPaymentSuccessConsumer(onSuccess, value);
                }
            });
            Function1 onError = new Function1() {
                public void handle(Throwable it) {
                    BankView view = getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(it);
                        view.showDocument(ErrorMessageFormatter.format(it, ResourceIds2.openPaymentError));
                    }
                }

                @Override
                public Object invoke(Object input) {
                    handle((Throwable)input);
                    return Unit.INSTANCE;
                }
            };
            Disposable disposable = loading.subscribe(successConsumer, (Consumer) (new Consumer() {
                public final void accept(Object value) {
                    ClientNotificationsPresenter.openPaymentErrorConsumer(onError, value);
                }
            }));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            this.addDisposable(disposable);
        }
    }

    private static final SingleSource prepareTaxPaymentFunction(Function1 prepareParam, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) prepareParam.invoke(value);
    }

    private static final void openPaymentSubscriber(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void hideProgress(ClientNotificationsPresenter presenter) {
        BankView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void openPaymentSuccessConsumer(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void openPaymentErrorConsumer(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Asks verifyAccess whether the document type resolved from "payment" allows SAVE, then passes
     * the item and that answer to handleNotification. A failure goes to an empty handler, so the
     * item is not handled and nothing is shown or marked read.
     */
    public final void checkPaymentPermission(ClientNotificationItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Single io = SingleSchedulersKt.ioToMain(this.getInteractor().verifyAccess(DeliveryDocTypes.defaultFormatResolver.resolve("payment"), DocumentAction.SAVE));
        Function1 secondarier = new Function1() {
            public void handle(Boolean hasPermission) {
                Intrinsics.checkNotNull(hasPermission);
                handleNotification(item, hasPermission);
            }

            @Override
            public Object invoke(Object input) {
                handle((Boolean)input);
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = (Consumer) (new Consumer() {
            public final void accept(Object value) {
                ClientNotificationsPresenter.permissionSubscriber(secondarier, value);
            }
        });
        Function1 remover = new Function1() {
            public void handle(Throwable it) {
            }

            @Override
            public Object invoke(Object input) {
                handle((Throwable)input);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = io.subscribe(consumer, (Consumer) (new Consumer() {
            public final void accept(Object value) {
                ClientNotificationsPresenter.permissionErrorConsumer(remover, value);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    private static final void permissionSubscriber(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void permissionErrorConsumer(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * The checks are separate ifs, not else-if, so more than one can run: a NEW item is marked
     * read after whatever its type triggered. Permission gates only TAX; a TAX item without
     * permission opens nothing but is still marked read when NEW.
     */
    private final void handleNotification(ClientNotificationItem item, boolean openAllowed) {
        if (item.getType() == PaymentType.TAX && openAllowed) {
            this.openPayment(item);
        }

        if (item.getType() == PaymentType.RECOVERED_AMOUNT_PAYMENT) {
            NotificationsListView view = this.getView();
            if (view != null) {
                // The recovered amount is put into the first map under the key AMOUNT, with an
                // empty second map.
                view.showNotificationData(new TaxCalendarPayment(WizardType.TO_RECIPIENT, MapsKt.hashMapOf(TuplesKt.to("AMOUNT", item.getAmount())), new HashMap()));
            }
        }

        // SBP_REGISTRATION, SBP_INVOICE and UNKNOWN items only show their title.
        if (item.getType() == PaymentType.SBP_REGISTRATION) {
            NotificationsListView view = this.getView();
            if (view != null) {
                view.showMessage(item.getTitle());
            }
        }

        // Skipped when eventId is null; otherwise the id is sent as its decimal string, so 42
        // becomes "42", together with QrSource.QR.
        if (item.getType() == PaymentType.SBP_QR_CODE_REG) {
            Number eventId = item.getEventId();
            if (eventId != null) {
                long code = eventId.longValue();
                NotificationsListView view = this.getView();
                if (view != null) {
                    view.showSenderInfo(String.valueOf(code), QrSource.QR);
                }
            }
        }

        if (item.getType() == PaymentType.SBP_INVOICE) {
            NotificationsListView view = this.getView();
            if (view != null) {
                view.showMessage(item.getTitle());
            }
        }

        if (item.getStatus() == NotificationStatus.NEW) {
            this.markAsRead(item.getItemId());
        }

        if (item.getType() == PaymentType.UNKNOWN) {
            NotificationsListView view = this.getView();
            if (view != null) {
                view.showMessage(item.getTitle());
            }
        }

    }

    /**
     * The Completable emits no value; on success readSuccessAction updates the local copy, and on
     * failure the error is shown with markAsReadError.
     */
    private final void markAsRead(long notificationId) {
        Completable io = CompletableSchedulersKt.ioToMain(this.getInteractor().markNotificationRead(notificationId));
        Function1 itemPosition = new Function1() {
            public void handle(Throwable it) {
                BankView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(it);
                    view.showDocument(ErrorMessageFormatter.format(it, ResourceIds2.markAsReadError));
                }
            }

            @Override
            public Object invoke(Object input) {
                handle((Throwable)input);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = io.subscribe((Action) (new Action() {
            public final void run() {
                ClientNotificationsPresenter.readSuccessAction(ClientNotificationsPresenter.this, notificationId);
            }
        }), (Consumer) (new Consumer() {
            public final void accept(Object value) {
                ClientNotificationsPresenter.readErrorConsumer(itemPosition, value);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    /**
     * Publishes the change even when the id is no longer in the local list, for example after a
     * reload; the view is refreshed only when a match is found.
     */
    private static final void readSuccessAction(ClientNotificationsPresenter presenter, long notificationId) {
        presenter.changeNotifier.publish(ClientNotificationsChange.INSTANCE);
        Iterator<ClientNotificationItem> iterator = presenter.notifications.iterator();
        int index = 0;
        // index counts the entries passed; if the iterator runs out first, -1 marks no match.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next().id().longValue() == notificationId) {
                break;
            }
            index++;
        }
        // A found entry is replaced at the same index, so the list order is kept.
        if (index != -1) {
            // Same notification, now with the READ status
            ClientNotificationItem readItem = ClientNotificationItem.copy$default(presenter.notifications.get(index), 0L, null, null, null, null, NotificationStatus.READ, null, null, 223, null);
            presenter.notifications.set(index, readItem);
            NotificationsListView view = presenter.getView();
            if (view != null) {
                view.showNotifications(new ArrayList<>(presenter.notifications));
            }
        }
    }

    private static final void readErrorConsumer(Function1 handler, Object value) {
        handler.invoke(value);
    }
}
