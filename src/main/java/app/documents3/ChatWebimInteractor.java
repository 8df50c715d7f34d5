/*
 * Implements ChatApi on top of the Webim session held by the session manager. Most calls fetch the
 * current session and its stream and do nothing when either is missing. Incoming message batches
 * go through the ResultSubject: a ChatMessageListener built on it is fed by the resetChat,
 * requestHistory and setOnConnected calls, and loadChatMessages exposes the subject's results.
 * setErrorHandler starts the session from fetched visitor data plus the Firebase token, so the
 * stream-based calls only act once it has completed. Attachments are copied into cacheDir before
 * sending, and the copy is deleted when the send reports success or failure.
 */
package app.documents3;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import api.response.WebimVisitor;

import chatmessage.MessageUpdate;
import app.account.VisitorModel;
import app.chat.upload.SendFileErrorMapper;
import app.chat.webim.ChatMessageListener;
import app.data.api.ChatApi;
import app.documents.AttachmentBundle;
import app.documents.FileUriLoader;
import io.reactivex.Completable;
import io.reactivex.Single;
import logging.AppLogger;
import app.model.StyleSource;
import app.push2.FirebaseTokenProvider;
import app.request.NoBodyRequest;
import app.resources.ResourceIds2;
import app.results2.ResultSubject;
import app.rx.ext.SingleSchedulersKt;
import app.session.WebimChatManager;
import app.ui.format.FileStorageHelper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;


import mapper2.ResponseMapper;

import ru.webim.android.sdk.FatalErrorHandler;
import ru.webim.android.sdk.Message;
import ru.webim.android.sdk.MessageStream;
import ru.webim.android.sdk.Operator;
import ru.webim.android.sdk.WebimError;
import ru.webim.android.sdk.WebimSession;

public final class ChatWebimInteractor implements ChatApi {
    /**
     * Source whose getStyle() request yields the visitor response that setErrorHandler turns into
     * the session's visitor JSON.
     */
    private final StyleSource chatWebimRepository;
    /**
     * Built in the constructor over the same ResultSubject that loadChatMessages observes, so
     * batches it loads reach that observable.
     */
    private final ChatMessageListener statusNotifier;
    private final ResultSubject chatWebimMessageNotifier;
    private final Context context;
    /**
     * Directory where picked attachments are copied before upload; the copy is removed once the
     * send outcome is known.
     */
    private final String cacheDir;
    private final DownloadManager downloadManager;
    private final FileUriLoader fileUriLoader;
    private final WebimChatManager webimSessionManager;
    private final FirebaseTokenProvider firebaseTokenProvider;

    public ChatWebimInteractor(FirebaseTokenProvider firebaseTokenProvider, WebimChatManager webimSessionManager,
            StyleSource chatWebimRepository, ResultSubject chatWebimMessageNotifier,
            Context ctx, String cacheDir, DownloadManager downloadManager, FileUriLoader parseAttachmentsUriUseCase) {
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.webimSessionManager = webimSessionManager;
        this.chatWebimRepository = chatWebimRepository;
        this.chatWebimMessageNotifier = chatWebimMessageNotifier;
        this.context = ctx;
        this.cacheDir = cacheDir;
        this.downloadManager = downloadManager;
        this.fileUriLoader = parseAttachmentsUriUseCase;
        this.statusNotifier = new ChatMessageListener(chatWebimMessageNotifier);
    }

    /**
     * Each resolver result can be null (no MIME type known, stream or query unavailable); the
     * upload goes ahead only when all three are present, otherwise it ends without calling
     * onError.
     */
    private final boolean isUploadDataValid(InputStream inputStream, String fileType, Cursor cursor) {
        return inputStream != null && fileType != null && cursor != null;
    }

    /**
     * A failed delete is only logged, so the leftover copy does not change the reported send
     * result.
     */
    private final void deleteLocalFile(File file) {
        if (!file.delete()) {
            AppLogger.log(this, "Ошибка при удалении файла " + file.getName(), null, 2, null);
        }
    }

    /**
     * A null new operator, or a null name or avatar URL, becomes an empty string, so the listener
     * never receives null; the old operator is not used.
     */
    private static final void notifyOperatorChanged(Function2<? super String, ? super String, Unit> operatorChangeListener,
            Operator oldOperator, Operator newOperator) {
        String name = newOperator != null ? newOperator.getName() : null;
        if (name == null) {
            name = "";
        }
        String avatarUrl = newOperator != null ? newOperator.getAvatarUrl() : null;
        operatorChangeListener.invoke(name, avatarUrl != null ? avatarUrl : "");
    }

    /**
     * Makes the title usable as a file name in Downloads: slashes and backslashes become
     * underscores, and "", "." or ".." get a leading underscore, e.g. "a/b.pdf" gives "a_b.pdf"
     * and ".." gives "_..". A null title stays null.
     */
    private static String downloadFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = fileName.replace('/', '_').replace('\\', '_');
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return "_" + name;
        }
        return name;
    }

    private static final void notifyOperatorTyping(Function1<? super Boolean, Unit> listener, boolean isTyping) {
        listener.invoke(isTyping);
    }

    // The state listeners below only read the new state and do not act on it.
    private static final void onOnlineStatusChanged(MessageStream.OnlineStatus oldStatus, MessageStream.OnlineStatus newStatus) {
        newStatus.name();
    }

    private static final void onVisitSessionStateChanged(MessageStream.VisitSessionState oldState, MessageStream.VisitSessionState newState) {
        newState.name();
    }

    private static final void onChatStateChanged(MessageStream.ChatState oldState, MessageStream.ChatState newState) {
        oldState.name();
        newState.name();
    }

    @Override
    public io.reactivex.Observable<List<MessageUpdate>> loadChatMessages() {
        return this.chatWebimMessageNotifier.observeResults();
    }

    @Override
    public void requestHistory(Function0<Unit> onLoadingFinishListener) {
        this.statusNotifier.loadNextMessages(onLoadingFinishListener);
    }

    @Override
    public void sendMessageWithCallbacks(Message message, Function0<Unit> onSuccessListener, Function0<Unit> onErrorListener) {
        WebimSession session = this.webimSessionManager.getSession();
        if (session != null) {
            MessageStream stream = session.getStream();
            if (stream != null) {
                DeleteMessageCallbackAdapter adapter = new DeleteMessageCallbackAdapter(onSuccessListener, onErrorListener);
                stream.deleteMessage(message, adapter);
            }
        }
    }

    @Override
    public void connectChat() {
        WebimSession session = this.webimSessionManager.getSession();
        if (session != null) {
            session.pause();
        }
    }

    @Override
    public void disconnectChat() {
        WebimSession session = this.webimSessionManager.getSession();
        if (session != null) {
            session.destroy();
        }
    }

    @Override
    public void resetChat() {
        WebimSession session = this.webimSessionManager.getSession();
        if (session != null) {
            this.statusNotifier.subscribe(session);
        }
    }

    @Override
    public void uploadAttachment(Uri uri, Function1<? super String, Unit> onError) {
        Cursor cursor = null;
        InputStream inputStream = null;
        try {
            String fileType = this.context.getContentResolver().getType(uri);
            inputStream = this.context.getContentResolver().openInputStream(uri);
            cursor = this.context.getContentResolver().query(uri, null, null, null, null);
            if (this.isUploadDataValid(inputStream, fileType, cursor)) {
                // Only the first metadata row is read; an empty cursor ends the upload silently.
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // missing; that is not caught here, though the finally block still closes the
                    // cursor and stream.
                    String str = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    // Characters outside this set are replaced in the uploaded file name
                    String str1 = new Regex("[^а-яА-ЯёЁa-zA-Z0-9+\\-_.)(]").replace(str, "_");
                    // The saved copy, not the original URI, is what gets sent, so its name on disk
                    // is the sanitised one.
                    File file = FileStorageHelper.INSTANCE.saveStream(this.cacheDir, inputStream, str1);
                    WebimSession session = this.webimSessionManager.getSession();
                    if (session != null) {
                        MessageStream stream = session.getStream();
                        if (stream != null) {
                            String name = file.getName();
                            // The file name sent is the saved copy's name and the type is the
                            // resolver's MIME type; progress updates are ignored.
                            stream.sendFile(file, name, fileType, new MessageStream.SendFileCallback() {
                                @Override
                                public void onProgress(Message.Id id, long progress) {
                                }

                                @Override
                                public void onSuccess(Message.Id id) {
                                    deleteLocalFile(file);
                                }

                                @Override
                                public void onFailure(Message.Id id,
                                        WebimError<MessageStream.SendFileCallback.SendFileError> error) {
                                    // The SDK error is mapped to a string resource, resolved to
                                    // text for onError, and the local copy is deleted afterwards.
                                    int messageRes = SendFileErrorMapper.INSTANCE.map(error);
                                    String message = context.getString(messageRes);
                                    onError.invoke(message);
                                    deleteLocalFile(file);
                                }
                            });
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Any IOException in the try block gives the caller one generic localized message.
            String str2 = this.context.getString(ResourceIds2.file_upload_error);
            onError.invoke(str2);
        } finally {
            // The cursor and the input stream are closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void setOnConnected(Function0<Unit> onLoadingFinishListener) {
        this.statusNotifier.loadLastMessages(onLoadingFinishListener);
    }

    @Override
    public Completable setErrorHandler(FatalErrorHandler errorHandler) {
        // Visitor data is fetched, mapped to VisitorModel, serialised to JSON with Gson and paired
        // with the current Firebase token value before the session is started.
        Single<WebimVisitor> visitorRequest = (Single) this.chatWebimRepository.getStyle().call(new NoBodyRequest());
        Single<VisitorModel> visitor = visitorRequest.map(response -> ResponseMapper.INSTANCE.map(response));
        Single<String> visitorJson = visitor.map(visitorData -> new Gson().toJson(visitorData));
        Single<Pair<String, String>> visitorParams = visitorJson.map(visitorData ->
                TuplesKt.to(visitorData, (String) this.firebaseTokenProvider.getTokenState().getValue()));
        Single<Pair<String, String>> observable = SingleSchedulersKt.ioToMain(visitorParams);
        Completable completable = observable.map(params -> {
            String visitorData = params.component1();
            String firebaseToken = params.component2();
            // A null visitor JSON or token makes requireNonNull throw inside map, so the
            // Completable fails instead of starting a session.
            this.webimSessionManager.startSessionWithErrorHandler(Objects.requireNonNull(visitorData), errorHandler,
                    Objects.requireNonNull(firebaseToken));
            WebimSession session = this.webimSessionManager.getSession();
            if (session != null) {
                MessageStream stream = session.getStream();
                if (stream != null) {
                    stream.startChat();
                    return Unit.INSTANCE;
                }
            }
            // RxJava 2 rejects a null from map with a NullPointerException, so a missing session
            // or stream after start makes the Completable fail.
            return null;
        }).ignoreElement();
        return completable;
    }

    @Override
    public void clearHistory() {
        WebimSession session = this.webimSessionManager.getSession();
        if (session != null) {
            session.resume();
        }
    }

    @Override
    public void sendChatMessage(Message message, String text, Function0<Unit> onSuccessListener, Function0<Unit> onErrorListener) {
        WebimSession session = this.webimSessionManager.getSession();
        if (session != null) {
            MessageStream stream = session.getStream();
            if (stream != null) {
                EditMessageCallbackAdapter adapter = new EditMessageCallbackAdapter(onSuccessListener, onErrorListener);
                stream.editMessage(message, text, adapter);
            }
        }
    }

    @Override
    public Single<AttachmentBundle> getChatIntent(Intent urisData) {
        return this.fileUriLoader.execute(new FileUriLoader.FileUriParams(urisData));
    }

    @Override
    public void notifyChatUser(String fileName, String fileUrl) {
        Uri parse = Uri.parse(fileUrl);
        DownloadManager.Request destinationInExternalPublicDir = new DownloadManager.Request(parse).setTitle(fileName).setNotificationVisibility(1).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName(fileName));
        this.downloadManager.enqueue(destinationInExternalPublicDir);
    }

    @Override
    public MessageStream stream() {
        WebimSession session = this.webimSessionManager.getSession();
        return session != null ? session.getStream() : null;
    }

    @Override
    public void setOnEventListener(Function2<? super String, ? super String, Unit> operatorChangeListener, Function1<? super Boolean, Unit> operatorTypeListener) {
        WebimSession session = this.webimSessionManager.getSession();
        if (session != null) {
            session.getStream().setCurrentOperatorChangeListener((oldOperator, newOperator) ->
                    notifyOperatorChanged(operatorChangeListener, oldOperator, newOperator));
            session.getStream().setOperatorTypingListener(isTyping -> notifyOperatorTyping(operatorTypeListener, isTyping));
            session.getStream().setOnlineStatusChangeListener((oldStatus, newStatus) -> onOnlineStatusChanged(oldStatus, newStatus));
            session.getStream().setVisitSessionStateListener((oldState, newState) -> onVisitSessionStateChanged(oldState, newState));
            session.getStream().setChatStateListener((oldState, newState) -> onChatStateChanged(oldState, newState));
        }
    }

    /**
     * Adapts the SDK delete callback to two no-argument functions; the message id and error
     * details are dropped.
     */
    public static final class DeleteMessageCallbackAdapter implements MessageStream.DeleteMessageCallback {
        final Function0<Unit> onSuccessListener;
        final Function0<Unit> onErrorListener;

        DeleteMessageCallbackAdapter(Function0<Unit> onSuccessListener, Function0<Unit> onErrorListener) {
            this.onSuccessListener = onSuccessListener;
            this.onErrorListener = onErrorListener;
        }

        @Override
        public void onSuccess(Message.Id id) {
            this.onSuccessListener.invoke();
        }

        @Override
        public void onFailure(Message.Id id, WebimError<DeleteMessageError> error) {
            this.onErrorListener.invoke();
        }
    }

    /**
     * Adapts the SDK edit callback to two no-argument functions; the id, edited text and error
     * details are dropped.
     */
    public static final class EditMessageCallbackAdapter implements MessageStream.EditMessageCallback {
        final Function0<Unit> onSuccessListener;
        final Function0<Unit> onErrorListener;

        EditMessageCallbackAdapter(Function0<Unit> onSuccessListener, Function0<Unit> onErrorListener) {
            this.onSuccessListener = onSuccessListener;
            this.onErrorListener = onErrorListener;
        }

        @Override
        public void onSuccess(Message.Id id, String editedMessage) {
            this.onSuccessListener.invoke();
        }

        @Override
        public void onFailure(Message.Id id, WebimError<EditMessageError> error) {
            this.onErrorListener.invoke();
        }
    }
}
