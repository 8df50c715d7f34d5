/*
 * Drives a merchant's QR-code list screen. It loads the codes through the interactor, adds two
 * per-code flags to each one, caches the result and pushes filtered, date-grouped lists to the
 * attached view. Filtering is local: every category, date or query change emits a new filter into
 * a BehaviorSubject, and a switchMap re-filters the cached list without a new request. The account
 * change runs as a sequence: a code is selected, an account is chosen, the permission is checked,
 * and sign sends the account, BIC and code id.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qrs.list.mvp

import app.accounts.select.SelectAccountDelegateAdapterItem
import android.content.Context
import android.os.Build
import com.melrinia.mobile.presentation.base.mvp.BasePresenter
import app.thesaurus.qr.ThesaurusSbpQrCodeItem as ThesaurusSbpQrCodeItemModel
import converters.ErrorConverter
import app.log.DateRange
import app.document.status.DocumentStatus
import app.weldania.QrCodeFilter
import app.filter.QrCodeFilter as QrCodeCategory
import filters.QrCodeListFilter
import app.documents.format.DocumentFormat
import model.header.SimpleHeaderModel
import app.data.api.UserLookup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.model.identified.IdentifiedContent
import app.signkey.param.SignKeyType as KeyType
import logging.AppLogger
import qr.payment.mapping.QrPaymentInfoMapper
import mapping.QrCodeMapper as QrCodeModelMapper
import merchant.screen.MerchantScreenModel
import app.documents.access.DocumentAction
import sbp.qrcode.model.SbpQrCodeUiModel
import app.resources.ResourceIds2
import app.rx.ext.ioToMain
import app.rx.ext.mapErrors
import app.signkey.param.SignKeyParam
import app.scan.QrSource
import app.util.ErrorMessageFormatter
import app.util.StringUtils
import app.attachments2.AttachmentView

class MerchantQrCodesPresenter(
    interactor: UserLookup,
    val merchant: MerchantScreenModel,
    private val context: Context
) : BasePresenter<AttachmentView, UserLookup>(interactor) {


    /**
     * Holds the latest filter, and a late subscriber still receives the most recent one. Each
     * onNext re-filters the cached qrCodes and does not reload them.
     */
    private val filterSubject: BehaviorSubject<QrCodeListFilter> = BehaviorSubject.create()

    /**
     * Set by onAccountSelected together with bic. buildParams throws if it is still null when sign
     * runs.
     */
    private var accountNumber: String? = null
    /**
     * Cache of the last successful load, starting empty. observeQrCodes only filters this list and
     * never calls the server.
     */
    private var qrCodes: List<ThesaurusSbpQrCodeItemModel> = listOf()
    /**
     * Set by onChangeAccountClick or onSelectQrCode. When it is null, buildParams sends an empty
     * QR_ID.
     */
    private var selectedQrCode: ThesaurusSbpQrCodeItemModel? = null
    private var bic: String? = null

    /**
     * Scoped to this merchant's id. The switchMap in observeQrCodes overwrites it with each
     * emitted value, so the copy-based handlers build on the last applied filter.
     */
    private var filter = QrCodeListFilter.default().copy(
        merchantId = merchant.id
    )

    /**
     * Fetches codes with the current filter, passes the isReady result into the mapper, then
     * requests two flags per code and copies them into each item. On success the cache is replaced
     * and the filter is re-emitted, and that emission is what brings the list to the view. On
     * failure only an error is shown and the old cache stays.
     */
    private fun loadQrCodes() {
        addDisposable(
            interactor.isReady().flatMap { isSupport ->
                interactor.listUsers(filter)
                    .map {
                        QrPaymentInfoMapper(isSupport).mapList(it)
                    }.flatMap { qrCodes ->
                        if (qrCodes.isEmpty()) {
                            // In RxJava 2, zipping zero sources signals NoSuchElementException
                            // instead of an empty list, so an empty result skips the zip.
                            Single.just(qrCodes)
                        } else {
                            // Each code's flag request is its own Single, and one failure fails
                            // the whole load. The zipper receives results in input order, so each
                            // Triple pairs a code with its own flags.
                            Single.zip(
                                qrCodes.map {
                                    // flag.first and flag.second become the two fields that the
                                    // mask in the copy below leaves unset.
                                    interactor.getFlags(
                                        it.account,
                                        StringUtils.pick(it.qrType, it.qrType),
                                    ).map { flag ->
                                        Triple(it, flag.first, flag.second)
                                    }
                                }
                            ) { data ->
                                (data.toList() as List<Triple<ThesaurusSbpQrCodeItemModel, Boolean, Boolean>>)
                                    .map { (qrCode, canEdit, canActivate) ->
                                        // 2621439: every field kept but canChangeAccount and canActivateLink.
                                        ThesaurusSbpQrCodeItemModel.`copy$default`(
                                            qrCode, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null,
                                            canEdit, canActivate, false, 2621439, null
                                        )
                                    }
                            }
                        }
                    }
            }
                .ioToMain()
                .subscribe(
                    {
                        // The cache is replaced before the emit because the switchMap reads
                        // qrCodes when the filter arrives. In the reverse order the previous list
                        // would be filtered.
                        qrCodes = it
                        filterSubject.onNext(filter)
                    },
                    {
                        view?.showErrorResource(ResourceIds2.qrCodesLoadError)
                    }
                )
        )
    }

    /**
     * Filters on an io thread and renders on the main thread. switchMap drops a pending pass when
     * a newer filter arrives, so only the latest filter reaches the view.
     */
    private fun observeQrCodes() {
        addDisposable(
            filterSubject.switchMap { f ->
                filter = f
                // qrCodes is captured when the filter arrives, not when the io thread runs the
                // map.
                Observable.just(qrCodes)
                    .map { qrCodeList ->
                        val qrCodeFilter = QrCodeFilter(filter)
                        qrCodeList.filter(qrCodeFilter::invoke)
                    }
                    .subscribeOn(Schedulers.io())
            }
                .map { addDateHeaders(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { qrCodeList ->
                        view?.setAttachButtonEnabled(qrCodeList.isEmpty())
                        view?.showAttachments(qrCodeList)
                    },
                    {
                        view?.showErrorResource(ResourceIds2.qrCodesFilterError)
                    }
                )
        )
    }

    /**
     * Groups items by registration date and puts a header, built from the group's first item,
     * before each group. groupBy keeps first-appearance order, so dates A, B, A give [header A,
     * item1, item3, header B, item2]. An empty list gives no headers.
     */
    private fun addDateHeaders(items: List<ThesaurusSbpQrCodeItemModel>): List<IdentifiedContent> {
        val entries = items.groupBy { it.dateReg }.entries
        return entries.flatMap { (_, items) ->
            listOf<IdentifiedContent>(SimpleHeaderModel(items.first().formatDateReg())) + items
        }
    }

    /**
     * Downloads the code's file and saves it through the view. The server-supplied name wins,
     * otherwise fileName builds one. A null save result shows qrCodeDownloadError, and a failed
     * request shows the formatted error instead.
     */
    private fun openDocument(qrCode: ThesaurusSbpQrCodeItemModel) {
        addDisposable(
            interactor.getUserPair(qrCode.id, qrCode.merchantName, qrCode.amount)
                .map { content ->
                    view?.saveStreamToUri(
                        content.second?.byteStream(),
                        content.first ?: fileName(qrCode.amount, qrCode.merchantName)
                    )
                }
                .ioToMain()
                .subscribe(
                    {
                        if (it != null) {
                            view?.showImage(it)
                        } else {
                            view?.showErrorResource(ResourceIds2.qrCodeDownloadError)
                        }
                    },
                    {
                        view?.showDocument(
                            ErrorMessageFormatter.format(it, ResourceIds2.qrCodeDownloadError)
                        )
                    }
                )
        )
    }

    /**
     * Runs after an account is chosen. On success the view's input is cleared, and on failure only
     * the formatted permission error is shown.
     */
    private fun checkChangeAccountPermission() {
        addDisposable(
            interactor.checkPermission("sbp_qr_code_change_account", DocumentAction.SIGN)
                .ioToMain()
                .subscribe(
                    {
                        view?.clearInput()
                    },
                    {
                        view?.showDocument(
                            ErrorMessageFormatter.format(
                                it,
                                ResourceIds2.changeAccountPermissionError
                            )
                        )
                    }
                )
        )
    }

    /**
     * checkNotNull throws IllegalStateException when no account is chosen. sign evaluates this map
     * as an argument before the Rx chain exists, so that exception leaves sign directly and does
     * not reach the error callback.
     */
    private fun buildParams(): Map<String, String?> {
        val p = mutableMapOf<String, String?>()
        p["ACCOUNT"] = checkNotNull(accountNumber) { "Счет не выбран" }
        p["BIC"] = bic
        // A missing selection still sends the QR_ID key, with an empty value.
        p["QR_ID"] = selectedQrCode?.qrId ?: ""
        return p
    }

    private fun requireStoragePermission(action: () -> Unit) {
        // Before Android Q the storage permission is requested first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the action runs at once.
            action()
        } else {
            // With no view attached, observeVisibility is not reached and the action never runs.
            view?.observeVisibility()?.subscribe { permitted ->
                if (permitted) {
                    action()
                } else {
                    view?.showMessageResource(ResourceIds2.storagePermissionDenied)
                }
            }?.let { addDisposable(it) }
        }
    }

    /**
     * Builds the fallback name when the server gives none, always with the PDF extension. An empty
     * amount selects the template without the amount.
     */
    private fun fileName(amount: String, merchantName: String): String =
        if (amount.isEmpty()) {
            context.getString(
                ResourceIds2.qrCodeFileName,
                merchantName,
                DocumentFormat.PDF.fileFormat
            )
        } else {
            context.getString(
                ResourceIds2.qrCodeFileNameWithAmount,
                merchantName,
                amount,
                DocumentFormat.PDF.fileFormat
            )
        }

    /**
     * True only for a non-TOKEN key that the interactor reports as enabled. In that case sign
     * passes the result to the view instead of showing its status.
     */
    private fun isAllowed(signKeyParam: SignKeyParam): Boolean {
        return signKeyParam.type != KeyType.TOKEN && interactor.isEnabled(signKeyParam.id)
    }

    /**
     * Rejected shows the server's description, or the generic error when that is empty. Executed
     * confirms the change. Any other status shows the generic error filled with that status's
     * label.
     */
    fun showQrCodeStatus(qrCodeModel: SbpQrCodeUiModel) {
        when (qrCodeModel.status) {
            DocumentStatus.Rejected.id ->
                view?.showError(
                    qrCodeModel.statusDesc.ifEmpty {
                        context.getString(ResourceIds2.qrCodeStatusError)
                    }
                )
            DocumentStatus.Executed.id ->
                view?.showMessageResource(ResourceIds2.qrCodeAccountChanged)
            else ->
                view?.showError(
                    context.getString(
                        ResourceIds2.qrCodeStatusError,
                        DocumentStatus.fromId(qrCodeModel.status).getLabel(context)
                    )
                )
        }
    }

    /**
     * Sends the account change with the key's credentials and maps the reply to a UI model. A null
     * conversion keeps the original error. Loading is shown from subscribe until success, error or
     * disposal.
     */
    fun sign(signKeyParam: SignKeyParam) {
        addDisposable(
            interactor.findUser(
                "sbp_qr_code_change_account",
                buildParams(),
                signKeyParam.id,
                signKeyParam.certificateId,
                signKeyParam.password,
                signKeyParam.thumbprint,
                signKeyParam.type.value
            )
                .map { QrCodeModelMapper.INSTANCE.map(it) }
                .ioToMain()
                .mapErrors { ErrorConverter.convert(it) ?: it }
                .doOnSubscribe { view?.setLoading(true) }
                .doFinally { view?.setLoading(false) }
                .subscribe(
                    { qrCodeModel ->
                        if (isAllowed(signKeyParam)) {
                            view?.showMessageInfo(signKeyParam, qrCodeModel)
                        } else {
                            showQrCodeStatus(qrCodeModel)
                        }
                    },
                    {
                        view?.showDocument(
                            ErrorMessageFormatter.format(
                                it,
                                ResourceIds2.changeAccountSignError
                            )
                        )
                    }
                )
        )
    }

    fun reloadQrCodes() {
        // The button stays disabled until observeQrCodes renders the new list and sets it again.
        view?.setAttachButtonEnabled(false)
        loadQrCodes()
    }

    override fun attachView(view: AttachmentView) {
        super.attachView(view)
        // observeQrCodes subscribes before loadQrCodes starts, so the emission after the first
        // load finds a subscriber.
        view.showSourcePicker(filter)
        observeQrCodes()
        loadQrCodes()
        view.setAdminMode(interactor.isAdmin)
    }

    fun onItemClick(qrCode: ThesaurusSbpQrCodeItemModel) {
        view?.showChatItem(
            qrCode.id,
            QrSource.QR
        )
    }

    fun onItemError(item: ThesaurusSbpQrCodeItemModel) {
        view?.showErrorMessage(item.id)
    }

    fun onDownloadClick(item: ThesaurusSbpQrCodeItemModel) {
        requireStoragePermission {
            openDocument(item)
        }
    }

    /**
     * Copies the last applied filter with one field changed. The list is re-filtered locally
     * without a reload, and the same holds for the two handlers below.
     */
    fun filterByCategory(category: QrCodeCategory) {
        filterSubject.onNext(
            filter.copy(
                category = category
            )
        )
    }

    fun onDatesChanged(dates: DateRange) {
        filterSubject.onNext(
            filter.copy(
                dates = dates
            )
        )
    }

    fun onQueryChanged(query: String) {
        filterSubject.onNext(
            filter.copy(
                query = query
            )
        )
    }

    fun onAccountSelected(account: SelectAccountDelegateAdapterItem) {
        // While interactor.isReset is true, no account is stored and no permission check runs.
        if (interactor.isReset) {
            view?.showErrorResource(ResourceIds2.changeAccountUnavailable)
            return
        }
        // Stored for buildParams before the permission check runs.
        accountNumber = account.accountNumber
        bic = account.bic
        checkChangeAccountPermission()
    }

    /** The create button: the wizard that registers a QR code for this merchant. */
    fun onCreateQrCodeClick() {
        view?.showAttachment(merchant)
    }

    /** A code's account is to be changed: the code is kept and the accounts are offered. */
    fun onChangeAccountClick(item: ThesaurusSbpQrCodeItemModel) {
        selectedQrCode = item
        view?.finishScreen()
    }

    /** A payment is to be taken with a code. */
    fun onNewPurchaseClick(item: ThesaurusSbpQrCodeItemModel) {
        view?.showMessage(item.qrId)
    }

    fun onMoreClick(item: ThesaurusSbpQrCodeItemModel) {
        view?.showBottomSheet(item)
    }

    fun onDeleteClick(item: ThesaurusSbpQrCodeItemModel) {
        // An empty id is logged and rejected without a request.
        if (item.id.isEmpty()) {
            AppLogger.log(this, "Ошибка удаления QR-кода", null, 4, null)
            view?.showErrorResource(ResourceIds2.qrCodeDeleteError)
            return
        }
        addDisposable(
            interactor.removeUser(item.id).ioToMain()
                .mapErrors { ErrorConverter.convert(it) ?: it }
                .subscribe(
                    {
                        view?.showMessageResource(ResourceIds2.qrCodeDeleted)
                        // After a delete the whole list is reloaded instead of removing the item
                        // from the cache.
                        reloadQrCodes()
                    },
                    {
                        view?.showDocument(
                            ErrorMessageFormatter.format(it, ResourceIds2.qrCodeDeleteError)
                        )
                    }
                )
        )
    }

    fun onSelectQrCode(item: ThesaurusSbpQrCodeItemModel?) {
        // Null is accepted here, and buildParams then sends an empty QR_ID.
        selectedQrCode = item
        view?.finishScreen()
    }

    /**
     * A true result opens the same screen as the create button, and false reports that the
     * required accounts are missing. A failure is only logged and the view gets no message.
     */
    fun checkBlockedState() {
        addDisposable(
            interactor.isBlocked()
                .ioToMain()
                .doOnSubscribe { view?.setLoading(true) }
                .doFinally { view?.setLoading(false) }
                .subscribe(
                    {
                        if (it) {
                            view?.showAttachment(merchant)
                        } else {
                            view?.showMessageResource(ResourceIds2.noRequiredAccounts)
                        }
                    },
                    {
                        AppLogger.log(
                            this,
                            "Ошибка проверки необходимых для работы счетов", null, 4, null
                        )
                    }
                )
        )
    }

    fun onQrIdClick(item: ThesaurusSbpQrCodeItemModel) {
        view?.showMessage(item.qrId)
    }
}
