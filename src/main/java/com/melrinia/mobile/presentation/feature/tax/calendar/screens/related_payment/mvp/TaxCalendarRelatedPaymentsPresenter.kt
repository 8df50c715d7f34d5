/*
 * Presents a screen listing the payments found for two ids, paymentId and penaltyId, and reacts to
 * taps and menu actions on them. attachView gives the view the shared adapter and starts the first
 * load, and reloadPayments repeats that load after a retry or a deletion. Each Rx chain is
 * registered through addDisposable, and most turn the view's loading state on at subscribe and off
 * when they finish. Editing and copying both go through openWizard, which fetches wizard types and
 * lets the user pick one when there are several.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.mvp

import app.list.delegates.CompositeListAdapter
import com.melrinia.mobile.presentation.base.mvp.BasePresenter
import app.feed.ProductEventItemModel
import converters.ErrorConverter
import app.document.status.DocumentStatus
import app.document.status.DocumentAction as SbpB2bPreProcessor
import app.data.api.FileRepository
import app.api.ApiError
import app.account.types.EventType
import app.feed.ui.ChargeEventRenderer
import app.feed.ui.PaymentFeedItemAdapter
import io.reactivex.Observable
import app.rx.ext.mapErrors
import app.util.ErrorMessageFormatter.format
import com.melrinia.mobile.R
import app.rx.ext.ioToMain
import relatedpayments.TaxCalendarRelatedPaymentsView as RelatedPaymentsView
import wizard.WizardType

class TaxCalendarRelatedPaymentsPresenter(
    private val paymentId: String,
    private val penaltyId: String,
    interactor: FileRepository
) : BasePresenter<RelatedPaymentsView, FileRepository>(interactor) {

    /**
     * The list has a single delegate, and its three interactor flags are read once, while the
     * presenter is being constructed.
     */
    private val adapter = CompositeListAdapter.Builder()
        .addDelegate(
            ChargeEventRenderer(
                interactor.isUploading(),
                interactor.isCached(),
                interactor.isValid()
            ).apply {
                // Plain taps on an item go to onPaymentClick, while overflow-menu actions go to
                // ItemListener.
                setItemClickListener(::onPaymentClick)
                setActionListener(ItemListener())
            }
        )
        .build()

    override fun attachView(view: RelatedPaymentsView) {
        super.attachView(view)
        view.setPaymentsAdapter(adapter)
        // The adapter is handed to the view before loading starts, so setItems fills a list the
        // view already holds.
        loadPayments(paymentId, penaltyId)
    }

    fun reloadPayments() = loadPayments(paymentId, penaltyId)

    private fun showWizardChooser(
        types: List<WizardType>,
        onWizardTypeSelected: (WizardType) -> Unit
    ) {
        // With two or more types the user picks one in a dialog, and with exactly one the callback
        // runs at once. types must not be empty, because first() throws on an empty list.
        if (types.size > 1) {
            view?.showPaymentTypesDialog(types, onWizardTypeSelected)
        } else {
            onWizardTypeSelected(types.first())
        }
    }

    private fun openWizard(paymentId: String, processor: SbpB2bPreProcessor) {
        addDisposable(
            interactor.getHistory(paymentId)
                .ioToMain()
                .doOnSubscribe { view?.setLoading(true) }
                .doFinally { view?.setLoading(false) }
                .subscribe({ types ->
                    val criticalFlagIsActivated = interactor.isAvailable()
                    // criticalFlagIsActivated is read when the types arrive and is passed
                    // unchanged to whichever screen opens.
                    showWizardChooser(types) {
                        when (processor) {
                            // NEW comes from onCopyClick and opens a new payment; any other
                            // action, such as EDIT from onPaymentClick, opens the edit screen.
                            SbpB2bPreProcessor.NEW -> view?.openNewPayment(
                                paymentId,
                                it,
                                criticalFlagIsActivated
                            )
                            else -> view?.openEditPayment(
                                paymentId,
                                it,
                                criticalFlagIsActivated
                            )
                        }
                    }
                }, { view?.showMessageResource(R.string.native_feed_unknown_error) })
        )
    }

    /**
     * fromArray emits the two ids in turn. flatMapSingle may finish them in any order, so the list
     * is not guaranteed to follow that order, and if either request fails the whole load fails.
     */
    private fun loadPayments(paymentId: String, penaltyId: String) {
        addDisposable(
            Observable.fromArray(paymentId, penaltyId)
                .flatMapSingle { interactor.getDownload(it) }
                .toList()
                .mapErrors(RelatedPaymentErrorMapper)
                .ioToMain()
                .doOnSubscribe { view?.setLoading(true) }
                .doFinally { view?.setLoading(false) }
                .subscribe({ list ->
                    adapter.setItems(list)
                    view?.showContent(true)
                }, {
                    // ApiError failures show a confirmation whose action calls reloadPayments, and
                    // any other failure makes the view hide the content.
                    when (it) {
                        is ApiError -> view?.showConfirmation(
                            format(it, R.string.error_message_internal),
                            { reloadPayments() }
                        )
                        else -> view?.showContent(false)
                    }
                })
        )
    }

    private fun onPaymentClick(model: ProductEventItemModel) {
        // Items without a status ignore taps.
        val status = model.status ?: return
        // Only a Draft that is also editable opens the wizard in edit mode; every other item opens
        // the read-only document view.
        if (status == DocumentStatus.Draft && model.isEditable) {
            openWizard(model.getId(), SbpB2bPreProcessor.EDIT)
        } else {
            view?.openDocument(model.getId(), EventType.Payment.INSTANCE)
        }
    }

    private object RelatedPaymentErrorMapper : (Throwable) -> Throwable {
        /**
         * If ErrorConverter finds an API error inside the throwable it is used, otherwise the
         * original throwable passes through unchanged.
         */
        override fun invoke(it: Throwable) = ErrorConverter.getApiOrNull(it) ?: it
    }

    /**
     * Класс, отвечающий за настройку слушателей нажатий для каждого итема списка.
     */
    private inner class ItemListener : PaymentFeedItemAdapter.MenuActionListener {
        override fun onDeleteClick(model: ProductEventItemModel) {
            // Deletion waits for the user: the dialog receives a callback that runs only on
            // confirmation.
            view?.showConfirmDialog(PaymentActionCallback(model))
        }

        override fun onReturnClick(model: ProductEventItemModel) {
            view?.showReturnPaymentDialog(model.getId())
        }

        override fun onPrintClick(model: ProductEventItemModel) {
            // The item's file is fetched and handed to the view for sharing, with loading shown
            // during the request.
            addDisposable(
                interactor.getFile(model.getId())
                    .ioToMain()
                    .doOnSubscribe { view?.setLoading(true) }
                    .doFinally { view?.setLoading(false) }
                    .subscribe({ view?.shareFile(it) },
                        { view?.showErrorResource(R.string.error_payment_download_file) })
            )
        }

        override fun onCopyClick(model: ProductEventItemModel) {
            // Copying reuses the wizard in NEW mode, seeded with this item's id.
            openWizard(model.getId(), SbpB2bPreProcessor.NEW)
        }

        override fun onReplyClick(model: ProductEventItemModel) {
            view?.showDocumentDialog(
                model.getId(), model.description,
                model.eventType, model.date
            )
        }
    }

    private object PaymentErrorMapper : (Throwable) -> Throwable {
        /**
         * Same unwrapping as RelatedPaymentErrorMapper: an API error found by ErrorConverter
         * replaces the throwable, otherwise it passes through.
         */
        override fun invoke(it: Throwable) = ErrorConverter.getApiOrNull(it) ?: it
    }

    /**
     * Удаляет платёж при подтверждении действия.
     */
    private inner class PaymentActionCallback(private val item: ProductEventItemModel) :
        () -> Unit {
        override fun invoke() {
            // The view calls this when the user confirms the dialog.
            runPaymentAction(item)
        }

        private fun runPaymentAction(payment: ProductEventItemModel) {
            // Unlike the other requests, deletion shows no loading state. On success a message is
            // shown and the list is reloaded so the removed item disappears.
            addDisposable(
                interactor.deleteFile(payment.getId())
                    .ioToMain()
                    .mapErrors(PaymentErrorMapper)
                    .subscribe({
                        view?.showMessageResource(R.string.delete_template_message)
                        reloadPayments()
                    }, {
                        view?.showError(
                            format(it, R.string.error_delete_template)
                        )
                    })
            )
        }
    }
}
