/*
 * Drives a screen that shows unanswered notifications one at a time and sends back the user's
 * chosen action. loadNotifications reads the repository, keeps the notifications the visibility
 * filter accepts, fetches the sender of the first one and stores that notification as current.
 * confirmNotification builds a signed reply for the current notification and sends it; on success,
 * confirmCurrentNotification deletes it and reloads the list. Every view call goes through
 * getView, so attachView must run first, and the confirm calls need an earlier load with a
 * non-empty list, or the accessors throw. Each subscription is registered for disposal when the
 * presenter is cleared.
 */
package app.notification.presenter;

import android.util.Base64;

import app.autostart.ResultParser;

import app.autostart.TextEncoder;

import app.network.BillingApiHolder;

import app.notifications.NotificationsRepository;

import app.notifications.SenderRepository;

import app.rx.ext.SingleSchedulersKt;

import billing.BillingApi;

import kotlin.collections.CollectionsKt;

import com.melrinia.mobile.lanletia.api.model.NotificationReply;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import feedback.model.ActionReply;

import feedback.model.Actions;

import feedback.model.Choice;

import feedback.model.FeedbackRequest;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import com.melrinia.mobile.lanletia.db.entity.Notification;

import com.melrinia.mobile.lanletia.db.entity.Sender;

import notificationlist.NotificationListView;

import io.reactivex.Completable;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Action;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;

import kotlin.TuplesKt;

import kotlin.Unit;

import kotlin.text.Charsets;

public final class NotificationListPresenter extends DisposablePresenter<NotificationListView> {
    private final NotificationsRepository notificationRepository;
    private final SenderRepository senderRepository;
    /**
     * Set by attachView and read only through getView, which throws while it is unset.
     */
    private NotificationListView view;
    /**
     * The notification being answered. A non-refresh load with a non-empty list sets it, and
     * getCurrentNotification reads it, throwing while it is unset; a refresh load leaves it as it
     * was.
     */
    private Notification currentConfirmNotification;

    public NotificationListPresenter(final NotificationsRepository notificationRepository,
                                     final SenderRepository senderRepository) {
        super();

        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(senderRepository, "senderRepository");

        this.notificationRepository = notificationRepository;
        this.senderRepository = senderRepository;
    }

    /**
     * A null view is ignored, so a view attached earlier stays in place.
     */
    public void attachView(final NotificationListView view) {
        if (view == null) {
            return;
        }

        this.view = view;
    }

    /**
     * Deletes the current notification by its id on the io scheduler. Back on the main thread it
     * then runs a non-refresh reload, which makes the next visible notification current. Loading
     * is shown when the deletion is subscribed, and a failed deletion shows the generic error
     * instead of reloading.
     */
    public final void confirmCurrentNotification() {
        Completable deletion = Completable.fromAction(() -> deleteCurrentNotification(NotificationListPresenter.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Function1<Disposable, Unit> showLoadingConsumer = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(final Disposable d) {
                showLoading(d);

                return Unit.INSTANCE;
            }

            private void showLoading(final Disposable d) {
                getView(NotificationListPresenter.this).showLoading();
            }
        };

        // Placed after subscribeOn, so the loading indicator is shown on the thread that
        // subscribes, before the deletion starts on io.
        deletion = deletion.doOnSubscribe((Disposable d) -> showLoadingConsumer.invoke(d));

        // On completion the list is loaded again with refresh false, so the first remaining
        // notification becomes current.
        Action hideLoadingAction = () -> hideLoading(NotificationListPresenter.this);
        final Function1<Throwable, Unit> showErrorConsumer = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(final Throwable e) {
                handleError(e);

                return Unit.INSTANCE;
            }

            private void handleError(final Throwable e) {
                NotificationListView.showError(getView(NotificationListPresenter.this), null, 1, null);
            }
        };

        Disposable subscription = deletion.subscribe(hideLoadingAction, (Throwable e) -> showErrorConsumer.invoke(e));

        addDisposable(subscription);
    }

    private static final void deleteCurrentNotification(final NotificationListPresenter presenter) {
        // Throws if no notification has been made current; because this runs inside fromAction,
        // the exception reaches the error handler, not the caller.
        presenter.notificationRepository.deleteNotification(presenter.getCurrentNotification().getId());
    }

    private static final void hideLoading(final NotificationListPresenter presenter) {
        presenter.loadNotifications(false);
    }

    /**
     * With refresh false, the first visible notification becomes current and is shown with its
     * sender. With refresh true, only the remaining count or the empty state is updated.
     */
    public final void loadNotifications(final boolean refresh) {
        final Single<List<Notification>> source
                = notificationRepository.getUnansweredNotifications();
        // Flattening and then collecting again lets the visibility filter run on each item; for
        // example, four unanswered notifications, one of which has version 2, yield a list of
        // three.
        final Single<List<Notification>> notificationStream = source
                .flattenAsObservable((List<Notification> it) -> ListToIterable.INSTANCE.invoke(it))
                .filter((Notification it) -> NotificationVisibilityFilter.INSTANCE.invoke(it)).toList();

        Single<Pair<List<Notification>, Sender>> senders = notificationStream
                .flatMap((List<Notification> notifications) -> {
                    final Single<Pair<List<Notification>, Sender>> result;
                    // An empty list skips the sender lookup and is paired with a null sender; the
                    // success handler then shows the empty state.
                    if (notifications.isEmpty()) {
                        result = Single.just(TuplesKt.to(notifications, null));
                    } else {
                        final Function2<Sender, String, Pair<List<Notification>, Sender>> combiner
                                = new Function2<Sender, String, Pair<List<Notification>, Sender>>() {
                            @Override
                            public Pair<List<Notification>, Sender> invoke(final Sender sender, final String s) {
                                return combine(sender, s);
                            }

                            private Pair<List<Notification>, Sender> combine(final Sender sender, final String s) {
                                return TuplesKt.to(notifications, sender);
                            }
                        };
                        // Fetches the sender of the first notification while saving that
                        // notification through the repository. zipWith waits for both, so if
                        // either fails the whole load fails; the save's completion becomes an
                        // empty string only so that it can take part in the zip.
                        Single<Pair<List<Notification>, Sender>> senderStream = senderRepository
                                .getSender(notifications.get(0).getSenderId())
                                .zipWith(deleteNotificationAsync(notifications.get(0)).toSingleDefault(""),
                                        (sender, s) -> combiner.invoke(sender, s));

                        result = senderStream;
                    }

                    return result;
                });

        senders = SingleSchedulersKt.ioToMain(senders);

        Function1<Disposable, Unit> hideViewConsumer = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(final Disposable d) {
                hideView(d);

                return Unit.INSTANCE;
            }

            private void hideView(final Disposable d) {
                getView(NotificationListPresenter.this).onHidden();
            }
        };

        // The view is hidden when the load starts and shown again through hideProgress when it
        // ends, whether by success, error or disposal.
        senders = senders
                .doOnSubscribe((Disposable d) -> hideViewConsumer.invoke(d))
                .doFinally(() -> hideProgress(NotificationListPresenter.this));

        Function1<Pair<? extends List<Notification>, ? extends Sender>, Unit> loadedNotificationsConsumer = new Function1<Pair<? extends List<Notification>, ? extends Sender>, Unit>() {
            @Override
            public Unit invoke(final Pair<? extends List<Notification>, ? extends Sender> p) {
                handleLoadedNotifications(p);

                return Unit.INSTANCE;
            }

            private void handleLoadedNotifications(final Pair<? extends List<Notification>, ? extends Sender> result) {
                List<Notification> localNotifications = result.component1();
                Sender sender = result.component2();

                // The list comes from toList or from the empty branch above, so this check does
                // not fail on these paths.
                Intrinsics.checkNotNull(localNotifications);
                if (!localNotifications.isEmpty()) {
                    if (!refresh) {
                        Notification current = localNotifications.get(0);

                        currentConfirmNotification = current;
                        // The null sender comes only from the empty-list branch; a non-empty list
                        // arrives paired with the sender fetched for its first element.
                        if (sender != null) {
                            bindSenderToNotification(sender, getCurrentNotification());
                        }
                    }

                    // The count leaves out the notification on display: three visible
                    // notifications show 2 remaining, and one shows 0.
                    getView(NotificationListPresenter.this).showRemainingCount(localNotifications.size() - 1);
                } else {
                    getView(NotificationListPresenter.this).showEmpty();
                }
            }
        };

        Consumer<Pair<List<Notification>, Sender>> loadedAction = senders1 -> loadedNotificationsConsumer.invoke(senders1);
        Function1<Throwable, Unit> loadErrorConsumer = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(final Throwable e) {
                handleError(e);

                return Unit.INSTANCE;
            }

            private void handleError(final Throwable e) {
                getView(NotificationListPresenter.this).showLoadError();
            }
        };

        // A failure anywhere in reading, the sender lookup or the save shows the load error; the
        // view is still shown again by doFinally.
        final Disposable subscription = senders.subscribe(loadedAction, (Throwable e) -> loadErrorConsumer.invoke(e));

        addDisposable(subscription);
    }

    /**
     * Sends a reply to the current notification that holds the choices whose code equals
     * actionCode, signed and sent for the stored user id. It needs an earlier non-refresh load;
     * otherwise getCurrentNotification throws here, before anything is sent and outside the Rx
     * chain.
     */
    public final void confirmNotification(final int actionCode) {
        final BillingApi api = BillingApiHolder.INSTANCE.getApi();
        NotificationReply reply = new NotificationReply(0L, null, null, 7, null);

        reply.setNotificationId(getCurrentNotification().getId());
        // A null message is parsed as an empty string, the same way the visibility filter and
        // bindSenderToNotification handle it.
        final String payload = getCurrentNotification().getMessage();
        reply.setConfirmPayload(buildConfirmPayload(actionCode,
                ResultParser.INSTANCE.parseResult(payload == null ? "" : payload,
                        getCurrentNotification().getMimeType())
        ));

        // The signature is computed only after the id and the confirm payload are set. It is built
        // from the header followed by the body, taken as UTF-8 bytes and passed through
        // TextEncoder.
        final String data = reply.getHeader() + reply.getBody();
        final byte[] bytes = data.getBytes(Charsets.UTF_8);
        final String sign = TextEncoder.INSTANCE.encodeBytes(bytes);

        reply.setSignature(sign);

        // A missing user id is sent as -1.
        final Long userId = api.getUserId().get();
        Completable sending = notificationRepository.sendReply(userId != null ? userId.longValue() : -1L, reply);

        sending = sending
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Function1<Disposable, Unit> hideViewConsumer = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(final Disposable d) {
                hideView(d);

                return Unit.INSTANCE;
            }

            private void hideView(final Disposable d) {
                getView(NotificationListPresenter.this).onHidden();
            }
        };

        // As in loadNotifications, the view is hidden while the reply is sent and shown again
        // however the sending ends.
        sending = sending
                .doOnSubscribe((Disposable d) -> hideViewConsumer.invoke(d))
                .doFinally(() -> hideProgressAfterFinish(NotificationListPresenter.this));

        // After a successful send, the success is shown first; then the current notification is
        // deleted and the list reloaded.
        Action onDone = () -> onConfirmDone(NotificationListPresenter.this);

        final Function1<Throwable, Unit> errorConsumer = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(final Throwable e) {
                handleError(e);

                return Unit.INSTANCE;
            }

            private void handleError(final Throwable e) {
                // A failed host lookup shows a fixed message about a lost internet connection; any
                // other error shows the generic error.
                if (e instanceof UnknownHostException) {
                    getView(NotificationListPresenter.this).showMessage(
                            "Вероятно, соединение с интернетом потеряно");
                } else {
                    NotificationListView.showError(getView(NotificationListPresenter.this), null, 1, null);
                }
            }
        };

        Disposable subscription = sending.subscribe(onDone, (Throwable e) -> errorConsumer.invoke(e));

        addDisposable(subscription);
    }

    /**
     * Both helpers show the view again through onShown: this one ends loads, and
     * hideProgressAfterFinish ends sends.
     */
    private static final void hideProgress(final NotificationListPresenter presenter) {
        getView(presenter).onShown();
    }

    private static final void hideProgressAfterFinish(final NotificationListPresenter presenter) {
        getView(presenter).onShown();
    }

    /**
     * Deferred: saveNotification runs only when the returned Completable is subscribed, here as
     * part of the zip in loadNotifications.
     */
    private final Completable deleteNotificationAsync(final Notification notification) {
        Completable completable = Completable.fromCallable(() -> deleteNotification(this, notification));

        return completable;
    }

    private static final Unit deleteNotification(final NotificationListPresenter presenter,
                                                 final Notification notification) {
        presenter.notificationRepository.saveNotification(notification);

        return Unit.INSTANCE;
    }

    private static final void onConfirmDone(final NotificationListPresenter presenter) {
        getView(presenter).showConfirmSuccess();
        presenter.confirmCurrentNotification();
    }

    /**
     * Encodes the reply for one chosen action as URL-safe Base64 of its Gson JSON form. For
     * example, choices with codes 1, 2, 2 and action 2 give two Action entries with code 2, while
     * action 5 gives an empty list. A null request, or one without actions or choices, also gives
     * an empty list; a null request additionally sets the version and the external id to -1.
     */
    private final String buildConfirmPayload(final int action,
                                             final FeedbackRequest request) {
        final ActionReply actionReply = new ActionReply();

        actionReply.setActions(new ArrayList<>());

        final Actions actions;
        final List<Choice> choices;
        if (request != null && (actions = request.getActions()) != null) {
            choices = actions.getChoices();
        } else {
            choices = null;
        }

        for (final Choice currentAction : choices == null ? CollectionsKt.<Choice>emptyList() : choices) {
            if (currentAction.getActionCode() == action) {
                final feedback.model.Action answer = new feedback.model.Action();

                answer.setActionCode(currentAction.getActionCode());
                actionReply.getActions().add(answer);
            }
        }

        actionReply.setVersion(request != null ? request.getVersion() : -1);
        actionReply.setExternalId(request != null ? request.getExternalId() : -1L);

        final Gson gson = new Gson();
        final String replyData = gson.toJson(actionReply);
        final byte[] bytes = replyData.getBytes(Charsets.UTF_8);

        // URL_SAFE writes '-' and '_' in place of '+' and '/', and NO_WRAP keeps the result on one
        // line with no trailing newline.
        final String encodedReply = Base64.encodeToString(bytes, Base64.URL_SAFE
                | Base64.NO_WRAP);

        return encodedReply;
    }

    /**
     * Shows the sender first, then the notification together with its parsed message.
     */
    private final void bindSenderToNotification(final Sender sender,
                                                final Notification notification) {
        getView(this).showSender(sender);
        final String payload = notification.getMessage();
        getView(this).showNotificationWithSender(
                notification,
                ResultParser.INSTANCE.parseResult(
                        payload == null ? "" : payload,
                        notification.getMimeType()
                )
        );
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException naming view while attachView has not
     * supplied one, so no view call runs against a missing view.
     */
    private static NotificationListView getView(final NotificationListPresenter presenter) {
        final NotificationListView view = presenter.view;

        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        return view;
    }

    /**
     * Throws the same way while no non-refresh load has set a current notification.
     */
    private final Notification getCurrentNotification() {
        final Notification notification = currentConfirmNotification;

        if (notification == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentConfirmNotification");
        }

        return notification;
    }
}
