/*
 * Each Webim MessageListener callback becomes one MessageUpdate posted on the ResultSubject, with
 * State NEW, CHANGE, REMOVE or REMOVE_ALL. History pages arrive as lists of HISTORY updates posted
 * in a single postResults call. subscribe, or setTracker, has to run before either load method,
 * because both reach the tracker through getTracker. The loading flag is shared by both load
 * methods, so only one page request of either kind is outstanding at a time. A call made meanwhile
 * is logged and dropped without running its finish action.
 */
package app.chat.webim;

import chatmessage.MessageUpdate;
import app.results2.ResultSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.webim.android.sdk.Message;
import ru.webim.android.sdk.MessageListener;
import ru.webim.android.sdk.MessageTracker;
import ru.webim.android.sdk.WebimSession;

/**
 * Turns Webim message callbacks into MessageUpdate posts on the notifier. Also pages chat history
 * through the tracker set by subscribe.
 */
public final class ChatMessageListener implements MessageListener {
    /**
     * Set to true just before a page request goes to the tracker and cleared only inside that
     * request's completion handler.
     */
    private boolean loading;
    private final ResultSubject notifier;
    /**
     * Replaced, not reused, by every subscribe call, so the most recent session's tracker serves
     * all later page loads.
     */
    public MessageTracker tracker;
    public static final Companion Companion = new Companion(null);
    public static final int MAX_SIZE = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ChatMessageListener(ResultSubject resultSubject) {
        Intrinsics.checkNotNullParameter(resultSubject, "notifier");
        this.notifier = resultSubject;
    }

    /**
     * Wraps each loaded message as a HISTORY update with no second message and posts the whole
     * batch at once, even when it is empty. loading is cleared before action runs, so action may
     * itself start the next load and have it accepted.
     */
    private static final void onLastMessagesLoaded(ChatMessageListener chatMessageListener, Function0<Unit> action, List<? extends Message> list) {
        Intrinsics.checkNotNullParameter(chatMessageListener, "this$0");
        Intrinsics.checkNotNullParameter(action, "$onLoadingFinishListener");
        Intrinsics.checkNotNullParameter(list, "it");
        Iterable iterable = list;
        // For a List, collectionSizeOrDefault returns its size, so the array is sized exactly; 10
        // is only the fallback for iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(new MessageUpdate((Message) it.next(), null, MessageUpdate.State.HISTORY));
        }
        chatMessageListener.notifier.postResults(arrayList);
        chatMessageListener.loading = false;
        action.invoke();
    }

    /**
     * Same conversion as onLastMessagesLoaded, but action runs before loading is cleared, so a
     * load started from within action is still seen as in progress and is ignored.
     */
    private static final void onNextMessagesLoaded(ChatMessageListener chatMessageListener, Function0<Unit> action, List<? extends Message> list) {
        Intrinsics.checkNotNullParameter(chatMessageListener, "this$0");
        Intrinsics.checkNotNullParameter(action, "$onLoadingFinishListener");
        Intrinsics.checkNotNullParameter(list, "it");
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(new MessageUpdate((Message) it.next(), null, MessageUpdate.State.HISTORY));
        }
        chatMessageListener.notifier.postResults(arrayList);
        action.invoke();
        chatMessageListener.loading = false;
    }

    @Override
    public void allMessagesRemoved() {
        ResultSubject resultSubject = this.notifier;
        // Both message slots are null: the update carries no message, only the REMOVE_ALL state.
        MessageUpdate messageEvent = new MessageUpdate(null, null, MessageUpdate.State.REMOVE_ALL);
        resultSubject.postResult(messageEvent);
    }

    /**
     * Before subscribe or setTracker assigns tracker, this goes through Intrinsics.throwUninitializedPropertyAccessException instead of
     * returning a tracker. Both load methods depend on it.
     */
    public final MessageTracker getTracker() {
        MessageTracker messageTracker = this.tracker;
        if (messageTracker != null) {
            return messageTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void messageAdded(Message message, Message message2) {
        // Only the second argument is null-checked, and it is placed first in the MessageUpdate;
        // the first argument, which may be null, goes into the second slot.
        Intrinsics.checkNotNullParameter(message2, "message");
        ResultSubject resultSubject = this.notifier;
        MessageUpdate messageEvent = new MessageUpdate(message2, message, MessageUpdate.State.NEW);
        resultSubject.postResult(messageEvent);
    }

    @Override
    public void messageChanged(Message message, Message message2) {
        Intrinsics.checkNotNullParameter(message, "from");
        Intrinsics.checkNotNullParameter(message2, "to");
        ResultSubject resultSubject = this.notifier;
        // Unlike messageAdded, the arguments keep their order: the one checked as "from" goes
        // first and the one checked as "to" second.
        MessageUpdate messageEvent = new MessageUpdate(message, message2, MessageUpdate.State.CHANGE);
        resultSubject.postResult(messageEvent);
    }

    @Override
    public void messageRemoved(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ResultSubject resultSubject = this.notifier;
        // The removed message is the only one carried; the second slot stays null.
        MessageUpdate messageEvent = new MessageUpdate(message, null, MessageUpdate.State.REMOVE);
        resultSubject.postResult(messageEvent);
    }

    public final void setTracker(MessageTracker messageTracker) {
        Intrinsics.checkNotNullParameter(messageTracker, "<set-?>");
        this.tracker = messageTracker;
    }

    public final void subscribe(WebimSession webimSession) {
        Intrinsics.checkNotNullParameter(webimSession, "session");
        // Passes this object to the stream as the listener for the new tracker. loading is not
        // reset here, so a page request still pending on an earlier tracker keeps blocking new
        // ones until its handler runs.
        MessageTracker messageTracker = webimSession.getStream().newMessageTracker(this);
        Intrinsics.checkNotNullExpressionValue(messageTracker, "newMessageTracker(...)");
        setTracker(messageTracker);
    }

    public final void loadLastMessages(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "onLoadingFinishListener");
        if (this.loading) {
            // The rejected call never invokes action, so a caller waiting on it gets no finish
            // signal.
            AppLogger.d(this, "Текущая подгрузка порции сообщений не завершена. Новый запрос игнорируется", null, 2, null);
        } else {
            this.loading = true;
            ChatMessageListener listener = this;
            // Requests 30 messages per page. loading is set first, so a second call made before
            // the handler runs hits the guard above.
            getTracker().getLastMessages(30, list -> onLastMessagesLoaded(listener, action, list));
        }
    }

    public final void loadNextMessages(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "onLoadingFinishListener");
        if (this.loading) {
            AppLogger.d(this, "Текущая подгрузка порции сообщений не завершена. Новый запрос игнорируется", null, 2, null);
        } else {
            this.loading = true;
            ChatMessageListener listener = this;
            // Shares the loading flag with loadLastMessages, so a pending last-messages load also
            // blocks this one, and the reverse.
            getTracker().getNextMessages(30, list -> onNextMessagesLoaded(listener, action, list));
        }
    }
}
