/*
 * Shows one SBP customer record with its QR code and serves as the view the presenter drives. The
 * fragment is built from a single parcelable argument, and that argument is handed to the DI
 * component that injects the presenter. The presenter then pushes data back through the overridden
 * view methods: details, preview bitmap, clipboard data, toolbar flags and dialogs. Toolbar taps
 * and results from the edit screen go back to the presenter. Leaving the screen sets RESULT_OK on
 * the host activity and finishes it.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.base.BaseFragment
import app.util.ActivityResultHelper
import app.dialog.SimpleDialogFragment
import app.document.status.CustomerStatus
import app.email.dialog.EmailDialogFragment
import app.email.param.SbpQrCodeIdModel
import app.payment.util.IconResolver
import app.payment.util.ViewExtensions
import app.share.view.ShareActionView
import app.thesaurus.qr.ThesaurusSbpQrCodeItem
import ui.dialogs.DialogFactory
import app.ui.binding.FragmentSbpCustomerViewBinding
import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp.SbpCustomerViewPresenter
import di.AppComponent
import javax.inject.Inject
import merchant.customer.model.MerchantCustomerItemModel

class SbpCustomerViewFragment : BaseFragment<FragmentSbpCustomerViewBinding>(
    FragmentSbpCustomerViewBinding::inflate
), ShareActionView {

    companion object {

        private const val KEY_QR_DOC_MODEL = "KEY_QR_DOC_MODEL"

        /**
         * Stores the item under KEY_QR_DOC_MODEL, the same key injectComponent reads, so a
         * fragment made any other way fails injection.
         */
        fun newInstance(
            qrModel: ThesaurusSbpQrCodeItem
        ) = SbpCustomerViewFragment().apply {
            arguments = bundleOf(
                KEY_QR_DOC_MODEL to qrModel
            )
        }
    }

    /**
     * lateinit: touching the presenter before injectComponent has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SbpCustomerViewPresenter

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Only RESULT_OK triggers a reload, so a cancelled edit
     * leaves the shown data as it is.
     */
    private val editCustomerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.reloadCustomer()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        setupMenu()
        // The assigned lambda reports RESULT_OK to whoever started the host activity and then
        // closes it.
        hostActivity?.backPressedCondition = {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun injectComponent(component: AppComponent) {
        // On API 33 and above the typed getParcelable overload is used. Older versions use the
        // deprecated untyped call with a safe cast, so a wrong type yields null rather than a
        // crash.
        val qrModel = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(KEY_QR_DOC_MODEL, ThesaurusSbpQrCodeItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(KEY_QR_DOC_MODEL) as? ThesaurusSbpQrCodeItem
            }
        }
        if (qrModel != null) {
            component.qrInfoComponentBuilder().withDependencies(qrModel).build().inject(this)
            return
        }
        // Reached when there are no arguments, the key is absent, or the value has another type.
        throw IllegalStateException("Не передан обязательный параметр с ключом $KEY_QR_DOC_MODEL")
    }

    override fun setClipData(clipData: ClipData) {
        // The clip is put on the system clipboard first, then the toast confirms it.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clipData)
        showToast(getString(com.melrinia.mobile.R.string.sbp_qr_copied))
    }

    override fun setPreviewBitmap(qrCode: Bitmap) {
        with(binding.content) {
            imageViewCode.setImageBitmap(qrCode)
            // Each call replaces the listener, so a tap always opens the most recently set bitmap.
            imageViewCode.setOnClickListener{
                showQrShareDialog(qrCode)
            }
        }
    }

    override fun hideProgress() {
        // Despite its name, this builds a confirmation dialog with an empty message. Only its OK
        // button calls presenter.deleteCustomer, so cancelling leaves the customer untouched.
        val dialog = SimpleDialogFragment.FACTORY.create(
            getString(com.melrinia.mobile.R.string.sbp_clear_qr_data_selection_title), "",
            getString(com.melrinia.mobile.R.string.sbp_clear_qr_customer),
            getString(com.melrinia.mobile.R.string.action_cancel), true, true, true
        )
        dialog.setOkAction(presenter::deleteCustomer)
        dialog.show(requireActivity().supportFragmentManager, ActivityResultHelper.tagOf(dialog))
    }

    override fun clearSelection() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Visibility depends on whether the status is WAITING_FOR_BINDING. With WAITING_FOR_BINDING,
     * tvPaymentStatus and the QR frame are shown and layoutStatus is hidden. With any other
     * status, or with a null status, the reverse holds. Both status views receive the same text
     * and color.
     */
    override fun showDetails(
        customerRefModel: MerchantCustomerItemModel,
        c: ThesaurusSbpQrCodeItem?,
        s: String?,
    ) {
        with(binding.content) {
            // A null status or a status without a name resource gives an empty string, and its
            // color falls back to status_default.
            val statusString = customerRefModel.status?.statusNameResId?.let {
                getString(it)
            }.orEmpty()
            tvPaymentStatus.text = statusString
            tvPaymentStatus.setTextColor(
                IconResolver.resolveColor(requireContext(),
                    customerRefModel.status?.indicatingColor
                        ?: com.melrinia.mobile.R.color.status_default
                )
            )
            ViewExtensions.setVisible(tvPaymentStatus, customerRefModel.status == CustomerStatus.WAITING_FOR_BINDING)
            ViewExtensions.setVisible(layoutStatus, customerRefModel.status != CustomerStatus.WAITING_FOR_BINDING)
            customerRefStatus.text = statusString
            customerRefStatus.setTextColor(
                IconResolver.resolveColor(requireContext(),
                    customerRefModel.status?.indicatingColor
                        ?: com.melrinia.mobile.R.color.status_default
                )
            )
            // With an empty comments value the popup is hidden but still receives its text and
            // color.
            ViewExtensions.setVisible(popupComments, customerRefModel.comments.isNotEmpty())
            popupComments.setPopupText(customerRefModel.comments)
            popupComments.setPopupTextColor(
                customerRefModel.status?.indicatingColor
                    ?: com.melrinia.mobile.R.color.status_default
            )
            customerRefRowCustomerId.setData(customerRefModel.customerId)
            customerRefRowCustomerName.setData(customerRefModel.customerName)
            // s goes straight into the row, and a null value is passed through as is.
            customerRefRowCustomerBik.setData(s)
            customerRefRowMerchantName.setData(customerRefModel.merchantName)
            customerRefRowMerchantDetails.setData(customerRefModel.subscriptionPurpose)
            customerRefRowRedirectLink.setData(customerRefModel.redirectLink)
            // When c is null the whole QR block below is skipped, so the share data, copy action
            // and validity row keep whatever they held before.
            if (c != null) {
                ViewExtensions.setVisible(flQrCode, customerRefModel.status == CustomerStatus.WAITING_FOR_BINDING)
                // Outside WAITING_FOR_BINDING the share data is set to an empty string, which
                // clears any payload from an earlier call.
                qrCodeArea.setShareData(
                    if (customerRefModel.status == CustomerStatus.WAITING_FOR_BINDING) {
                        c.payload
                    } else {
                        ""
                    }
                )
                qrCodeArea.infoValue.autoLinkMask = Linkify.WEB_URLS
                // The copy button passes c to the presenter, which later answers through
                // setClipData.
                ViewExtensions.setOnClickAction(qrCodeArea.copyBtn) {
                    presenter.copyPayload(c)
                }
                customerRefValidIn.setData(
                    if (customerRefModel.status == CustomerStatus.WAITING_FOR_BINDING) {
                        c.getValidityText(requireContext())
                    } else {
                        ""
                    }
                )
            }
        }
    }

    override fun showMessage(sbpQrCodeId: String) {
        // Unlike the delete dialog, this one is shown on parentFragmentManager and not on the
        // activity's manager.
        val dialog = EmailDialogFragment.factory.create(SbpQrCodeIdModel(sbpQrCodeId))
        dialog.show(parentFragmentManager, ActivityResultHelper.tagOf(dialog))
    }

    /**
     * The result of the edit screen comes back to editCustomerLauncher, which reloads only on
     * RESULT_OK.
     */
    override fun showItem(sbpCustomerRefModel: MerchantCustomerItemModel) {
        editCustomerLauncher.launch(
            SbpEditCustomerAcitvity.createIntent(
                requireContext(),
                sbpCustomerRefModel,
            )
        )
    }

    override fun setToolbarFlags(firstItemVisible: Boolean, secondItemVisible: Boolean) {
        // findItem returns null for an id missing from the menu, and the safe call then makes the
        // flag a no-op.
        binding.toolbar.menu.findItem(com.melrinia.mobile.R.id.action_edit_item)?.isVisible = firstItemVisible
        binding.toolbar.menu.findItem(com.melrinia.mobile.R.id.action_delete_item)?.isVisible = secondItemVisible
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // The delete item goes to presenter.hideProgress, which in turn calls this fragment's
        // hideProgress to show the confirmation dialog.
        when (item.itemId) {
            com.melrinia.mobile.R.id.action_show_customer -> {
                presenter.showCustomerMessage()
                return true
            }
            com.melrinia.mobile.R.id.action_edit_item -> {
                presenter.openCustomer()
                return true
            }
            com.melrinia.mobile.R.id.action_delete_item -> {
                presenter.hideProgress()
                return true
            }
            com.melrinia.mobile.R.id.action_get_xml -> {
                presenter.sendReport()
                return true
            }
        }
        // Ids not handled above fall through to the fragment's default options handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The customer is reloaded on every resume, including the return from the edit screen, in
        // addition to the launcher's own reload.
        presenter.reloadCustomer()
    }

    private fun setupMenu() {
        binding.toolbar.apply {
            // Three items are hidden and action_get_xml is forced visible, whatever the inflated
            // menu set for them.
            menu.findItem(com.melrinia.mobile.R.id.menu_save)?.isVisible = false
            menu.findItem(com.melrinia.mobile.R.id.action_copy_xml_to_clipboard)?.isVisible = false
            menu.findItem(com.melrinia.mobile.R.id.action_share_xml)?.isVisible = false
            menu.findItem(com.melrinia.mobile.R.id.action_get_xml)?.isVisible = true
            setOnMenuItemClickListener { menuItem -> onMenuItemSelected(menuItem) }
            setNavigationOnClickListener {
                // The navigation arrow goes through the activity's back dispatcher, so it takes
                // the same path as the system back button.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun showQrShareDialog(bitmap: Bitmap) {
        DialogFactory.INSTANCE.createImageDialog(requireContext(), bitmap).show()
    }
}
