/*
 * Drives the letter list for one mail folder. Mailbox tags load first, and then every reload
 * (date, search, refresh, delete, new-letter events) goes through filterSubject, where switchMap
 * replaces the running document stream so only the latest filter feeds the list. The presenter
 * owns `items`, edits it in place and hands the whole list to the view through showItems. An
 * EmptyListItem placeholder is appended while the next page is awaited and is removed when data,
 * an error or the end of a stream arrives. bindView must be called first, because it attaches the
 * view and starts every subscription.
 */
package com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp

import app.documents.access.DocumentAction
import app.ui.adapter.InsertObserver
import com.melrinia.mobile.presentation.base.mvp.BasePresenter
import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.adapter.model.LetterItemModel
import converters.ErrorConverter
import app.log.DateRange
import app.rx.ext.mapErrors
import app.events5.EventSubject
import folders.MailFolder
import app.util.ErrorMessageFormatter
import app.model.identified.IdentifiedContent
import app.data.api.DocumentSync
import app.data.api.TagRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.filter.FlaggedTimestampParam
import app.filter.FilterParam
import app.filter.LettersFilterParam as LettersFilterState
import app.filter.TimestampParam
import app.filter.ToggledTimestampParam
import app.letters.filter.LettersFilterParam
import app.rx.ext.bind
import app.mapping.model.ResponseMapper
import ui.placeholder.EmptyListItem
import app.resources.ResourceIds
import app.rx.ext.ioToMain
import app.changes.LetterCreatedEvent
import logging.AppLogger
import app.productevents.ui.ProductEventsView

class LettersListPresenter(
    private val letterCreateNotifier: EventSubject<LetterCreatedEvent>,
    private val thesaurusInteractor: TagRepository,
    private val lettersTab: MailFolder,
    interactor: DocumentSync
) : BasePresenter<ProductEventsView, DocumentSync>(interactor) {

    /**
     * Has no replay, so a filter reaches the letter stream only if it is emitted after
     * subscribeLettersSource subscribes; that method emits the current filter itself for this
     * reason.
     */
    private val filterSubject = PublishSubject.create<LettersFilterParam>()

    /**
     * Holds the save-permission result from observeSaveState; in DRAFTS it makes a tap open the
     * editor instead of the reader.
     */
    private var selectionMode = false
    /**
     * Date and favourites state shown in the view's filter UI, separate from the filter actually
     * applied.
     */
    private var lettersFilter = LettersFilterState.getDefault()
    /**
     * The filter last taken by switchMap; refresh, reset and new-letter reloads re-emit it
     * unchanged.
     */
    private var filter: LettersFilterParam = LettersFilterParam(DateRange(null, null), false, "")
    private var items: MutableList<IdentifiedContent> = mutableListOf()


    /**
     * Scrolls only when rows are inserted at the head (position 0), so newly arrived letters stay
     * in sight; inserts further down leave the scroll position alone.
     */
    private val scrollListener: InsertObserver =
        InsertObserver { position: Int, _: Int ->
            if(position == 0) view?.scrollToPosition(position)
        }

    fun bindView(view: ProductEventsView) {
        super.attachView(view)

        view.setFilter(lettersFilter)
        observeSaveState()
        loadMailboxes()
        view.addInsertObserver(scrollListener)

        observeUnreadCounts()
    }

    /**
     * A plain timestamp reloads the whole list, while flag and read toggles patch a single row
     * without reloading; any other param is ignored.
     */
    fun handleAction(action: FilterParam) {
        when (action) {
            is TimestampParam -> resetList(action.timestamp)
            is FlaggedTimestampParam -> updateLetterFlag(action.timestamp, action.enabled)
            is ToggledTimestampParam -> updateLetterRead(action.timestamp, action.enabled)
            else -> return
        }
    }

    /**
     * Drafts open in the editor only when saving is permitted; otherwise every letter opens
     * read-only with its folder.
     */
    fun onLetterClicked(letter: LetterItemModel) {
        if (lettersTab == MailFolder.DRAFTS && selectionMode) {
            view?.editLetter(letter.id)
        } else {
            view?.openLetter(letter.id, lettersTab)
        }
    }

    fun onLetterCopyClicked(letter: LetterItemModel) {
        view?.createLetter(letter.id.toInt())
    }

    /**
     * Empties the rows at once so stale letters are not shown, then re-emits the current filter so
     * switchMap drops the running stream and loads again.
     */
    private fun resetList(timestamp: Long) {
        items.clear()
        view?.showItems(items)
        filterSubject.onNext(filter)
    }

    fun onLetterDeleteClicked(letter: LetterItemModel) {
        view?.showConfirmDialog {
            // Runs only after the user confirms; on success the list is reloaded from the source
            // rather than the row being removed locally.
            addDisposable(interactor.removeDocument(letter.id.toLong())
                .ioToMain()
                .mapErrors(DeleteErrorMapper)
                .subscribe(
                    {
                        resetList(letter.id.toLong())
                    },
                    { e ->
                        view?.showDocument(ErrorMessageFormatter.format(e, ResourceIds.letterDeleteError))
                    }
                )
            )
        }
    }

    fun onLetterMarkClicked(letter: LetterItemModel) {
        // Sends the inverse of the starred state seen at click time, and on success patches the
        // row with that same inverse value.
        val disposable = interactor.startDownload(letter.id, !letter.isStarred)
            .ioToMain()
            .mapErrors(FlagErrorMapper)
            .subscribe(
                {
                    updateLetterFlag(letter.id.toLong(), !letter.isStarred)
                },
                { e ->
                    AppLogger.logError(this, "Ошибка проставления метки сообщения", null, 0, null)
                    view?.showDocument(ErrorMessageFormatter.format(e, ResourceIds.letterFlagError))
                }
            )
        addDisposable(disposable)
    }

    override fun detachView() {
        super.detachView()
        view?.removeInsertObserver(scrollListener)
    }

    fun onLetterPrintClicked(letter: LetterItemModel) {
        val disposable = interactor.getDocumentFile(letter.id)
            .ioToMain()
            .mapErrors(FileErrorMapper)
            .subscribe(
                { file -> view?.shareFile(file) },
                { e -> view?.showDocument(ErrorMessageFormatter.format(e, ResourceIds.letterFileError)) }
            )
        addDisposable(disposable)
    }

    private fun updateLetterFlag(id: Long, isFlagged: Boolean) {
        // Ids are matched as strings; -1 means the letter is not loaded, and non-letter rows such
        // as the placeholder are never patched.
        val index = items.indexOfFirst { it.id() == id.toString() }
        if (index != -1 && items[index] is LetterItemModel) {
            val letter = items[index] as LetterItemModel
            items[index] = letter.copy(isStarred = isFlagged)
            view?.showItems(items)
        }
    }

    private fun updateLetterRead(id: Long, isRead: Boolean) {
        val index = items.indexOfFirst { it.id() == id.toString() }
        if (index >= 0 && items[index] is LetterItemModel) {
            val letter = items[index] as LetterItemModel
            items[index] = letter.copy(isRead = isRead)
            view?.showItems(items)
        }
    }

    fun onLetterReplyClicked(letter: LetterItemModel) {
        view?.createLetterFromTemplate(letter.id.toInt())
    }

    /**
     * Reached through doFinally when a per-filter stream ends or is replaced. Example: items [A,
     * EmptyListItem] becomes [A], and the empty state is hidden.
     */
    private fun hideLoadMore() {
        view?.setRefreshing(false)
        view?.setupListHandlers()

        items.remove(EmptyListItem.INSTANCE)
        view?.showItems(items)
        view?.showEmptyState(items.isEmpty())
    }

    /**
     * Shows the empty state regardless of rows already loaded; the retry action re-emits the
     * current filter.
     */
    private fun onLettersLoadError(e: Throwable) {
        view?.setRefreshing(false)
        items.remove(EmptyListItem.INSTANCE)
        view?.showItems(items)
        view?.showEmptyState(true)
        view?.showConfirmation(ErrorMessageFormatter.format(e, ResourceIds.lettersLoadError)) { refreshFilter() }
    }

    /**
     * Appends rather than replaces: the list is cleared only by setLoading(true) at the start of
     * each filter's stream, so later emissions for the same filter add to it.
     */
    private fun onLettersLoadNext(letters: List<LetterItemModel>) {
        view?.setRefreshing(false)
        items.remove(EmptyListItem.INSTANCE)
        items.addAll(letters)
        view?.showItems(items)
        view?.showEmptyState(items.isEmpty())
    }

    private fun onMailboxesLoadError(e: Throwable) {
        view?.setRefreshing(false)
        view?.showEmptyState(true)
        // Retry reruns the mailbox load, which on success subscribes the letter source again.
        view?.showConfirmation(ErrorMessageFormatter.format(e, ResourceIds.lettersLoadError)) { loadMailboxes() }
    }

    fun setDateFilter(dates: DateRange) {
        // Only the date range is replaced; the favourites flag and other fields keep their current
        // values.
        lettersFilter = LettersFilterState.`copy$default`(lettersFilter, null, dates, false, 5, null)
        // Takes dates and the favourites flag from the view state, keeping the query of the last
        // applied filter.
        filterSubject.onNext(LettersFilterParam.`copy$default`(filter, lettersFilter.dates, lettersFilter.onlyFavorites, null, 4, null))
    }

    fun setSearchQuery(query: String) {
        // Only the query is replaced; dates and the favourites flag stay as in the last applied
        // filter.
        filterSubject.onNext(LettersFilterParam.`copy$default`(filter, null, false, query, 3, null))
    }

    fun refreshFilter() {
        filterSubject.onNext(filter)
    }

    /**
     * Appends the placeholder as a loading footer and asks the interactor to flush, without
     * clearing the list.
     */
    fun onScrollToBottom() {
        setLoading(false)
    }

    private fun observeUnreadCounts() {
        // sample(50 ms) turns a burst of created-letter events into at most one reload per 50 ms
        // window.
        val disposable = letterCreateNotifier.asObservable()
                .bind(requireView())
                .sample(50, TimeUnit.MILLISECONDS)
                .subscribe({ filterSubject.onNext(filter) }) {}
        addDisposable(disposable)
    }

    /**
     * Receives the mailbox tags as maps read by the keys "id", "name" and "branch"; these fill
     * each letter's comment and signature.
     */
    private fun subscribeLettersSource(mailboxes: List<Map<String, String>>) {
        val disposable: Disposable = filterSubject
            .observeOn(Schedulers.io())
            .doOnNext {
                if (lettersTab == MailFolder.INBOX) {
                    // In INBOX the interactor is reset before every new filter, on the io thread.
                    interactor.reset()
                }
            }
            .switchMap { filter ->
                this@LettersListPresenter.filter = filter
                interactor.mergeDocuments(filter,lettersTab.toLettersFilter())
                interactor.observeDocuments()
                    // The first page is asked for once its stream listens (a pager with none loads nothing), not for a filter dropped since.
                    .mergeWith(Completable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).doOnComplete { setLoading(true) })
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .map {
                        // Подставляем имя и филиал почтового ящика письма
                        it.forEach { iLetter ->
                            val currentMailbox = mailboxes.firstOrNull { it["id"] == iLetter.MAILBOX_ID }
                            // A letter whose MAILBOX_ID matches no tag gets empty strings, never
                            // null.
                            iLetter.comment = currentMailbox?.get("name") ?: ""
                            iLetter.signature = currentMailbox?.get("branch") ?: ""
                        }

                        it
                    }
                    .map { ResponseMapper.INSTANCE.mapList(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { hideLoadMore() }
                        // A newer filter drops this stream from the io thread: the list is still touched on the main one.
                        .unsubscribeOn(AndroidSchedulers.mainThread())
            }
            .mapErrors(LettersErrorMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this@LettersListPresenter::onLettersLoadNext, this@LettersListPresenter::onLettersLoadError)
        addDisposable(disposable)
        // Starts the first load; without it nothing reaches the switchMap until some other trigger
        // fires.
        filterSubject.onNext(filter)
    }

    /**
     * true prepares a fresh result (handlers, spinner, cleared rows, top scroll); false adds the
     * load-more footer. Both end by flushing the interactor.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            view?.setupListHandlers()
            view?.setRefreshing(true)
            items.clear()
            view?.scrollToTop()
        } else {
            items.add(EmptyListItem.INSTANCE)
            view?.showItems(items)
        }
        interactor.flush()
    }

    private fun loadMailboxes() {
        // Errors are converted before the thread switch; the spinner is on from subscription until
        // the tags arrive or fail.
        val disposable = thesaurusInteractor.getTags()
            .mapErrors(FilterErrorMapper)
            .ioToMain()
            .doOnSubscribe { view?.setRefreshing(true) }
            .doFinally { view?.setRefreshing(false) }
            .subscribe(this@LettersListPresenter::subscribeLettersSource, this@LettersListPresenter::onMailboxesLoadError)
        addDisposable(disposable)
    }

    private fun observeSaveState() {
        // zip waits for both checks; first is readiness, second is the save permission, which also
        // sets selectionMode.
        val disposable = Singles.zip(
             interactor.isReady().subscribeOn(Schedulers.io()),
             interactor.checkPermission("letter", DocumentAction.SAVE).subscribeOn(Schedulers.io()))
             .ioToMain()
             .subscribe({
                selectionMode = it.second
                view?.updateFolder(lettersTab, it.second, it.first)
                // Letters that came before the list's adapter was made are shown in it.
                view?.showItems(items)
            },{
                // On any failure the folder is shown as neither ready nor savable, and the rows
                // are still pushed to the view.
                view?.updateFolder(lettersTab, false, false)
                view?.showItems(items)
            })
        addDisposable(disposable)
    }

    /**
     * Each of the five mappers returns the converted error, or the original throwable when the
     * converter gives null, so an error is never swallowed.
     */
    private object FilterErrorMapper : (Throwable) -> Throwable {
        override fun invoke(it: Throwable): Throwable {
            return ErrorConverter.convert(it) ?: it
        }
    }

    private object DeleteErrorMapper : (Throwable) -> Throwable {
        override fun invoke(it: Throwable): Throwable {
            return ErrorConverter.convert(it) ?: it
        }
    }

    private object FlagErrorMapper : (Throwable) -> Throwable {
        override fun invoke(it: Throwable): Throwable {
            return ErrorConverter.convert(it) ?: it
        }
    }

    private object FileErrorMapper : (Throwable) -> Throwable {
        override fun invoke(it: Throwable): Throwable {
            return ErrorConverter.convert(it) ?: it
        }
    }

    private object LettersErrorMapper : (Throwable) -> Throwable {
        override fun invoke(it: Throwable): Throwable {
            return ErrorConverter.convert(it) ?: it
        }
    }
}
