/*
 * Shows the details of one payment link, filled in by the presenter: the presenter is attached in
 * onViewCreated, delivers a screen model to setPresenter, and is detached in onDestroy.
 * setPresenter turns the model's raw strings into display text. Status codes become
 * RegistrationState names and colors, the link type becomes a ResultInfo label, and amounts become
 * colored ruble values; it also shows the decoded QR image. Copy, menu, send and delete-confirm
 * actions go to the presenter, while tapping the QR opens a local image dialog. The document id
 * the presenter works on comes from the arguments set by newInstance and is handed to the injector
 * in injectComponent.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.info

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import attachment.view.AttachmentView
import app.base.BaseFragment
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.FragmentSbpB2bPaymentLinkViewBinding
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.mvp.SbpB2BPaymentLinkViewPresenter
import app.util.ActivityResultHelper
import app.config.ResultInfo
import di.AppComponent
import app.dialog.SimpleDialogFragment
import ui.dialogs.DialogFactory
import app.email.dialog.EmailDialogFragment
import app.ui.format.AmountFormatter
import app.ui.format.IntentHelper
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal
import javax.inject.Inject
import app.email.param.NotificationItem
import sbp.b2b.paymentlink.SbpB2BPaymentLinkScreenModel
import documents.RegistrationState
import app.payment.util.IconResolver
import app.payment.util.FragmentExtensions
import app.payment.util.ViewExtensions

class PaymentLinkInfoFragment : BaseFragment<FragmentSbpB2bPaymentLinkViewBinding>(
    FragmentSbpB2bPaymentLinkViewBinding::inflate
), AttachmentView {

    @Inject
    lateinit var presenter: SbpB2BPaymentLinkViewPresenter

    lateinit var rxPermissions: RxPermissions

    private fun onQrCodeClick(picture: Bitmap, view: View) {
        showQrDialog(picture)
    }

    /**
     * Builds the image dialog from the activity context and shows it at once, without a fragment
     * manager, so it does not come back after a configuration change.
     */
    private fun showQrDialog(bitmap: Bitmap) {
        val dialog = DialogFactory.INSTANCE.createImageDialog(requireContext(), bitmap)
        dialog.show()
    }

    /**
     * The share item asks the presenter for the QR and the link item asks it to open the payment
     * URL; both report the click as consumed. Any other id falls back to the default fragment
     * handling.
     */
    private fun handleMenuItem(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.ic_share -> {
                presenter.showQr()
                true
            }
            R.id.ic_link -> {
                presenter.openPaymentUrl()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * An amount that does not parse, for example "abc" or "", is shown as zero instead of failing,
     * and is always formatted in RUB.
     */
    private fun formatAmount(amount: String): Spannable {
        val decimal = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return AmountFormatter.`formatColored$default`(AmountFormatter.INSTANCE, requireContext(), decimal, "RUB", 0, 0, null, 56, null)
    }

    override fun setPresenter(paymentLinkScreenModel: SbpB2BPaymentLinkScreenModel) {
        with(binding) {
            // An empty status gives null, which leaves the status text empty and keeps the
            // layout's text color. A non-empty status is read as an integer code for
            // RegistrationState.fromCode.
            val status: RegistrationState? = paymentLinkScreenModel.status.takeIf { it.isNotEmpty() }?.let { RegistrationState.fromCode(it.toInt()) }
            sbpPaymentLinkInfoStatus.text = status?.statusNameResId?.let { getString(it) }.orEmpty()
            status?.let {
                sbpPaymentLinkInfoStatus.setTextColor(IconResolver.getColor(requireActivity(), it.color))
            }
            // Finds the ResultInfo entry whose value equals the model's link type; if none
            // matches, the row is left blank.
            sbpPaymentLinkInfoLinkType.setValue(ResultInfo.values().firstOrNull { it.value == paymentLinkScreenModel.linkType }?.labelRes?.let { getString(it) }.orEmpty())
            // Only the exact string "1" counts as including VAT; "0", "" or any other value shows
            // the without-VAT label.
            sbpPaymentLinkInfoVatRate.setValue(getString(if (paymentLinkScreenModel.hasNds == "1") R.string.vat_rate_with else R.string.vat_rate_without))
            sbpPaymentLinkInfoUrl.setValue(paymentLinkScreenModel.payload)
            // Makes web addresses in the URL row tappable links.
            sbpPaymentLinkInfoUrl.textPresentationRow.setAutoLinkMask(Linkify.WEB_URLS)
            sbpPaymentLinkInfoAccount.setValue(paymentLinkScreenModel.account)
            sbpPaymentLinkInfoAmount.setValue(formatAmount(paymentLinkScreenModel.amount))
            // An empty VAT amount shows an em dash instead of a formatted zero.
            sbpPaymentLinkInfoAmountWithoutVat.setValue(if (paymentLinkScreenModel.ndsAmount.isNotEmpty()) formatAmount(paymentLinkScreenModel.ndsAmount) else "\u2014")
            sbpPaymentLinkInfoPaymentPurpose.setValue(paymentLinkScreenModel.paymentPurpose)
            sbpPaymentLinkInfoMerchantName.setValue(paymentLinkScreenModel.merchantName)
            sbpPaymentLinkInfoExpirationDate.setValue(paymentLinkScreenModel.expirationDate)
            sbpPaymentLinkInfoWebhookId.setValue(paymentLinkScreenModel.uip)
            sbpPaymentLinkInfoRedirectUrl.setValue(paymentLinkScreenModel.redirectUrl)
            // The same decoded bitmap is shown in the QR view and passed to the click handler, so
            // tapping opens exactly the image on screen.
            paymentLinkScreenModel.decodeContentImage().let {
                sbpPaymentLinkInfoQr.setImageBitmap(it)
                sbpPaymentLinkInfoQr.setOnClickListener { view ->
                    onQrCodeClick(it, view)
                }
            }
            // The QR container is hidden when the model's content is empty, even though the image
            // is still set.
            ViewExtensions.setVisible(flQrCode, paymentLinkScreenModel.content.isNotEmpty())
        }
    }

    /**
     * Puts the clip on the system clipboard, then confirms with a toast.
     */
    override fun handleClipData(clipData: ClipData) {
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clipData)
        val message = getString(R.string.sbp_payment_link_info_copy_text)
        showToast(message)
    }

    /**
     * Pairs with onViewAttached in onViewCreated; detaching happens only when the fragment is
     * destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Closes the host activity with RESULT_OK so the caller can react; when no activity is
     * attached, nothing happens.
     */
    override fun dismiss() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun setProgressVisible(show: Boolean) {
        with(binding) {
            sbpPaymentLinkInfoAppbar.menu.findItem(R.id.ic_share)?.isVisible = show
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the listeners below are set, so it already has its view
        // when the first click can reach it.
        presenter.onViewAttached(this)
        with(binding) {
            sbpPaymentLinkInfoAppbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            ViewExtensions.setVisible(sbpPaymentLinkInfoUrl.copyBtn, true)  // the one row that copies
            ViewExtensions.onClick(sbpPaymentLinkInfoUrl.copyBtn) {
                // Copies the text currently shown in the URL row, not a value kept by the
                // presenter.
                presenter.copyToClipboard(sbpPaymentLinkInfoUrl.value.toString())
            }
            sbpPaymentLinkInfoAppbar.setOnMenuItemClickListener {
                return@setOnMenuItemClickListener handleMenuItem(it)
            }
            ViewExtensions.onClick(btnSend) {
                presenter.shareQrImage(requireContext())
            }
        }
    }

    /**
     * Shows a delete confirmation with an empty message; only its OK button reaches the
     * presenter's delete handler.
     */
    override fun showEmptyState() {
        val dialog = SimpleDialogFragment.FACTORY.create(
            getString(R.string.sbp_payment_link_info_dialog_delete_title), "",
            getString(R.string.sbpb2b_payment_link_dialog_button_delete),
            getString(R.string.sbpb2b_payment_link_dialog_button_cancel), true, true, true
        )
        dialog.setOkAction(presenter::onDeleteConfirmClicked)
        // Uses the activity's fragment manager, while showQrCode uses the parent fragment manager.
        dialog.show(requireActivity().supportFragmentManager, ActivityResultHelper.tagOf(dialog))
    }

    override fun showQrCode(qrCodeId: String) {
        val dialog = EmailDialogFragment.factory.create(NotificationItem(qrCodeId))
        dialog.show(parentFragmentManager, ActivityResultHelper.tagOf(dialog))
    }

    /**
     * Expects the argument stored by newInstance, so the fragment should be created through that
     * method. RxPermissions is built for this fragment and passed to the injector with the link
     * id.
     */
    override fun injectComponent(component: AppComponent) {
        component.
            linkInfoInjectorBuilder()
            .setLink(FragmentExtensions.requireString(this, EXTRA_KEY_DOC_ID))
            .setRxPermissions(RxPermissions(this))
            .build()
            .inject(this)
    }

    override fun openFile(text: String, qrUri: Uri) {
        IntentHelper.instance.shareImage(requireContext(), qrUri, text)
    }

    companion object {
        private const val EXTRA_KEY_DOC_ID = "EXTRA_KEY_DOC_ID"

        fun newInstance(docId: String): PaymentLinkInfoFragment {
            val instance = PaymentLinkInfoFragment()
            instance.arguments = bundleOf(EXTRA_KEY_DOC_ID to docId)
            return instance
        }
    }
}
