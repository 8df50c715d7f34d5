/*
 * Drives a ToggleView through RxJava chains that each subscribe and register their Disposable with
 * addDisposable. One opens the confirm screen when unanswered notifications exist. Another makes
 * sure the sender with id 0 is loaded, creating it with a greeting when loading fails. A third
 * shows each notification received for the account whose id is not yet stored locally. Both
 * repositories are resolved lazily from BillingApiHolder on first use. setView must run before any
 * of these chains, because each view access throws UninitializedPropertyAccessException while the
 * view field is still null.
 */
package app.notification.presenter;

import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmNotificationVskActivity;
import com.melrinia.mobile.lanletia.api.model.Sender;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import app.network.BillingApiHolder;

import app.autostart.MessageNotifier;
import app.autostart.TextEncoder;
import app.autostart.TimeProvider;

import entity.Notification;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.util.ActivityResultHelper;

import app.autostart.DigestEncoder;

import io.reactivex.disposables.Disposable;

import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import app.payment.util.ContextExtensions;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.notifications.NotificationsRepositoryImpl;
import app.notifications.SenderRepositoryImpl;

import messages.HelloMessage;

import app.ui.toggle.ToggleView;

import java.util.ArrayList;
import java.util.List;

public final class DocumentSharePresenter extends DisposablePresenter<ToggleView> {
    /**
     * Used only by syncDocuments, to display each newly received notification.
     */
    private final PushNotificationHandler sender = new PushNotificationHandler();
    /**
     * Resolved on first access, so BillingApiHolder's api is not asked for the notifications
     * repository until a method needs it; the sender repository below works the same way.
     */
    private final Lazy localStore$delegate = LazyKt.lazy(() -> BillingApiHolder.INSTANCE.getApi().getNotificationsRepository());
    private final Lazy remoteStore$delegate = LazyKt.lazy(() -> BillingApiHolder.INSTANCE.getApi().getSenderRepository());
    /**
     * Stays null until setView receives a non-null view; every reader of this field throws
     * UninitializedPropertyAccessException in that state.
     */
    private ToggleView view;

    private final NotificationsRepositoryImpl getLocalStore() {
        return (NotificationsRepositoryImpl) this.localStore$delegate.getValue();
    }

    private final SenderRepositoryImpl getRemoteStore() {
        return (SenderRepositoryImpl) this.remoteStore$delegate.getValue();
    }

    /**
     * Passed to doFinally in syncDocuments, so the toggle is unchecked after completion, error or
     * disposal alike.
     */
    private static final void hideSyncLoadingView(DocumentSharePresenter documentSharePresenter) {
        Intrinsics.checkNotNullParameter(documentSharePresenter, "this$0");
        ToggleView toggleView = documentSharePresenter.view;
        if (toggleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            toggleView = null;
        }
        toggleView.setChecked(false);
    }

    /**
     * Does the same unchecking for loadDocuments, where it is likewise passed to doFinally.
     */
    private static final void hideLoadingView(DocumentSharePresenter documentSharePresenter) {
        Intrinsics.checkNotNullParameter(documentSharePresenter, "this$0");
        ToggleView toggleView = documentSharePresenter.view;
        if (toggleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            toggleView = null;
        }
        toggleView.setChecked(false);
    }

    // Keeps only the received notifications whose ids are not stored locally yet.
    private static final List<Pair<Long, String>> filterNotStored(List<Pair<Long, String>> network, List<Long> dbIds) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(dbIds, "dbIds");
        // Membership is tested with List.contains, and duplicate pairs in network are kept.
        // Example: network [(1,a),(2,b)] with dbIds [1] gives [(2,b)].
        ArrayList<Pair<Long, String>> list = new ArrayList<>();
        for (Pair<Long, String> pair : network) {
            if (!dbIds.contains(pair.getFirst())) {
                list.add(pair);
            }
        }
        return list;
    }

    // Falls back to the default greeting when the sender has none, then encodes it.
    private static final String encodeGreeting(Sender sender, Context context) {
        String greeting = sender.getGreeting();
        // A greeting made only of whitespace counts as missing, just like null, so "  " also falls
        // back to the defaultGreeting resource.
        if (greeting == null || StringsKt.isBlank(greeting)) {
            greeting = null;
        }
        if (greeting == null) {
            greeting = context.getString(ResourceIds2.defaultGreeting);
            Intrinsics.checkNotNullExpressionValue(greeting, "getString(...)");
        }
        DigestEncoder encoder = DigestEncoder.INSTANCE;
        // The greeting is turned into UTF-8 bytes, and DigestEncoder's result for those bytes is
        // the returned string.
        byte[] bytes = greeting.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return encoder.encode(bytes);
    }

    /**
     * Checks the toggle while the unanswered notifications are read and unchecks it afterwards. It
     * starts ConfirmNotificationVskActivity only when the list is non-empty and a context exists;
     * an empty list does nothing, and an error shows the errorLoading toast.
     */
    public final void loadDocuments() {
        ToggleView toggleView = this.view;
        if (toggleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            toggleView = null;
        }
        // The context is captured once before subscribing, so both callbacks use the context of
        // the view that was set when the method was called.
        Context context = toggleView.getContext();
        Single<List<Notification>> notifications = SingleSchedulersKt.ioToMain(getLocalStore().getUnansweredNotifications());
        Disposable disposable = notifications.doOnSubscribe(upstream -> {
            ToggleView currentView = this.view;
            if (currentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                currentView = null;
            }
            currentView.setChecked(true);
        }).doFinally(() -> hideLoadingView(this)).subscribe(list -> {
            Intrinsics.checkNotNull(list);
            if (!list.isEmpty()) {
                if (context != null) {
                    Intent intent = new Intent(context, ConfirmNotificationVskActivity.class);
                    context.startActivity(intent);
                }
            }
        }, throwable -> {
            ActivityResultHelper.getTag(this);
            throwable.getLocalizedMessage();
            if (context != null) {
                ContextExtensions.showToast$default(context, ResourceIds2.errorLoading, 0, 2, null);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Loading sender 0 successfully just marks the view as sent. On a load error, the recovery
     * chain fetches the sender, saves it with a HelloMessage, stores the greeting as a text/plain
     * message stamped with TimeProvider's time, and loads sender 0 again.
     */
    public final void sendDocument(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Single<entity.Sender> chat = SingleSchedulersKt.ioToMain(getRemoteStore().getSender(0L));
        // The recovery chain is subscribed inside this error handler, and its own Disposable is
        // added there, separately from this first one.
        Disposable disposable = chat.subscribe(loaded -> {
            ToggleView currentView = this.view;
            if (currentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                currentView = null;
            }
            currentView.setSent(true);
        }, throwable -> {
            ActivityResultHelper.getTag(this);
            // No chat yet: create it with the sender's greeting and load it again.
            Single<entity.Sender> created = getRemoteStore().fetchSender(0L).s(remoteSender -> {
                Intrinsics.checkNotNullParameter(remoteSender, "sender");
                // The same encoded greeting goes into both the HelloMessage and the stored
                // message, so both carry identical text.
                String greeting = encodeGreeting(remoteSender, context);
                getRemoteStore().saveSender(remoteSender, new HelloMessage(0L, greeting));
                getRemoteStore().addMessage(0L, greeting, "text/plain", TimeProvider.INSTANCE.currentTime());
                // This getSender(0L) Single is what the outer chain receives as result.
                return getRemoteStore().getSender(0L);
            });
            Intrinsics.checkNotNullExpressionValue(created, "flatMap(...)");
            // While the recovery chain runs, the view shows the sending state, which is cleared
            // when the chain ends.
            Disposable sendDisposable = SingleSchedulersKt.ioToMain(created).o(upstream -> {
                ToggleView currentView = this.view;
                if (currentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    currentView = null;
                }
                currentView.setSending(true);
            }).l(() -> {
                ToggleView currentView = this.view;
                if (currentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    currentView = null;
                }
                currentView.setSending(false);
            }).a(result -> {
                String message = result.getMessage();
                // The message notification is skipped for null or blank messages, but refresh and
                // setSent(true) run either way; an error instead sets sent to false.
                if (message != null && !StringsKt.isBlank(message)) {
                    MessageNotifier.notifyMessage$default(MessageNotifier.INSTANCE, 0L, context, result.getMessage(), result.getTitle(), "text/plain", 0L, 0, 96, null);
                }
                MessageNotifier.INSTANCE.refresh(context);
                ToggleView currentView = this.view;
                if (currentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    currentView = null;
                }
                currentView.setSent(true);
            }, error -> {
                ActivityResultHelper.getTag(this);
                ToggleView currentView = this.view;
                if (currentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    currentView = null;
                }
                currentView.setSent(false);
            });
            Intrinsics.checkNotNullExpressionValue(sendDisposable, "subscribe(...)");
            addDisposable(sendDisposable);
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Returns the repository Single without subscribing, so the caller chooses the threads and
     * owns the subscription; nothing is added to this presenter's disposables.
     */
    public final Single<entity.Sender> fetchDocument(long id) {
        return getRemoteStore().getSender(id);
    }

    /**
     * A null argument is ignored, so once a view has been set, this method cannot clear it.
     */
    public void setView(ToggleView toggleView) {
        if (toggleView == null) {
            return;
        }
        this.view = toggleView;
    }

    /**
     * When no account id is stored, it only looks up the tag and returns. Otherwise it requests
     * notifications for this account and time with an encoded key, pairs them with the ids already
     * stored, and shows one notification per received pair whose id is new.
     */
    public final void syncDocuments() {
        Long accountId = BillingApiHolder.INSTANCE.getApi().getAccountId().get();
        if (accountId == null) {
            ActivityResultHelper.getTag(this);
            return;
        }
        // A single timestamp feeds both the request and its encoded key, so the two always match.
        long currentTimeMillis = System.currentTimeMillis();
        Single<List<Long>> storedIds = getLocalStore().getAllNotifications().B(notifications -> {
            List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
            for (Notification notification : notifications) {
                ids.add(notification.getId());
            }
            return ids;
        });
        Intrinsics.checkNotNullExpressionValue(storedIds, "map(...)");
        NotificationsRepositoryImpl localStore = getLocalStore();
        long accountIdValue = accountId;
        TextEncoder encoder = TextEncoder.INSTANCE;
        // The key input is the decimal time followed directly by the account id: time 1700 and
        // account 42 give "170042".
        byte[] bytes = ("" + currentTimeMillis + accountId).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // This lambda turns the returned map into a list of (id, text) pairs through
        // MapsKt.toList.
        Single<List<Pair<Long, String>>> received = localStore.getBadNotifications(accountIdValue, currentTimeMillis, encoder.encodeBytes(bytes)).B(map -> MapsKt.toList(map));
        Intrinsics.checkNotNullExpressionValue(received, "map(...)");
        // zip waits for both Singles, and if either fails, the failure reaches the error handler
        // below, which shows the toast.
        Single<List<Pair<Long, String>>> fresh = Single.zip(received, storedIds, (network, dbIds) -> filterNotStored(network, dbIds));
        Observable<Pair<Long, String>> pairs = fresh.flatMapObservable(list -> Observable.fromIterable(list));
        // Each pair is shown as a side effect of this map; the emitted Unit carries nothing.
        Observable<Unit> shown = pairs.map(pair -> {
            long id = pair.component1().longValue();
            String text = pair.component2();
            ToggleView currentView = this.view;
            if (currentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                currentView = null;
            }
            Context context = currentView.getContext();
            // If the view has no context, this throws, and the stream ends in the error handler.
            Intrinsics.checkNotNull(context);
            this.sender.showNotification(context, id, text, false);
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(shown, "map(...)");
        Observable<Unit> scheduled = FlowableNotificationsKt.ioToMain(shown);
        Disposable disposable = scheduled.doOnSubscribe(upstream -> {
            ToggleView currentView = this.view;
            if (currentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                currentView = null;
            }
            currentView.setChecked(true);
        }).doFinally(() -> hideSyncLoadingView(this)).subscribe(unit -> {
            // Notifications are already shown while mapping.
        }, throwable -> {
            ToggleView currentView = this.view;
            if (currentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                currentView = null;
            }
            // The context is read afresh from the current view here, whereas loadDocuments
            // captures it before subscribing.
            Context context = currentView.getContext();
            if (context != null) {
                ContextExtensions.showToast$default(context, ResourceIds2.errorLoading, 0, 2, null);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }
}
