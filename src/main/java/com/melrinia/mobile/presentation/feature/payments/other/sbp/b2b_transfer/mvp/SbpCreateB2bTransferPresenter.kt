/*
 * Drives a screen that builds, checks, saves, signs and then tracks an SBP B2B transfer document
 * that starts from a QR id. On attach, checkSignAccess gates prepareDocument. prepareDocument
 * builds an ObservableDocModel from two interactor calls, passes it through loadQrCodeDetails and
 * hands it to the view inside a CardWrap. onSubmit checks fields locally and then runs
 * loadDocumentContent, whose clean server check stores docContent. signDocument must run after
 * that, because it saves docContent and passes the returned id to sendSignedRequest, which either
 * shows a card or hands the status code to handleError, and handleError may start pollStatus.
 * statusResponse caches the first non-final status and is shared by pollStatus, onResultReceived
 * and showResult.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.mvp

import app.documents.access.DocumentAction
import android.content.Context
import android.net.Uri
import app.signkey.param.SignKeyType as AuthType
import app.document.view3.DocumentListView
import card.CardWrap
import com.melrinia.mobile.presentation.base.mvp.BasePresenter
import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel
import wizard.WizardType as PaymentDirection
import app.ui.field.FieldModel
import app.payment.document.DocumentFormatter
import converters.ErrorConverter
import converters.ErrorConverter as SignErrorConverter
import app.ui.format.AmountFormatter
import app.data.api.PreferenceStore
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import logging.logDebug
import logging.logWarning
import app.html.mapper.HtmlTextMapper
import payerinfo.PayerInfoProvider
import payerinfo.SbpQrCodeRepository
import app.resources.ResourceIds2
import app.config.ResultInfo
import app.rx.ext.mapErrors as mapError
import app.rx.ext.ioToMain
import app.signkey.param.SignKeyParam
import app.document.status.DocumentStatus
import app.document.status.ClientInfo as SbpB2bStatusResponse
import strings.empty
import utils.orDefault
import utils.toErrorMessage
import utils.toFormattedText
import utils.toStringMap
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketTimeoutException
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.concurrent.TimeUnit

/**
 * Every subscription is registered through addDisposable from BasePresenter, and each UI call goes
 * through the nullable view, so it is skipped when no view is attached. qrId serves both as the QR
 * field value and as the key for the isPreferenceSet, removePreference and getPreferences calls.
 */
class SbpCreateB2bTransferPresenter(
    interactor: PreferenceStore,
    private val qrId: String,
    private val modelToSaveProcessor: DocumentFormatter,
    private val sbpCreateB2bTransferPreProcessor: SbpQrCodeRepository,
    private val sbpCreateB2bTransferPostProcessor: PayerInfoProvider,
    private val context: Context
) : BasePresenter<DocumentListView, PreferenceStore>(interactor) {

    /**
     * Document type key passed to every interactor call that takes a type.
     */
    private val docType = "sbp_b2b_transfer"
    /**
     * Assigned only when prepareDocument succeeds, so onSubmit, onNdsChanged and signing throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var docModel: ObservableDocModel
    /**
     * Stays empty until loadDocumentContent passes with no warnings and no errors, and
     * signDocument sends whatever it holds at that moment.
     */
    private var docContent = mapOf<String, String>()
    /**
     * Starts as an already disposed handle so it is never null, and each pollStatus call replaces
     * it with its own subscription.
     */
    private var statusDisposable = Disposables.disposed()
    /**
     * While this is null, a final status shows the full result; once a status is cached, a final
     * status only updates the folder.
     */
    private var statusResponse: SbpB2bStatusResponse? = null

    private fun prepareDocument() {
        val sub = interactor.getSettings()
            .flatMap {
                // Both requests subscribe on the io scheduler, so zip runs them concurrently and
                // waits for both to finish.
                val tpl = interactor.updatePreferences(docType, null)
                    .subscribeOn(Schedulers.io())
                val attributes = interactor.getAttachments(docType)
                    .subscribeOn(Schedulers.io())
                Singles.zip(
                    tpl,
                    attributes
                ) { values, (fieldAttributes, flag, info) ->
                    ObservableDocModel(values, fieldAttributes, docType, flag, false, String.empty(), info).apply {
                        // Set before the model reaches loadQrCodeDetails in the next step.
                        qrCodeField.setValue(qrId)
                    }
                }
            }
            .flatMap { model ->
                sbpCreateB2bTransferPreProcessor.loadQrCodeDetails(model)
            }
            .flatMap { model ->
                interactor.isPreferenceSet(qrId)
                    .map { model to it }
            }
            .flatMap { (model, isQrCodePayment) ->
                interactor.hasPreference(model.getField("RCPT_INN").value)
                    .map {
                        // RCPT_INN is read here, after the QR details step has run on the model.
                        Triple(
                            model,
                            isQrCodePayment,
                            it
                        )
                    }
            }
            .mapError { ErrorConverter.convert(it) ?: it }
            .ioToMain()
            .doOnSubscribe { view?.setLoading(true) }
            .doFinally { view?.setLoading(false) }
            .subscribe({ (dModel, isQrCodePayment, isPaymentSupplied) ->
                docModel = dModel as ObservableDocModel
                // The CardWrap is created once for each successful load and passed to both
                // showDocumentAction and showAttachment.
                CardWrap(PaymentDirection.TO_RECIPIENT_SBP).apply {
                    // The label names the presenter's docModel explicitly, because inside apply
                    // the receiver is the CardWrap.
                    bind(this@SbpCreateB2bTransferPresenter.docModel)
                    confirmIfNeeded()
                    view?.showDocumentAction(docModel, this)
                    view?.showFilterResult(
                        isQrCodePayment,
                        ResultInfo.values().firstOrNull { it.value == docModel.typeField.value }
                    )
                    view?.setRefreshing(isPaymentSupplied)
                    // The attachment view is shown only when hasPreference on the recipient INN
                    // returned true.
                    if (isPaymentSupplied) {
                        view?.showAttachment(dModel, this)
                    }
                }
            }, { e ->
                view?.showConfirmation(e.toErrorMessage(ResourceIds2.errorLoadDocument)) { view?.closeScreen() }
            })
        addDisposable(sub)
    }

    // Checks the document status every 2 seconds
    private fun pollStatus(documentId: String) {
        // Ticks at 0, 2, 4 s and so on until 30 s have passed, which gives roughly fifteen checks.
        // Because flatMapSingle does not wait for one request to finish before the next tick, a
        // request slower than 2 s can overlap the next one.
        val sub = Observable.interval(0L, 2L, TimeUnit.SECONDS)
            .take(30L, TimeUnit.SECONDS)
            .flatMapSingle { interactor.getProfile(documentId, docType) }
            .ioToMain()
            .subscribe({
                val status = it.status.code
                logDebug("проверка статуса")
                // Executed and Rejected both stop polling. With no cached response the full result
                // is shown; otherwise only the folder status and its description are updated.
                if (status == DocumentStatus.Executed.code || status == DocumentStatus.Rejected.code) {
                    statusDisposable.dispose()
                    if (statusResponse == null) {
                        showResult(it)
                    } else {
                        view?.showFolder(it.status, it.statusDesc.orEmpty())
                    }
                } else if (status == 1) {
                    // Polling stops and the document is opened by its id.
                    statusDisposable.dispose()
                    view?.showMessage(documentId)
                } else if (status == DocumentStatus.RequiresConfirmation.code) {
                    statusDisposable.dispose()
                    // A transfer awaiting its confirmation is cached before handing off to showContent, so later polls and
                    // onResultReceived go through the cached-result branches.
                    statusResponse = it
                    view?.showContent(documentId, docType)
                } else if (status == DocumentStatus.Accepted.code) {
                    // Polling stops, a signing error is shown and the saved document is deleted.
                    statusDisposable.dispose()
                    view?.showErrorResource(ResourceIds2.errorSignDocument)
                    deleteDocument(it.id)
                } else {
                    // For any other status, only the first one is shown and cached; later ticks
                    // are ignored until a final status arrives.
                    if (statusResponse == null) {
                        showResult(it)
                        statusResponse = it
                    }
                }
            }, {
                if (it is SocketTimeoutException) {
                    // The dialog lets the user restart polling, which replaces statusDisposable,
                    // or open the document instead.
                    view?.showPagerDialog(
                        ResourceIds2.timeoutTitle,
                        ResourceIds2.timeoutMessage,
                        { pollStatus(documentId) },
                        { view?.showMessage(documentId) })
                } else if (statusResponse != null) {
                    // If any other error occurs after a status was cached, the cached result is
                    // shown and then the folder is marked Rejected.
                    statusResponse?.let {
                        showResult(it)
                        view?.showFolder(
                            DocumentStatus.Rejected,
                            String.empty()
                        )
                    }
                } else {
                    view?.showDocument(it.toErrorMessage(ResourceIds2.errorCheckStatus))
                    view?.showMessage(documentId)
                }
            })
        // Stored so that the branches of the subscriber above can stop this particular run.
        statusDisposable = sub
        addDisposable(sub)
    }

    /**
     * countRecords receives every part of the key parameter, and its result is paired with the
     * document id. The first element of the pair is the status code later given to handleError.
     */
    private fun sendSignedRequest(documentId: String, signKeyParam: SignKeyParam) {
        val sub = interactor.countRecords(
            docType,
            documentId,
            signKeyParam.id,
            signKeyParam.externalId,
            signKeyParam.password,
            signKeyParam.storageType.value,
            signKeyParam.keyType.value
        )
            .mapError { SignErrorConverter.convert(it) ?: it }
            .map { it to documentId }
            .ioToMain()
            .doFinally { view?.setLoading(false) }
            .subscribe({
                // If the key can sign, the view gets the key, the status and the id; otherwise
                // handleError routes on the status code alone.
                if (canSign(signKeyParam)) {
                    view?.showCard(signKeyParam, it.first, it.second)
                } else {
                    handleError(it.first, it.second)
                }
            }, {
                if (it is SocketTimeoutException) {
                    view?.showPagerDialog(
                        ResourceIds2.timeoutTitle,
                        ResourceIds2.timeoutMessage,
                        { pollStatus(documentId) },
                        { view?.showMessage(documentId) })
                } else {
                    // For any error other than a timeout, the saved document is deleted before the
                    // error is shown.
                    deleteDocument(documentId)
                    view?.showDocument(it.toErrorMessage(ResourceIds2.errorSignDocument))
                }
            })
        addDisposable(sub)
    }

    /**
     * Sets each server error on its field, and uses the fallback text when a value is missing.
     * Errors on fields outside VALIDATED_FIELDS are also joined as header text, so
     * {"AMOUNT":"x","RCPT_BIC":"y"} gives the header "RCPT_BIC : y".
     */
    private fun fillDocumentFields(fields: Map<String, String>) {
        fields.forEach { (k, v) ->
            docModel.getField(k).setError(v?.let { it.toFormattedText() } ?: "Ошибка")
        }
        val content = fields.filter { it.key !in VALIDATED_FIELDS }.map { "${it.key} : ${it.value}" }
            .joinToString("\n")
        view?.showDetailsHeader(docModel, content)
    }

    private fun loadDocumentContent(ignoreWarnings: Boolean = false) {
        // Starts from a freshly loaded template, formats docModel into it, adds payer info, and
        // then calls fetchDetails with the flag for ignoring warnings.
        val sub = interactor.updatePreferences(docType, null)
            .map {
                modelToSaveProcessor.formatDocumentContent(docModel, it)
            }
            .flatMap {
                sbpCreateB2bTransferPostProcessor.getPayerInfo(it)
            }
            .flatMap {
                interactor.fetchDetails(docType, it, ignoreWarnings)
            }
            .map { it.first to it.second.toStringMap() }
            .mapError { ErrorConverter.convert(it) ?: it }
            .ioToMain()
            .doOnSubscribe { view?.setLoading(true) }
            .doFinally { view?.setLoading(false) }
            .subscribe({ (info, result) ->
                when {
                    // Warnings take priority over field errors. If the user ignores them, the
                    // whole check runs again from a freshly loaded template, with warnings ignored.
                    info.warnings.isNotEmpty() -> view?.showItemsWithCallback(
                        info.warnings.entries.map(HtmlTextMapper.INSTANCE::map),
                        ::onIgnoreWarnings
                    )
                    // Errors are placed on the fields and docContent is left unchanged, so signing
                    // still uses the previous content.
                    info.errors.isNotEmpty() -> fillDocumentFields(info.errors)
                    else -> {
                        // Only a check with no warnings and no errors stores the content that is
                        // later signed.
                        docContent = result
                        view?.onDocumentValidated()
                    }
                }
            }, {
                view?.setLoading(false)
                view?.showDocument(it.toErrorMessage(ResourceIds2.errorCheckDocument))
            })
        addDisposable(sub)
    }

    /**
     * Returns true when any validated field has an error, which is why onSubmit stops when this
     * returns true.
     */
    private fun validateFields(fields: Map<String, String>): Boolean {
        // Values from the view are copied into the model first, and null values become empty
        // strings.
        fields.forEach { (k, v) -> docModel.getField(k).setValue(v ?: "") }
        checkAmount()
        return VALIDATED_FIELDS
            .map { docModel.getField(it) }
            .map {
                // A required field that is empty gets the required-field error.
                if (it.meta?.isRequired == true && it.value.isEmpty()) {
                    it.setError(context.getString(ResourceIds2.fieldRequired))
                }
                it
            }.any {
                !it.error.isNullOrEmpty()
            }
    }

    private fun checkAmount() {
        // If either the amount or the limit fails to parse, no limit check is made.
        val amount = docModel.getField("AMOUNT").value.toBigDecimalOrNull()
        val maxAmount = interactor.getToken().toBigDecimalOrNull()
        // With an amount of 1500 and a limit of 1000, the AMOUNT field gets the error message with
        // 1000 inserted into it.
        if (amount != null && maxAmount != null && amount > maxAmount) {
            docModel.getField("AMOUNT").setError(context.getString(ResourceIds2.errorAmountExceedsLimit, maxAmount))
        }
    }

    private fun deleteDocument(documentId: String) {
        // Called after a sign request fails or after the Accepted status; on success it only
        // writes a log entry.
        val sub = interactor.savePreference(docType, documentId)
            .mapError { ErrorConverter.convert(it) ?: it }
            .ioToMain()
            .subscribe(
                { logDebug("Документ удален после неудачного подписания") }
            ) { view?.showDocument(it.toErrorMessage(ResourceIds2.errorDeleteDocument)) }
        addDisposable(sub)
    }

    private fun canSign(signKeyParam: SignKeyParam): Boolean {
        // Returns false for TOKEN keys, and also when isEnabled returns false for the key id.
        return signKeyParam.keyType != AuthType.TOKEN && interactor.isEnabled(signKeyParam.id)
    }

    /**
     * Computes the VAT that is already included in the amount. With a rate of "20%" and an amount
     * of 120, the pattern parses the rate to 0.2, the amount is scaled to 120.00, and 120.00 / 1.2
     * = 100.00 keeps scale 2, so the VAT is 20.00.
     */
    private fun calculateVat() {
        val percentage = docModel.ndsRate.value
        // With no rate, the NDS amount field is left as it is.
        if (percentage.isEmpty()) {
            logWarning("Не указанно значение НДС")
        } else {
            val sum = docModel.amountField.value.orDefault("0").toBigDecimalOrNull()
            val format = DecimalFormat("0.0#%").apply { isParseBigDecimal = true }
            // The pattern ends in %, so the rate text is parsed as a percentage and returned as a
            // BigDecimal because isParseBigDecimal is set.
            val vat = format.parse(percentage, ParsePosition(0)) as BigDecimal
            // If the amount does not parse, this stays null and the NDS amount field is set to an
            // empty string.
            val scaledSum = sum?.setScale(2, RoundingMode.HALF_EVEN)
            // VAT included in the amount: amount - amount / (1 + rate)
            val vatSum = scaledSum
                ?.subtract(
                    scaledSum.divide(
                        BigDecimal.ONE.add(vat),
                        RoundingMode.HALF_EVEN
                    )
                )
                ?.toString()
                .orEmpty()

            docModel.ndsAmountField.setValue(vatSum)
        }
    }

    private fun confirmIfNeeded() {
        with(docModel) {
            // The listener is added only when the NDS amount field is visible; after that, every
            // amount change recalculates the VAT.
            if (ndsAmountField.isVisible()) {
                docModel.amountField.addChangeListener { _, _ ->
                    calculateVat()
                }
            }
        }
    }

    private fun showResult(g: SbpB2bStatusResponse) {
        // Any missing content key becomes an empty string, and HAS_NDS counts as true only when it
        // equals "1".
        view?.showDocumentDetails(
            g.status,
            g.id,
            g.content["AMOUNT"] ?: "",
            g.content["RCPT_MERCHANT_NAME"] ?: "",
            g.content["REDIRECT_URL"] ?: "",
            g.statusDesc ?: "",
            g.content["RCPT_NAME"] ?: "",
            g.content["PAYMENT_PURPOSE"] ?: "",
            g.content["NDS_AMOUNT"] ?: "",
            g.content["HAS_NDS"] == "1"
        )
    }

    private fun checkSignAccess() {
        val sub = interactor.checkPermission(docType, DocumentAction.SIGN)
            .ioToMain()
            .subscribe({
                // prepareDocument runs only when the permission check and isLoaded are both true.
                if (it && interactor.isLoaded()) {
                    prepareDocument()
                } else {
                    view?.clearSearch()
                }
            }, {
                view?.showConfirmation(it.toErrorMessage(ResourceIds2.errorCheckSignAccess)) { view?.closeScreen() }
            })
        addDisposable(sub)
    }

    override fun attachView(view: DocumentListView) {
        super.attachView(view)
        // Every attach runs the check again, so attaching a view again reloads the document.
        checkSignAccess()
    }

    fun deleteDraft() {
        val sub = interactor.removePreference(qrId)
            .ioToMain()
            .mapError { ErrorConverter.convert(it) ?: it }
            .subscribe({ view?.showMessageResource(ResourceIds2.qrDeleted) }, {
                view?.showDocument(
                    it.toErrorMessage(
                        ResourceIds2.errorDeleteQr
                    )
                )
            })
        addDisposable(sub)
    }

    fun onKeyboardHidden() {
        view?.hideKeyboard()
    }

    fun onDocumentClick(
        docId: String,
    ) {
        view?.showMessage(docId)
    }

    fun onResultReceived(
        needPoll: Boolean,
        documentId: String
    ) {
        // The cached result is shown again first, and only then does polling restart if it was
        // requested.
        statusResponse?.let { showResult(it) }
        if (needPoll) {
            pollStatus(documentId)
        }
    }

    fun onImageUrl(url: String) {
        view?.showImage(Uri.parse(url))
    }

    fun onNdsChanged(nds: String) {
        // The VAT is recalculated right away with the new rate.
        docModel.ndsRate.setValue(nds)
        calculateVat()
    }

    fun onSubmit() {
        val fields = view?.getParams()
        // A null parameter map from the view is treated as empty, and an empty map still runs the
        // required-field and amount checks.
        if (validateFields(fields ?: emptyMap())) {
            view?.showDetailsHeader(docModel, String.empty())
            return
        }
        val bankName = docModel.getField("HCS_INFO").value
        // Removes everything up to and including the first ">", so "<b>Bank" becomes "Bank". If
        // there is no ">", indexOf returns -1 and the whole value is kept.
        if (bankName.startsWith("<")) {
            docModel.getField("HCS_INFO").setValue(bankName.substring(bankName.indexOf(">") + 1))
        }
        loadDocumentContent()
    }

    fun loadPreference() {
        val sub = interactor.getPreferences(qrId)
            .ioToMain()
            .mapError { ErrorConverter.convert(it) ?: it }
        addDisposable(sub.subscribe({
            view?.showMessageResource(ResourceIds2.qrRequestDone)
        }, {
            view?.showDocument(it.toErrorMessage(ResourceIds2.errorQrRequest))
        }))
    }

    fun handleError(statusCode: Int, docId: String) {
        when {
            // POLLING_STATUS_CODES is checked before the other cases, so any status in that list
            // starts polling.
            statusCode in POLLING_STATUS_CODES -> {
                view?.showMessageResource(ResourceIds2.documentSent)
                pollStatus(docId)
            }
            statusCode == 1 -> {
                view?.showMessageResource(ResourceIds2.documentSent)
                view?.showMessage(docId)
            }
            else -> {
                // Any other status only shows the generic status error and does not start polling.
                view?.showError(context.getString(ResourceIds2.errorDocumentStatus))
            }
        }
    }

    fun signDocument(signKeyParam: SignKeyParam) {
        // The loading state is turned on here and turned off in the doFinally of
        // sendSignedRequest, or here on error.
        val sub = interactor.resolvePreference(docType, docContent)
            .mapError { ErrorConverter.convert(it) ?: it }
            .ioToMain()
            .doOnSubscribe { view?.setLoading(true) }
            .subscribe({ sendSignedRequest(it, signKeyParam) }, {
                view?.setLoading(false)
                view?.showDocument(it.toErrorMessage(ResourceIds2.errorSaveDocument))
            })
        addDisposable(sub)
    }

    fun formatField(field: FieldModel, digits: Int) {
        // Replaces the field value with the amount formatted to the given number of digits.
        field.setValue(AmountFormatter.INSTANCE.formatFixedDigits(field.value, digits))
    }

    private fun onIgnoreWarnings() {
        // Repeats the whole check from a fresh template with the ignore-warnings flag set.
        loadDocumentContent(true)
    }

    companion object {
        /**
         * These fields are checked locally in validateFields and are left out of the header text
         * of server errors.
         */
        private val VALIDATED_FIELDS = arrayOf(
            "PAYER_ACCOUNT",
            "AMOUNT",
            "NDS_AMOUNT",
            "PAYMENT_PURPOSE",
            "UIP"
        )
        /**
         * Status codes returned after signing that lead handleError to start pollStatus.
         */
        private val POLLING_STATUS_CODES = listOf(
            DocumentStatus.Saved.code,
            2,
            DocumentStatus.Executed.code,
            DocumentStatus.Rejected.code,
            DocumentStatus.Processing.code
        )
    }
}
