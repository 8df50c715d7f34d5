/*
 * Shows the details of one QR code item and hands every user action to the injected presenter,
 * which answers through the DocumentView methods overridden here. The item comes from the fragment
 * arguments in injectComponent and is passed to the dependency component before injection. The
 * presenter therefore exists before onViewCreated binds it, and onDestroyView detaches it. Four
 * launchers registered as fields take results back from other screens: one runs a pending
 * callback, one passes a chosen sign key to the presenter, one shows a returned message, and one
 * reloads after a successful payment.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.melrinia.mobile.R
import app.ui.binding.FragmentDortaNiaCodeViewBinding
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity
import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp.SbpQrCodeViewPresenter as Presenter

import java.util.HashMap

import javax.inject.Inject

import app.util.ActivityResultHelper

import app.base.BaseFragment

import app.payment.util.IconResolver
import app.payment.util.ViewExtensions

import app.share.view.DocumentView

import app.dialog.SimpleDialogFragment

import app.signkey.param.SignKeyParam

import wizard.WizardType

import ui.dialogs.DialogFactory
import app.email.dialog.EmailDialogFragment
import account.selection.AccountSelector
import app.email.param.SbpQrCodeIdModel
import di.AppComponent
import sbp.qrcode.model.SbpQrCodeUiModel
import app.ui.format.IntentHelper
import app.thesaurus.qr.ThesaurusSbpQrCodeItem
import app.selectitem.SelectItemBottomSheetDialog
import app.selectitem.SelectItemParams
import documents.RegistrationState
import app.config.QrType

/**
 * BaseFragment inflates the binding with the generated inflate function, and the presenter drives
 * the screen through the DocumentView interface.
 */
class QrInfoFragment : BaseFragment<FragmentDortaNiaCodeViewBinding>(
    FragmentDortaNiaCodeViewBinding::inflate
), DocumentView {

    /**
     * Filled only by the injection at the end of injectComponent. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: Presenter

    // Action to run once the fingerprint password screen returns
    private var callback: () -> Unit = {}

    /**
     * Runs the stored callback whatever the result code is, then resets it to a no-op so that a
     * later return cannot repeat the same action.
     */
    private val signKeyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callback()
            callback = {}
        }

    /**
     * Receives the sign key picked in SelectSignKeyActivity, which showProgress launches. A
     * cancelled result or a missing intent only shows a generic error, but RESULT_OK without the
     * key extra throws IllegalStateException.
     */
    private val selectSignKeyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // From API 33 the typed getParcelableExtra overload is used. Older versions use
                // the deprecated call with a safe cast, so a value of the wrong type becomes null
                // and ends in the error.
                val signKeyParam = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("EXTRA_KEY_RESULT_SELECT_PARAM") as? SignKeyParam
                    }
                ) ?: error(
                    "\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 EXTRA_KEY_RESULT_SELECT_PARAM"
                )
                presenter.changeSignKey(signKeyParam)
            } else {
                showErrorResource(R.string.error_occurred)
            }
        }

    /**
     * Toasts the message returned by the new-purchase screen. Nothing is shown without a data
     * intent, and an intent without the extra gives an empty toast.
     */
    private val newPurchaseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { data ->
                showToast(data.getStringExtra("KEY_RESULT_MESSAGE").orEmpty())
            }
        }

    /**
     * Reloads only when the payment wizard reports RESULT_OK, so a cancelled payment leaves the
     * screen as it is.
     */
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                presenter.refreshWithReload()
            }
        }

    /**
     * Missing arguments and a value of another type both end in IllegalStateException, so
     * injection never runs without the item.
     */
    override fun injectComponent(component: AppComponent) {
        val qrModel = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_QR_DOC_MODEL, ThesaurusSbpQrCodeItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(KEY_QR_DOC_MODEL) as? ThesaurusSbpQrCodeItem
            }
        } ?: error(
            "\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c $KEY_QR_DOC_MODEL"
        )
        component
            .qrInfoDialogComponentBuilder()
            .withDependencies(qrModel)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives this view here and loses it in onDestroyView, which matches the
        // lifetime of the binding.
        presenter.bindView(this)
        ViewExtensions.setVisible(binding.content.ttiQrId.copyBtn, true)  // the one row that copies
        ViewExtensions.onClick(binding.content.ttiQrId.copyBtn) { presenter.copyQrData() }
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.menu.apply {
            // Only the activation item is made visible here. setToolbarFlags toggles the copy,
            // download and account items later.
            findItem(R.id.action_expenses)?.isVisible = true
        }
        // Menu clicks go to onMenuItemSelected, and the navigation icon triggers the activity's
        // back handling.
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemSelected)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    override fun setTitle(@StringRes titleStringId: Int) {
        binding.toolbar.title = getString(titleStringId)
    }

    /**
     * Opens a bottom sheet for choosing an account and passes the picked item to
     * presenter.onAccountSelected. The sheet's tag comes from this fragment.
     */
    override fun reload() {
        SelectItemBottomSheetDialog.Factory(null).newInstance(
            SelectItemParams(
                AccountSelector.AccountPreparer.SbpQrCodeChangeAccount("")
            )
        ).apply {
            setOnItemSelectedListener { this@QrInfoFragment.presenter.onAccountSelected(it); Unit }
        }.show(parentFragmentManager, ActivityResultHelper.tagOf(this))
    }

    /**
     * Fills the detail rows from one item and rebinds the payment button to that item's ids.
     */
    override fun showItem(thesaurusQrCodeModel: ThesaurusSbpQrCodeItem) {
        with(binding.content) {

            // An empty status code gives no state, so the label becomes empty and keeps its
            // previous color. Any other code is parsed as an integer, so "2" becomes
            // RegistrationState.fromCode(2).
            val status =
                if (thesaurusQrCodeModel.status.isNotEmpty()) {
                    RegistrationState.fromCode(thesaurusQrCodeModel.status.toInt())
                } else {
                    null
                }

            // An unmatched type value gives null, and a null type hides the status label like any
            // type other than DISPOSABLE.
            val qrType = QrType.values().firstOrNull { it.value == thesaurusQrCodeModel.qrType }

            tvPaymentStatus.text =
                if (status != null) getString(status.statusNameResId)
                else ""

            ViewExtensions.setVisible(tvPaymentStatus, qrType == QrType.DISPOSABLE)

            status?.let { tvPaymentStatus.setTextColor(IconResolver.resolveColor(requireActivity(), it.color)) }

            ttiQrId.setText("")

            ttiQrType.setValue(thesaurusQrCodeModel.getQrTypeName(false, requireContext()))

            // A blank merchant name leaves the merchant row untouched, so it keeps whatever value
            // it already had.
            thesaurusQrCodeModel.merchantName.run {
                if (isNotBlank()) {
                    ttiMerchant.setValue(thesaurusQrCodeModel.merchantName)
                }
            }

            ttiMerchantLogin.setValue(thesaurusQrCodeModel.merchantId)
            ttiMerchantContractId.setValue(thesaurusQrCodeModel.account)
            ttiMerchantUserName.setValue(thesaurusQrCodeModel.customerName)
            ttiMerchantInn.setValue(thesaurusQrCodeModel.paymentPurpose)
            ttiMerchantBins.setValue(thesaurusQrCodeModel.ndsRate)
            ttiMerchantCustomer.setValue(thesaurusQrCodeModel.formatAmount(requireContext()))
            ttiMerchantPhone.setValue(thesaurusQrCodeModel.getValidityText(requireContext()))

            // The QR image frame is visible only when the item has a payload.
            ViewExtensions.setVisible(flQrCode, thesaurusQrCodeModel.payload.isNotEmpty())

            ttiQrId.setText(thesaurusQrCodeModel.qrId)
            // Web addresses in the id text become tappable links.
            ttiQrId.tvValue.autoLinkMask = Linkify.WEB_URLS

            ttiLinkCreatedAt.setValue(thesaurusQrCodeModel.formatDateReg())

            // The listener captures this item's ids, and each later showItem replaces it with the
            // new ones.
            ViewExtensions.onClick(btnGetPayment) {
                presenter.openPaymentScreen(thesaurusQrCodeModel.merchantId, thesaurusQrCodeModel.qrId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Starts sign-key selection. selectSignKeyLauncher handles the result.
     */
    override fun showProgress() {
        selectSignKeyLauncher
            .launch(SelectSignKeyActivity.companion.createIntent(requireContext()))
    }

    override fun setEnabled(enabled: Boolean) {
        // Toggles the payment button's visibility, not its enabled state.
        ViewExtensions.setVisible(binding.content.btnGetPayment, enabled)
    }

    /**
     * Returns RESULT_OK to the host activity and closes it. If the fragment has no activity,
     * nothing happens.
     */
    override fun clearSelection() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Starts the payment wizard with the merchant and QR ids under the MERCHANT_ID and QR_ID keys.
     * paymentLauncher reloads the screen when the wizard succeeds.
     */
    override fun showPair(merchantId: String, qrId: String) {
        paymentLauncher.launch(
            WizardActivity.Companion.createIntentWithContent(
                requireContext(),
                WizardType.SBP_GET_PAYMENT,
                hashMapOf(MERCHANT_ID_KEY to merchantId, QR_ID_KEY to qrId),
                HashMap(),
                "sbp_qr_code_payment_reg", false
            )
        )
    }

    /**
     * Shows the email dialog for this QR id on the parent fragment manager.
     */
    override fun showMessage(sbpQrCodeId: String) {
        val emailDialog =
            EmailDialogFragment.factory.create(
                SbpQrCodeIdModel(sbpQrCodeId)
            )
        emailDialog.show(parentFragmentManager, ActivityResultHelper.tagOf(emailDialog))
    }

    /**
     * Passes the image URI and text to the share helper.
     */
    override fun showLink(text: String, qrUri: Uri) {
        requireContext().run {
            IntentHelper.instance.shareImage(this, qrUri, text)
        }
    }

    /**
     * Asks for confirmation before deleting. Only the OK action calls presenter.deleteQrCode, and
     * this dialog goes on the activity's fragment manager instead of the parent one.
     */
    override fun hideProgress() {
        val deleteSbpQrCodeDialog = SimpleDialogFragment.FACTORY.create(
            getString(R.string.sbp_qr_remove_qr_code),
            getString(R.string.sbp_qr_remove_subtitle_qr_code),
            getString(R.string.delete), null, true, true, true
        )

        deleteSbpQrCodeDialog.setOkAction(presenter::deleteQrCode)

        deleteSbpQrCodeDialog.show(requireActivity().supportFragmentManager, ActivityResultHelper.tagOf(deleteSbpQrCodeDialog))
    }

    /**
     * isStatic controls the copy item, isActive the download item and canBeShared the account
     * item. Items missing from the menu are skipped.
     */
    override fun setToolbarFlags(isActive: Boolean, isStatic: Boolean, canBeShared: Boolean) = with(binding.toolbar.menu) {
        findItem(R.id.action_copy)?.isVisible = isStatic
        findItem(R.id.action_download)?.isVisible = isActive
        findItem(R.id.action_account)?.isVisible = canBeShared
    }

    override fun showDocument(
        signKeyParam: SignKeyParam,
        qrCode: SbpQrCodeUiModel,
        isPoint: Boolean,
        canBeShared: Boolean,
        isStatic: Boolean
    ) {
        // The QR model and flags are captured now but reach handleQrCodeModel only after the
        // fingerprint screen returns. A second call before that return replaces the first.
        callback = {
            presenter.handleQrCodeModel(qrCode, isPoint, canBeShared, isStatic)
        }
        signKeyLauncher.launch(
            SetFingerprintEsPasswordActivity.FACTORY.createIntent(requireContext(), signKeyParam)
        )
    }

    /**
     * Opens the full bitmap in a dialog when the preview set in setPreviewBitmap is tapped.
     */
    private fun showQrImageDialog(source: Bitmap) {
        val imageView = DialogFactory.INSTANCE.createImageDialog(requireContext(), source)
        imageView.show()
    }

    /**
     * Each known item calls one presenter method and consumes the click. Other ids fall through to
     * the fragment's default options handling.
     */
    private fun onMenuItemSelected(it: MenuItem): Boolean {
        when (it.itemId) {
            R.id.action_edit -> {
                presenter.onEditClick()
                return true
            }

            R.id.action_share -> {
                presenter.onShareClick()
                return true
            }

            R.id.action_account -> {
                presenter.sharePaymentId()
                return true
            }

            R.id.action_download -> {
                presenter.saveQrImage()
                return true
            }

            R.id.action_copy -> {
                presenter.copyQrId()
                return true
            }

            // This is the item made visible in setupToolbar.
            R.id.action_expenses -> {
                presenter.activateQrCode()
                return true
            }
        }

        return super.onOptionsItemSelected(it)
    }

    /**
     * Opens the new-purchase screen for this QR id. newPurchaseLauncher toasts the message it
     * returns.
     */
    override fun showTitle(qrCodeId: String) {
        newPurchaseLauncher.launch(
            SbpNewPurchaseActivity.COMPANION.createIntent(
                requireContext(),
                qrCodeId
            )
        )
    }

    /**
     * Puts the prepared clip on the system clipboard, then confirms with a toast.
     */
    override fun setClipData(clipData: ClipData) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(clipData)
        showToast(getString(R.string.surething_detail_reference_copied))
    }

    /**
     * Each new bitmap replaces both the preview and its click handler, so the dialog shows the
     * latest image.
     */
    override fun setPreviewBitmap(qrCode: Bitmap) = with(binding.content) {
        ivQrCode.setImageBitmap(qrCode)
        ivQrCode.setOnClickListener { showQrImageDialog(qrCode) }
    }

    companion object {

        /**
         * The same key is used for writing in newInstance and for reading in injectComponent.
         */
        private const val KEY_QR_DOC_MODEL = "KEY_QR_DOC_MODEL"
        private const val MERCHANT_ID_KEY = "MERCHANT_ID"
        private const val QR_ID_KEY = "QR_ID"

        /**
         * Creates the screen with the item that injectComponent requires.
         */
        fun newInstance(qrModel: ThesaurusSbpQrCodeItem): QrInfoFragment {
            return QrInfoFragment().apply {
                arguments = bundleOf(
                    KEY_QR_DOC_MODEL to qrModel
                )
            }
        }
    }
}
