/*
 * Drives a chat screen built on the Webim SDK through ChatApi: it connects, loads and streams
 * messages, keeps a local MessageItem list mirrored to the view, and routes user actions such as
 * send, reply, edit, delete, copy, save and attach to the interactor. attachView starts history
 * loading and the state subscription. A successful connection marks the presenter connected and
 * requests history; a failed one shows the network error and schedules a reconnect five seconds
 * later. runOrReconnect gates stream actions on the connected flag, and quotedMessage carries the
 * message being edited or replied to until a send, save or cancel resets it. UI calls go through
 * view?, so they are skipped while no view is attached.
 */
package com.melrinia.mobile.presentation.feature.chat.mvp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import attachment.model.AttachmentModel
import chat.filter.MessageTypeFilter
import app.data.api.ChatApi
import app.chat.item.MessageAction
import app.chat.item.MessageItem
import app.chat.feed.MessageItemMapper
import chatmessage.MessageUpdate
import chatview.ChatView
import com.melrinia.mobile.presentation.base.mvp.BasePresenter
import app.model.identified.IdentifiedContent
import app.resources.ResourceIds
import ru.webim.android.sdk.FatalErrorHandler
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.WebimError
import app.rx.ext.ioToMain
import app.payment.util.IconResolver

class ChatWebimPresenter(
    interactor: ChatApi,
    private val context: Context
) : BasePresenter<ChatView, ChatApi>(interactor), FatalErrorHandler {
    /**
     * Registered with setOnEventListener after the state subscription succeeds; passes operator
     * name and avatar URL straight to the view.
     */
    private val onUserInfo: (name: String, avatarUrl: String) -> Unit =
        { name, avatarUrl -> view?.setOperatorInfo(name, avatarUrl) }
    /**
     * Drives the typing indicator from the SDK's online flag; it does not touch the presenter's
     * own connected field.
     */
    private val onConnectionChanged: (connected: Boolean) -> Unit =
        { isOnline -> view?.setTypingIndicator(isOnline) }
    /**
     * Local mirror of the conversation. Upserts, prepends and removals change this list in place
     * and then push it to the view; a successful connect() empties it.
     */
    private var messages = ArrayList<MessageItem>()
    /**
     * Read by runOrReconnect and written only through setConnected.
     */
    private var connected: Boolean = false
    /**
     * Server message of the item being edited or replied to; null means the next send is a plain
     * new message.
     */
    private var quotedMessage: Message? = null
    private var reconnectTimer: CountDownTimer? = null

    /**
     * Обработка обновлений сообщений и отправка их на view.
     */
    private fun dispatchMessages(
        list: List<MessageItem>
    ) {
        // HISTORY items are gathered and handed over as one batch after the loop, while NEW,
        // CHANGE and REMOVE go to the view one by one in list order. Example: [NEW a, HISTORY b,
        // HISTORY c] gives addMessage(a), then onHistoryLoaded([b, c]). Items in any other state
        // are dropped.
        val historyMessages: MutableList<MessageItem> = mutableListOf()
        list.forEach { item ->
            when (item.messageState) {
                MessageUpdate.State.NEW -> view?.addMessage(item)
                MessageUpdate.State.CHANGE -> view?.replaceMessage(item)
                MessageUpdate.State.REMOVE -> view?.removeMessage(item)
                MessageUpdate.State.HISTORY -> historyMessages.add(item)
                else -> Unit
            }
        }
        if (historyMessages.isNotEmpty()) view?.onHistoryLoaded(historyMessages)
    }

    private fun setConnected(connected: Boolean) {
        // Hooks run on every call, even if the value has not changed: two setConnected(false)
        // calls restart the reconnect timer twice, and the second start cancels the first.
        if (connected) onConnected() else onDisconnected()
        this.connected = connected
    }

    /**
     * Выполнение действия с переподключением, если было ошибочное подключение (с вызовом [fallback]).
     */
    private fun runOrReconnect(fallback: () -> Unit = {}, action: () -> Unit) {
        // When connected, the action runs; if it throws IllegalStateException, a reconnect with
        // retry=true starts and fallback runs. Other exceptions propagate. When not connected, the
        // action is skipped entirely and is not replayed after the reconnect.
        if (connected) {
            try {
                action()
            } catch (e: IllegalStateException) {
                connect(true)
                fallback()
            }
        } else {
            connect(true)
            fallback()
        }
    }

    private fun connect(retry: Boolean = false) {
        // Success resets the chat, sets connected, empties the local list and reloads through
        // ensureConnected(true). retry only decides whether a failure shows the connection-error
        // message; the timer calls connect() with retry=false, so its failures stay silent.
        val d = interactor.setErrorHandler(this)
            .doOnSubscribe {
                view?.apply {
                    setSyncVisible(true)
                    setNetworkErrorVisible(false)
                }
            }
            .doOnTerminate { view?.setSyncVisible(false) }
            .subscribe(
                {
                    interactor.resetChat()
                    setConnected(true)
                    messages.clear()
                    ensureConnected(true)
                },
                {
                    if (retry) {
                        view?.showErrorResource(ResourceIds.connectionError)
                    }
                    setConnected(false)
                }
            )
        addDisposable(d)
    }

    /**
     * withHistory=true clears the view list and adds the scroll listener once the interactor
     * reports a connection. withHistory=false asks for more history and passes callback along. If
     * not connected, callback runs as the fallback, so the caller is told it finished either way.
     */
    private fun ensureConnected(withHistory: Boolean = false, callback: () -> Unit = {}) {
        runOrReconnect(fallback = callback) {
            view?.setSyncVisible(true)
            if (withHistory) {
                view?.clearList()
                interactor.setOnConnected { view?.addScrollListener() }
            } else {
                interactor.requestHistory(callback)
            }
        }
    }

    /**
     * Sends the new text for the quoted message, showing sync after the call is issued and hiding
     * it in both callbacks. With no quote, nothing is sent, but the quote is still reset.
     */
    private fun editQuotedMessage(text: String) {
        quotedMessage?.let {
            interactor.sendChatMessage(it, text, {
                view?.setSyncVisible(false)
            }, {
                IconResolver.showToast(context, ResourceIds.editError)
                view?.setSyncVisible(false)
            })
            view?.setSyncVisible(true)
        }
        quotedMessage = null
    }

    private fun copyMessageText(message: MessageItem) {
        // Null text or sender become empty strings; the sender name is the clip label.
        val text = message.message ?: ""
        val senderName = message.senderName ?: ""

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(senderName, text))
        view?.showMessageResource(ResourceIds.textCopied)
    }

    /**
     * With a quote set, the text goes out as a reply, and the early return skips the plain send.
     * Without a quote, it is sent as a new message. The quote is reset afterward.
     */
    private fun sendReplyText(text: String) {
        runOrReconnect {
            val quotedMsg = quotedMessage
            quotedMsg?.let {
                // If stream() returns null, nothing is sent, but the input is still cleared.
                interactor.stream()?.replyMessage(text, it)
                view?.clearInput()
            }?.let {
                quotedMessage = null
                return@runOrReconnect
            }
            interactor.stream()?.sendMessage(text)
            view?.clearInput()
            quotedMessage = null
        }
    }

    /**
     * Deletion goes through sendMessageWithCallbacks with the server message. Each callback shows
     * a toast and hides the sync indicator that is shown right after the request.
     */
    private fun deleteMessage(message: Message) {
        runOrReconnect {
            interactor.sendMessageWithCallbacks(message, {
                IconResolver.showToast(context, ResourceIds.deleteSuccess)
                view?.setSyncVisible(false)
            }, {
                IconResolver.showToast(context, ResourceIds.deleteError)
                view?.setSyncVisible(false)
            })
            view?.setSyncVisible(true)
        }
    }

    private fun saveFile(message: MessageItem) {
        val url = message.url
        val fileName = message.fileName

        // Both the URL and the file name are required; a message missing either is ignored.
        if (fileName == null || url == null) return

        // On Android 10 and above the download starts at once; below that it waits for the runtime
        // storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view?.showToast(context.getString(ResourceIds.fileDownloadFormat, fileName))
            interactor.notifyChatUser(fileName, url)
        } else {
            view?.requestStoragePermission()
                ?.subscribe {
                    if (it) {
                        view?.showToast(context.getString(ResourceIds.fileDownloadFormat, fileName))
                        interactor.notifyChatUser(fileName, url)
                    } else {
                        view?.showMessageResource(ResourceIds.storagePermissionDenied)
                    }
                }?.also { addDisposable(it) }
        }
    }

    private fun showFullscreenImage(message: MessageItem) {
        val url = message.url
        val fileName = message.fileName
        if (fileName == null || url == null) return
        view?.openImage(url, fileName)
    }

    private fun showSendError(errorMessage: String) {
        view?.showError(errorMessage)
    }

    /**
     * Editing uses the quote slot; onSaveButtonClick later compares the typed text with this
     * message's text.
     */
    private fun startEditing(message: MessageItem) {
        val text = message.message ?: ""
        quotedMessage = message.serverMessage
        view?.showTextQuote(text)
    }

    private fun startReplying(message: MessageItem) {
        // The preview text falls back from message text to file name to empty. A file-only message
        // shows its file name, and a null isImage counts as false.
        val text = message.message ?: message.fileName ?: ""
        val senderName = message.senderName ?: context.getString(ResourceIds.replyDefaultSender)
        val uri = message.url
        val showThumbnail = message.isImage ?: false

        quotedMessage = message.serverMessage
        view?.showFileQuote(text, senderName, uri, showThumbnail)
    }

    /**
     * Callers pass the same messages instance, so the assignment leaves the reference unchanged,
     * and the view receives that mutable list.
     */
    private fun updateMessageList(newMessages: ArrayList<MessageItem>) {
        messages = newMessages
        view?.setMessages(newMessages)
    }

    /**
     * Найти сообщение в списке истории.
     */
    private fun findMessageById(id: Message.Id): MessageItem? {
        // Linear scan of the local list; an id not present yields null, so actions on it are
        // ignored.
        return messages.find { it.id == id }
    }

    private fun onConnected() {
        view?.setNetworkErrorVisible(false)
        // Stops any pending timed reconnect once a connection succeeds.
        reconnectTimer?.cancel()
    }

    private fun onDisconnected() {
        view?.setNetworkErrorVisible(true)
        view?.setSyncVisible(false)
        startReconnectTimer()
    }

    private fun startReconnectTimer() {
        reconnectTimer?.cancel()
        // Total time and interval are both 5000 ms, so onTick does nothing useful and onFinish
        // fires once after five seconds. A failed silent connect() calls setConnected(false),
        // which starts a new timer, giving a retry every five seconds until success or pause.
        reconnectTimer = object : CountDownTimer(5000, 5000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                connect()
            }
        }.start()
    }

    private fun subscribeToStateUpdates() {
        // Unlike connect(), this toggles the loading indicator rather than sync, registers the
        // event listener, always reports a failure, and does not empty the local list.
        val d = interactor.setErrorHandler(this)
            .doOnSubscribe {
                view?.setLoading(true)
            }
            .doOnTerminate { view?.setLoading(false) }
            .subscribe(
                {
                    interactor.resetChat()
                    setConnected(true)
                    interactor.setOnEventListener(onUserInfo, onConnectionChanged)
                    ensureConnected(true)
                },
                {
                    view?.showErrorResource(ResourceIds.connectionError)
                    setConnected(false)
                }
            )
        addDisposable(d)
    }

    fun onSaveButtonClick() {
        // Empty text shows an error and drops the quote. Changed text is sent as an edit.
        // Identical text just drops the quote; for example, a quote "hi" with input "hi" sends
        // nothing. Afterward the view's input and quote are cleared.
        view?.getMessageText()?.let { text ->
            when {
                text.isEmpty() -> {
                    IconResolver.showToast(context, ResourceIds.emptyMessageError)
                    quotedMessage = null
                }
                // With no quote, quotedMessage?.text is null, so any text takes this branch, and
                // editQuotedMessage only resets the quote.
                text != quotedMessage?.text -> editQuotedMessage(text)
                else -> quotedMessage = null
            }
        }
        view?.run {
            clearInput()
            clearQuote()
        }
    }

    fun onScrollToTop(onFinishListener: () -> Unit) {
        // Scrolling to the top loads older history; onFinishListener runs from requestHistory or,
        // when not connected, as the reconnect fallback.
        ensureConnected(callback = onFinishListener)
    }

    fun onSendButtonClick() {
        view?.apply {
            // Empty text sends nothing; the quote bar on the view is cleared either way.
            getMessageText()?.let { text ->
                if (text.isNotEmpty()) sendReplyText(text)
            }
            clearQuote()
        }
    }

    private fun loadHistory() {
        // Loaded messages are filtered, mapped to MessageItem and dispatched by state.
        val d = interactor.loadChatMessages()
            .map { it.filter(MessageTypeFilter()) }
            .map { MessageItemMapper.INSTANCE.map(it) }
            .doOnNext {
                // Sync is hidden on each emission and again on termination.
                view?.setSyncVisible(false)
            }
            .doOnTerminate { view?.setSyncVisible(false) }
            .subscribe(
                { dispatchMessages(it) },
                {
                    view?.showErrorResource(ResourceIds.historyLoadError)
                }
            )
        addDisposable(d)
    }

    fun prependHistory(history: List<MessageItem>) {
        // History is inserted at the front in its own order: [c, d] plus [a, b] gives [a, b, c,
        // d]. Only when the list was empty beforehand is a scroll marked pending.
        val firstMessage = messages.isEmpty()
        messages.addAll(0, history)
        updateMessageList(messages)
        if (firstMessage) view?.markScrollPending()
    }

    /**
     * Each of the five item subtypes is upserted with its own idBefore. Other content is ignored,
     * but the view is still marked for scrolling and sent the list again.
     */
    fun handleIncomingUpdate(newMessage: IdentifiedContent) {
        val item: MessageItem
        // A message added at the end of the conversation has no message before it.
        val idBefore: Message.Id?
        when (newMessage) {
            is MessageItem.OperatorItemModel -> {
                item = newMessage
                idBefore = newMessage.idBefore
                upsertMessage(item, idBefore, messages)
            }
            is MessageItem.VisitorItemModel -> {
                item = newMessage
                idBefore = newMessage.idBefore
                upsertMessage(item, idBefore, messages)
            }
            is MessageItem.InfoItemModel -> {
                item = newMessage
                idBefore = newMessage.idBefore
                upsertMessage(item, idBefore, messages)
            }
            is MessageItem.FileFromOperatorItemModel -> {
                item = newMessage
                idBefore = newMessage.idBefore
                upsertMessage(item, idBefore, messages)
            }
            is MessageItem.FileFromVisitorItemModel -> {
                item = newMessage
                idBefore = newMessage.idBefore
                upsertMessage(item, idBefore, messages)
            }
            else -> Unit
        }
        view?.markScrollPending()
        updateMessageList(messages)
    }

    /**
     * If an item has id idBefore, the update is inserted at that item's index, pushing the item
     * right: [a, b, c] with idBefore=b gives [a, update, b, c]. That branch does no duplicate
     * check. Otherwise an item with the same id is replaced, or the update is appended.
     */
    private fun upsertMessage(update: MessageItem, idBefore: Message.Id?, list: ArrayList<MessageItem>) {
        // находим индекс из списка, который ссылается на предыдущий id
        val indexBefore = list.indexOfFirst { it.id == idBefore }
        if (indexBefore == -1) {
            // обновляем либо добавляем
            val indexForReplace = list.indexOfFirst { it.id == update.id }
            if (indexForReplace != -1) list[indexForReplace] = update else list.add(update)
        } else {
            // вставляем с правильным id изходя из предыдущего
            list.add(indexBefore, update)
        }
    }

    override fun attachView(view: ChatView) {
        // History loading starts before the connection subscription.
        super.attachView(view)
        loadHistory()
        subscribeToStateUpdates()
    }

    override fun onViewDestroy() {
        super.onViewDestroy()
        interactor.disconnectChat()
    }

    override fun onViewPause() {
        super.onViewPause()
        // Cancelling the timer here stops timed reconnects while the screen is paused.
        interactor.connectChat()

        reconnectTimer?.cancel()
    }

    override fun onViewResume() {
        super.onViewResume()
        // If clearHistory throws IllegalStateException, a reconnect is started that reports
        // failure.
        try {
            interactor.clearHistory()
        } catch (e: IllegalStateException) {
            connect(true)
        }
    }

    fun onAttachPickClicked() {
        // Below Android 10 the picker opens only after storage permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view?.openFilePicker()
        } else {
            view?.requestStoragePermission()
                ?.subscribe { granted ->
                    if (granted) {
                        view?.openFilePicker()
                    } else {
                        view?.showMessageResource(ResourceIds.storagePermissionDenied)
                    }
                }
                ?.also { addDisposable(it) }
        }
    }

    fun handleSelectedFiles(urisData: Intent) {
        // Only the first attachment in the bundle is uploaded; a positive bundle.count is shown to
        // the user as an error with that count.
        interactor.getChatIntent(urisData)
            .ioToMain()
            .doOnSubscribe { view?.setLoading(true) }
            .doOnTerminate { view?.setLoading(false) }
            .subscribe(
                { bundle ->
                    val uri = (bundle.attachments[0] as AttachmentModel).uri
                    // Upload errors reach the view as plain error text.
                    val onUploadError: (String) -> Unit = ::showSendError
                    interactor.uploadAttachment(uri, onUploadError)
                    if (bundle.count > 0) {
                        view?.showError(context.getString(ResourceIds.attachmentsSkippedFormat, bundle.count))
                    }
                },
                {
                    view?.showErrorResource(ResourceIds.attachmentError)
                }
            )
            .also { addDisposable(it) }
    }

    override fun onError(error: WebimError<FatalErrorHandler.FatalErrorType>) {
        // A ban or any unlisted fatal type shows a fatal message and disconnects. An expired
        // provided visitor is treated as a lost connection, which starts the timed reconnect.
        when (error.errorType) {
            FatalErrorHandler.FatalErrorType.VISITOR_BANNED -> {
                view?.showFatalError(ResourceIds.visitorBanned)
                interactor.disconnectChat()
            }
            FatalErrorHandler.FatalErrorType.PROVIDED_VISITOR_EXPIRED -> setConnected(false)
            else -> {
                view?.showFatalError(ResourceIds.fatalError)
                interactor.disconnectChat()
            }
        }
    }

    /**
     * Отменить редактирование.
     */
    fun cancelEditing() {
        view?.apply {
            clearInput()
            clearQuote()
        }
        quotedMessage = null
    }

    /**
     * Отменить цитирование.
     */
    fun cancelQuoting() {
        // Unlike cancelEditing, the view's quote bar is left as is; only the input and the stored
        // quote are reset.
        view?.clearInput()
        quotedMessage = null
    }

    /**
     * Действие над сообщением.
     */
    fun onMessageAction(actionType: MessageAction, id: Message.Id) {
        val element = findMessageById(id)
        // Unknown ids do nothing; DELETE passes the server message rather than the item.
        element?.let {
            when(actionType) {
                MessageAction.EDIT -> startEditing(it)
                MessageAction.SAVE_FILE -> saveFile(it)
                MessageAction.REPLY -> startReplying(it)
                MessageAction.COPY -> copyMessageText(it)
                MessageAction.DELETE -> deleteMessage(it.serverMessage)
                MessageAction.SHOW_FULLSCREEN -> showFullscreenImage(it)
                else -> Unit
            }
        }
    }

    /**
     * Удаляет сообщение из списка истории.
     */
    fun removeMessage(targetMessage: IdentifiedContent) {
        // The view is updated only when the id was found.
        messages.indexOfFirst { it.id == targetMessage.id() }.also { index ->
            if (index != -1) {
                messages.remove(messages[index])
                updateMessageList(messages)
            }
        }
    }

    /**
     * Обновления сообщения в списке истории.
     */
    fun replaceMessage(newStateMessage: MessageItem) {
        // The replacement keeps the item's position; an unknown id changes nothing and does not
        // refresh the view.
        messages.indexOfFirst { it.id == newStateMessage.id }.also { index ->
            if (index != -1) {
                messages[index] = newStateMessage
                updateMessageList(messages)
            }
        }
    }

    companion object {
        const val DEFAULT_LIMIT = 8
    }
}
