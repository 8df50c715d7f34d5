// Stand-in for the Webim chat SDK: the workings behind Webim, WebimSession and MessageStream. A conversation is kept
// per account, location and visitor for as long as the process lives; files sent into it are copied to the app's
// files folder (webim/), as the server would keep them. No operator takes part.
package ru.webim.android.sdk;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class LocalChat {
    private static final Map<String, Conversation> CONVERSATIONS = new HashMap<>();
    private static final AtomicLong IDS = new AtomicLong();

    private LocalChat() {
    }

    static synchronized Conversation conversation(String key) {
        Conversation conversation = CONVERSATIONS.get(key);
        if (conversation == null) {
            conversation = new Conversation();
            CONVERSATIONS.put(key, conversation);
        }
        return conversation;
    }

    static final class Conversation {
        final List<Msg> messages = new ArrayList<>();
        final List<MessageListener> listeners = new ArrayList<>();
        MessageStream.ChatState chatState = MessageStream.ChatState.NONE;

        int indexOf(Message message) {
            for (int i = 0; i < messages.size(); i++) {
                if (message != null && messages.get(i).id.equals(message.getClientSideId())) {
                    return i;
                }
            }
            return -1;
        }

        void add(Msg message) {
            messages.add(message);
            for (MessageListener listener : new ArrayList<>(listeners)) {
                listener.messageAdded(null, message);
            }
        }
    }

    static final class Id implements Message.Id {
        final String value;

        Id(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Id && ((Id) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return value;
        }
    }

    static final class Error<T extends Enum<T>> implements WebimError<T> {
        private final T type;
        private final String text;

        Error(T type, String text) {
            this.type = type;
            this.text = text;
        }

        @Override
        public T getErrorType() {
            return type;
        }

        @Override
        public String getErrorString() {
            return text;
        }
    }

    static final class FileData implements Message.FileInfo, Message.Attachment {
        final String name;
        final long size;
        final String url;
        final String contentType;

        FileData(String name, long size, String url, String contentType) {
            this.name = name;
            this.size = size;
            this.url = url;
            this.contentType = contentType;
        }

        @Override
        public Message.FileInfo getFileInfo() {
            return this;
        }

        @Override
        public String getFileName() {
            return name;
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getContentType() {
            return contentType;
        }
    }

    static final class QuoteData implements Message.Quote {
        final Msg quoted;

        QuoteData(Msg quoted) {
            this.quoted = quoted;
        }

        @Override
        public String getSenderName() {
            return quoted.senderName;
        }

        @Override
        public String getMessageText() {
            return quoted.text;
        }

        @Override
        public Message.Type getMessageType() {
            return quoted.type;
        }

        @Override
        public Message.FileInfo getMessageAttachment() {
            return quoted.file;
        }
    }

    static final class Msg implements Message {
        final Id id;
        final Type type;
        final long time;
        final String text;
        final String senderName;
        final FileData file;
        final QuoteData quote;

        Msg(Id id, Type type, long time, String text, String senderName, FileData file, QuoteData quote) {
            this.id = id;
            this.type = type;
            this.time = time;
            this.text = text;
            this.senderName = senderName;
            this.file = file;
            this.quote = quote;
        }

        Msg withText(String newText) {
            return new Msg(id, type, time, newText, senderName, file, quote);
        }

        @Override
        public Id getClientSideId() {
            return id;
        }

        @Override
        public Type getType() {
            return type;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public String getSenderName() {
            return senderName;
        }

        @Override
        public String getSenderAvatarUrl() {
            return null;
        }

        @Override
        public Attachment getAttachment() {
            return file;
        }

        @Override
        public Quote getQuote() {
            return quote;
        }

        @Override
        public SendStatus getSendStatus() {
            return SendStatus.SENT;
        }

        @Override
        public boolean isReadByOperator() {
            return false;
        }

        @Override
        public boolean canBeEdited() {
            return type == Type.VISITOR;
        }

        @Override
        public boolean canBeReplied() {
            return type != Type.INFO;
        }
    }

    static final class Tracker implements MessageTracker {
        private final Conversation conversation;
        private Msg oldest;
        /** The newest message when the tracker started: the ones after it come to its listener as added, not as history. */
        private final Msg newestAtStart;

        Tracker(Conversation conversation) {
            this.conversation = conversation;
            this.newestAtStart = conversation.messages.isEmpty() ? null : conversation.messages.get(conversation.messages.size() - 1);
        }

        @Override
        public void getLastMessages(int limit, GetMessagesCallback callback) {
            hand(conversation.indexOf(newestAtStart) + 1, limit, callback);
        }

        @Override
        public void getNextMessages(int limit, GetMessagesCallback callback) {
            int end = oldest != null ? conversation.indexOf(oldest) : conversation.indexOf(newestAtStart) + 1;
            hand(Math.max(end, 0), limit, callback);
        }

        private void hand(int end, int limit, GetMessagesCallback callback) {
            int start = Math.max(0, end - Math.max(limit, 0));
            List<Msg> page = new ArrayList<>(conversation.messages.subList(start, end));
            if (!page.isEmpty()) {
                oldest = page.get(0);
            }
            callback.receive(page);
        }
    }

    static final class Stream implements MessageStream {
        private final Session session;
        private final Conversation conversation;
        private OnlineStatus onlineStatus = OnlineStatus.UNKNOWN;
        private VisitSessionState visitState = VisitSessionState.UNKNOWN;
        private OnlineStatusChangeListener onlineStatusListener;
        private VisitSessionStateListener visitStateListener;
        private ChatStateListener chatStateListener;
        private final List<MessageListener> ownListeners = new ArrayList<>();

        Stream(Session session, Conversation conversation) {
            this.session = session;
            this.conversation = conversation;
        }

        private Msg visitorMessage(Message.Type type, String text, FileData file, QuoteData quote) {
            return new Msg(new Id("local-" + IDS.incrementAndGet()), type, System.currentTimeMillis(), text, null,
                    file, quote);
        }

        @Override
        public MessageTracker newMessageTracker(MessageListener listener) {
            conversation.listeners.add(listener);
            ownListeners.add(listener);
            return new Tracker(conversation);
        }

        @Override
        public Message.Id sendMessage(String text) {
            Msg message = visitorMessage(Message.Type.VISITOR, text, null, null);
            session.log(WebimLogEntity.MESSAGES, "message sent: " + message.id);
            conversation.add(message);
            return message.id;
        }

        @Override
        public boolean replyMessage(String text, Message quotedMessage) {
            int index = conversation.indexOf(quotedMessage);
            if (index < 0 || !quotedMessage.canBeReplied()) {
                return false;
            }
            Msg message = visitorMessage(Message.Type.VISITOR, text, null, new QuoteData(conversation.messages.get(index)));
            session.log(WebimLogEntity.MESSAGES, "reply sent: " + message.id);
            conversation.add(message);
            return true;
        }

        @Override
        public void editMessage(Message message, String text, EditMessageCallback callback) {
            int index = conversation.indexOf(message);
            if (index < 0 || !message.canBeEdited()) {
                if (callback != null) {
                    callback.onFailure(message.getClientSideId(),
                            new Error<>(EditMessageCallback.EditMessageError.NOT_ALLOWED, "not-allowed"));
                }
                return;
            }
            Msg from = conversation.messages.get(index);
            Msg to = from.withText(text);
            conversation.messages.set(index, to);
            for (MessageListener listener : new ArrayList<>(conversation.listeners)) {
                listener.messageChanged(from, to);
            }
            if (callback != null) {
                callback.onSuccess(to.id, text);
            }
        }

        @Override
        public void deleteMessage(Message message, DeleteMessageCallback callback) {
            int index = conversation.indexOf(message);
            if (index < 0 || !message.canBeEdited()) {
                if (callback != null) {
                    callback.onFailure(message.getClientSideId(),
                            new Error<>(DeleteMessageCallback.DeleteMessageError.NOT_ALLOWED, "not-allowed"));
                }
                return;
            }
            Msg removed = conversation.messages.remove(index);
            for (MessageListener listener : new ArrayList<>(conversation.listeners)) {
                listener.messageRemoved(removed);
            }
            if (callback != null) {
                callback.onSuccess(removed.id);
            }
        }

        @Override
        public Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback) {
            Id id = new Id("local-" + IDS.incrementAndGet());
            String server = session.builder.accountName;
            if (server != null && server.startsWith("http")) {
                // An account given as a server's address: the file goes to its files/ there, as the SDK uploads it, and the
                // message carries the address that serves it; the answer comes on the main thread.
                android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
                byte[] bytes;
                try {
                    bytes = Files.readAllBytes(file.toPath());
                } catch (IOException e) {
                    fileNotFound(id, callback);
                    return id;
                }
                new Thread(() -> {
                    okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                            .addFormDataPart("file", name, okhttp3.RequestBody.create(bytes, okhttp3.MediaType.parse(mimeType))).build();
                    try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                            .url(server + "files").post(body).build()).execute()) {
                        String kept = new org.json.JSONObject(response.body().string()).getString("name");
                        main.post(() -> deliver(id, name, bytes.length, server + "files/" + Uri.encode(kept), mimeType, callback));
                    } catch (IOException | org.json.JSONException | RuntimeException e) {
                        main.post(() -> fileNotFound(id, callback));
                    }
                }, "webim-upload").start();
                return id;
            }
            File kept;
            try {
                File folder = session.context != null ? new File(session.context.getFilesDir(), "webim")
                        : new File(System.getProperty("java.io.tmpdir"), "webim");
                folder.mkdirs();
                kept = new File(folder, id.value + "-" + name);
                Files.copy(file.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                fileNotFound(id, callback);
                return id;
            }
            deliver(id, name, kept.length(), Uri.fromFile(kept).toString(), mimeType, callback);
            return id;
        }

        private void fileNotFound(Id id, SendFileCallback callback) {
            if (callback != null) {
                callback.onFailure(id, new Error<>(SendFileCallback.SendFileError.FILE_NOT_FOUND, "uploaded-file-not-found"));
            }
        }

        private void deliver(Id id, String name, long size, String url, String mimeType, SendFileCallback callback) {
            FileData data = new FileData(name, size, url, mimeType);
            // the text of a file message is its description, as a quote of it shows
            Msg message = new Msg(id, Message.Type.FILE_FROM_VISITOR, System.currentTimeMillis(),
                    "{\"filename\":" + org.json.JSONObject.quote(name) + "}", null, data, null);
            if (callback != null) {
                callback.onProgress(id, size);
            }
            conversation.add(message);
            if (callback != null) {
                callback.onSuccess(id);
            }
        }

        @Override
        public void startChat() {
            ChatState old = conversation.chatState;
            conversation.chatState = ChatState.QUEUE;
            VisitSessionState oldVisit = visitState;
            visitState = VisitSessionState.CHAT;
            if (oldVisit != visitState && visitStateListener != null) {
                visitStateListener.onStateChange(oldVisit, visitState);
            }
            if (old != ChatState.QUEUE && chatStateListener != null) {
                chatStateListener.onStateChange(old, ChatState.QUEUE);
            }
        }

        void close() {
            conversation.listeners.removeAll(ownListeners);
            ownListeners.clear();
        }

        void online() {
            OnlineStatus old = onlineStatus;
            onlineStatus = OnlineStatus.ONLINE;
            if (old != onlineStatus && onlineStatusListener != null) {
                onlineStatusListener.onOnlineStatusChanged(old, onlineStatus);
            }
        }

        @Override
        public void setCurrentOperatorChangeListener(CurrentOperatorChangeListener listener) {
            // no operator ever joins this chat
        }

        @Override
        public void setOperatorTypingListener(OperatorTypingListener listener) {
            // no operator ever types here
        }

        @Override
        public void setOnlineStatusChangeListener(OnlineStatusChangeListener listener) {
            this.onlineStatusListener = listener;
        }

        @Override
        public void setVisitSessionStateListener(VisitSessionStateListener listener) {
            this.visitStateListener = listener;
        }

        @Override
        public void setChatStateListener(ChatStateListener listener) {
            this.chatStateListener = listener;
        }
    }

    static final class Session implements WebimSession {
        final Context context;
        private final Webim.SessionBuilder builder;
        private WebimSession.SessionCallback callback;
        private final Stream stream;
        private boolean destroyed;

        Session(Webim.SessionBuilder builder, WebimSession.SessionCallback callback) {
            this.builder = builder;
            this.callback = callback;
            this.context = builder.context;
            this.stream = new Stream(this, conversation(builder.accountName + "|" + builder.location + "|"
                    + builder.visitorFieldsJson));
        }

        void log(WebimLogEntity entity, String line) {
            if (builder.logger != null && builder.verbosity == Webim.SessionBuilder.WebimLogVerbosityLevel.VERBOSE
                    && builder.logEntities != null && Arrays.asList(builder.logEntities).contains(entity)) {
                builder.logger.log(line);
            }
        }

        @Override
        public void resume() {
            if (destroyed) {
                return;
            }
            WebimSession.SessionCallback pending = callback;
            callback = null;
            if (isEmpty(builder.accountName) || isEmpty(builder.location)) {
                if (pending != null) {
                    pending.onFailure(new Error<>(SessionCallback.SessionError.INVALID_PARAMETER_VALUE,
                            "account name and location are needed"));
                }
                return;
            }
            log(WebimLogEntity.SERVER, "session resumed, push token " + (builder.pushToken != null ? "set" : "not set"));
            stream.online();
            if (pending != null) {
                pending.onSuccess();
            }
        }

        private static boolean isEmpty(String value) {
            return value == null || value.isEmpty();
        }

        @Override
        public void pause() {
            log(WebimLogEntity.SERVER, "session paused");
        }

        @Override
        public void destroy() {
            destroyed = true;
            stream.close();
            log(WebimLogEntity.SERVER, "session destroyed");
        }

        @Override
        public MessageStream getStream() {
            return stream;
        }

        @Override
        public void setPushToken(String pushToken) {
            builder.pushToken = pushToken;
            log(WebimLogEntity.SERVER, "push token set");
        }
    }
}
