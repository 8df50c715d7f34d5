package com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp

import app.documents.access.DocumentAction
import app.ui.adapter.InsertObserver
import com.melrinia.mobile.presentation.base.mvp.BasePresenter
import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.adapter.model.LetterItemModel
import converters.ErrorConverter
import app.log.DateRange
import errors.mapErrors
import app.events5.EventSubject
import feature.folder.MailFolder
import formatting.formatError
import app.model.identified.IdentifiedContent
import app.data.api.DocumentSync
import app.data.api.TagRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.filter.FlaggedTimestampParam
import letterlist.LetterListAction
import letterlist.LettersFilterState
import app.filter.TimestampParam
import app.filter.ToggledTimestampParam
import lettersfilter.LettersFilterParam
import lifecycle.bind
import app.mapping.model.ResponseMapper
import ui.placeholder.EmptyListItem
import app.resources.ResourceIds
import wizard.contextual.ioToMain
import sbp.SbpB2bPreProcessor
import util.AppTimer
import util.logError
import app.productevents.ui.ProductEventsView

class LettersListPresenter(
    private val letterCreateNotifier: EventSubject<SbpB2bPreProcessor>,
    private val thesaurusInteractor: TagRepository,
    private val lettersTab: MailFolder,
    interactor: DocumentSync
) : BasePresenter<ProductEventsView, DocumentSync>(interactor) {

    private val filterSubject = PublishSubject.create<LettersFilterParam>()

    private var selectionMode = false
    private var lettersFilter = LettersFilterState.default
    private var filter: LettersFilterParam = LettersFilterParam.empty
    private var items: MutableList<IdentifiedContent> = mutableListOf()


    /**
     * An insert at position 0 brings the top item into view, so newly arrived letters are visible.
     */
    private val scrollListener: InsertObserver =
        InsertObserver { position: Int, _: Int ->
            if(position == 0) view?.showTopItem(position)
        }

    fun bindView(view: ProductEventsView) {
        super.attachView(view)

        view.showFilter(lettersFilter)
        observeSaveState()
        // The letters stream is subscribed only after mailboxes arrive, so names and branches can
        // be filled in.
        loadMailboxes()
        view.addScrollListener(scrollListener)

        observeUnreadCounts()
    }

    fun handleAction(action: LetterListAction) {
        when (action) {
            is TimestampParam -> resetList(action.timestamp)
            is FlaggedTimestampParam -> updateLetterFlag(action.timestamp, action.enabled)
            is ToggledTimestampParam -> updateLetterRead(action.timestamp, action.enabled)
            else -> return
        }
    }

    fun onLetterClick(letter: LetterItemModel) {
        // selectionMode holds the SAVE permission result set in observeSaveState.
        if (lettersTab == MailFolder.DRAFTS && selectionMode) {
            view?.openDraft(letter.id)
        } else {
            view?.openLetter(letter.id, lettersTab)
        }
    }

    fun onLetterAction(letter: LetterItemModel) {
        view?.showActionMenu(letter.id.toInt())
    }

    private fun resetList(timestamp: Long) {
        items.clear()
        view?.showItems(items)
        filterSubject.onNext(filter)
    }

    fun onLetterMenuRequest(letter: LetterItemModel) {
        view?.showDeleteDialog {
            addDisposable(interactor.removeDocument(letter.id.toLong())
                .ioToMain()
                .mapErrors(DeleteErrorMapper)
                .subscribe(
                    {
                        resetList(letter.id.toLong())
                    },
                    { e ->
                        view?.showDocument(e.formatError(ResourceIds.letterDeleteError))
                    }
                )
            )
        }
    }

    fun onLetterFlagToggle(letter: LetterItemModel) {
        val disposable = interactor.startDownload(letter.id, !letter.isFlagged)
            .ioToMain()
            .mapErrors(FlagErrorMapper)
            .subscribe(
                {
                    // Uses the same negation as the request, so the local flag matches what was
                    // sent.
                    updateLetterFlag(letter.id.toLong(), !letter.isFlagged)
                },
                { e ->
                    logError("Ошибка проставления метки сообщения")
                    view?.showDocument(e.formatError(ResourceIds.letterFlagError))
                }
            )
        addDisposable(disposable)
    }

    override fun detachView() {
        super.detachView()
        view?.removeScrollListener(scrollListener)
    }

    fun downloadLetterFile(letter: LetterItemModel) {
        val disposable = interactor.getDocumentFile(letter.id)
            .ioToMain()
            .mapErrors(FileErrorMapper)
            .subscribe(
                { file -> view?.openFile(file) },
                { e -> view?.showDocument(e.formatError(ResourceIds.letterFileError)) }
            )
        addDisposable(disposable)
    }

    private fun updateLetterFlag(id: Long, isFlagged: Boolean) {
        // Items are matched by string id. An unknown id or a non-letter item such as EmptyListItem
        // leaves the list unchanged.
        val index = items.indexOfFirst { it.id() == id.toString() }
        if (index != -1 && items[index] is LetterItemModel) {
            val letter = items[index] as LetterItemModel
            items[index] = letter.copy(isFlagged = isFlagged)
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

    fun onLetterDetails(letter: LetterItemModel) {
        view?.showLetterDetails(letter.id.toInt())
    }

    private fun hideLoadMore() {
        view?.showLoading(false)
        view?.clearLoadMore()

        // remove drops only the first EmptyListItem.
        items.remove(EmptyListItem)
        view?.showItems(items)
        view?.showEmpty(items.isEmpty())
    }

    private fun onLettersLoadError(e: Throwable) {
        view?.showLoading(false)
        items.remove(EmptyListItem)
        view?.showItems(items)
        view?.showEmpty(true)
        view?.showConfirmation(e.formatError(ResourceIds.lettersLoadError)) { view?.retry() }
    }

    /**
     * Appends rather than replaces. The list is emptied beforehand by setLoading(true) or
     * resetList.
     */
    private fun onLettersLoadNext(letters: List<LetterItemModel>) {
        view?.showLoading(false)
        items.remove(EmptyListItem)
        items.addAll(letters)
        view?.showItems(items)
        view?.showEmpty(items.isEmpty())
    }

    private fun onMailboxesLoadError(e: Throwable) {
        view?.showLoading(false)
        view?.showEmpty(true)
        view?.showConfirmation(e.formatError(ResourceIds.lettersLoadError)) { view?.retry() }
    }

    fun setDateFilter(dates: DateRange) {
        lettersFilter = lettersFilter.copy(dates = dates)
        // The dates are kept in lettersFilter for the filter panel, and onlyFavorites is carried
        // into the emitted filter.
        filterSubject.onNext(filter.copy(period = lettersFilter.dates, onlyFavorites = lettersFilter.onlyFavorites))
    }

    fun setSearchQuery(query: String) {
        filterSubject.onNext(filter.copy(queryText = query))
    }

    fun refreshFilter() {
        filterSubject.onNext(filter)
    }

    fun hideLoading() {
        setLoading(false)
    }

    private fun observeUnreadCounts() {
        val disposable = letterCreateNotifier.asObservable()
                .bind(requireView())
                .sample(50, TimeUnit.MILLISECONDS)
                .subscribe({ filterSubject.onNext(filter) }) {}
        addDisposable(disposable)
    }

    /**
     * Runs once the mailbox list has loaded. switchMap drops the previous document stream whenever
     * a new filter arrives, so only the latest filter's results reach the list.
     */
    private fun subscribeLettersSource(mailboxes: List<Map<String, String>>) {
        val disposable: Disposable = filterSubject
            .observeOn(Schedulers.io())
            .doOnNext {
                // Inbox resets the interactor before every reload; other folders keep their state.
                if (lettersTab == MailFolder.INBOX) {
                    interactor.reset()
                }
            }
            .switchMap { filter ->
                this@LettersListPresenter.filter = filter
                interactor.mergeDocuments(filter,lettersTab.toLettersFilter())
                AppTimer.schedule(100) {
                    setLoading(true)
                }

                interactor.observeDocuments()
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .map {
                        // Подставляем имя и филиал почтового ящика письма
                        it.forEach { iLetter ->
                            val currentMailbox = mailboxes.firstOrNull { it["id"] == iLetter.mailboxId }
                            iLetter.comment = currentMailbox?.get("name") ?: ""
                            iLetter.signature = currentMailbox?.get("branch") ?: ""
                        }

                        it
                    }
                    .map { ResponseMapper.map(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { hideLoadMore() }
            }
            .mapErrors(LettersErrorMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this@LettersListPresenter::onLettersLoadNext, this@LettersListPresenter::onLettersLoadError)
        addDisposable(disposable)
        // filterSubject does not replay, so filters sent before this subscription are lost; this
        // emission starts the first load.
        filterSubject.onNext(filter)
    }

    /**
     * true clears the items and scrolls to the top. false appends EmptyListItem as a placeholder,
     * which the load callbacks later remove. Both branches end with interactor.flush().
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            view?.clearLoadMore()
            view?.showLoading(true)
            items.clear()
            view?.scrollToTop()
        } else {
            items.add(EmptyListItem)
            view?.showItems(items)
        }
        interactor.flush()
    }

    private fun loadMailboxes() {
        val disposable = thesaurusInteractor.tags
            .mapErrors(FilterErrorMapper)
            .ioToMain()
            .doOnSubscribe { view?.showLoading(true) }
            .doFinally { view?.showLoading(false) }
            .subscribe(this@LettersListPresenter::subscribeLettersSource, this@LettersListPresenter::onMailboxesLoadError)
        addDisposable(disposable)
    }

    private fun observeSaveState() {
        // Both checks must succeed. If either fails, the state is shown as false for both.
        val disposable = Singles.zip(
             interactor.isReady().subscribeOn(Schedulers.io()),
             interactor.checkPermission("letter", DocumentAction.SAVE).subscribeOn(Schedulers.io()))
             .ioToMain()
             .subscribe({
                // first is isReady, second is the SAVE permission.
                selectionMode = it.second
                view?.showSelectionState(lettersTab, it.second, it.first)
            },{
                view?.showSelectionState(lettersTab, false, false)
            })
        addDisposable(disposable)
    }

    /**
     * If ErrorConverter returns null, the original throwable is passed on unchanged.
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
