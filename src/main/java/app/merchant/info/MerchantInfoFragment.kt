/*
 * Screen showing one merchant's details, with a button that hands copying of the merchant id to
 * the presenter. newInstance stores the merchant in the arguments, and injectComponent reads it
 * back to build the merchant-specific component that injects the presenter, so the presenter
 * exists only after that step. The view then binds to the presenter in onViewCreated and detaches
 * from it in onDestroyView.
 */
package app.merchant.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import app.base.BaseFragment
import app.clipboard.ClipboardView
import di.AppComponent
import app.payment.util.ViewExtensions
import com.melrinia.mobile.R
import app.ui.binding.FragmentMerchantInfoBinding
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.merchant_info.mvp.MerchantInfoPresenter
import javax.inject.Inject
import merchant.screen.MerchantScreenModel

class MerchantInfoFragment : BaseFragment<FragmentMerchantInfoBinding>(
    FragmentMerchantInfoBinding::inflate
), ClipboardView {

    @Inject
    lateinit var presenter: MerchantInfoPresenter

    /**
     * Puts the clip on the system clipboard, replacing its current content, then confirms with a
     * toast.
     */
    override fun setClipData(clipData: ClipData) {
        val cmb =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(clipData)
        showToast(getString(R.string.copied_to_clipboard))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun showAttachmentDetails(merchant: MerchantScreenModel) {
        binding.setMerchant(merchant)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
        ViewExtensions.onClick(binding.merchantIdLayout.copyBtn) { presenter.onCopyMerchantIdClick() }
    }

    /**
     * Missing arguments or a missing merchant end in IllegalStateException, since without inject
     * the lateinit presenter would stay unset.
     */
    override fun injectComponent(component: AppComponent) {
        val extras = arguments
        if (extras != null) {
            val key = EXTRA_KEY_MERCHANT
            // From API 33 the typed lookup is used. Older versions use the deprecated call plus a
            // safe cast, so a value of another type yields null and then the exception.
            val merchant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(key, MerchantScreenModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>(key) as? MerchantScreenModel
            }

            if (merchant != null) {
                component
                    .merchantInfoComponentBuilder()
                    .merchant(merchant)
                    .build()
                    .inject(this)
                return
            }
        }

        throw IllegalStateException(
            "Не передан обязательный параметр с ключом $EXTRA_KEY_MERCHANT"
        )

    }

    companion object {
        private const val EXTRA_KEY_MERCHANT = "EXTRA_KEY_MERCHANT"

        fun newInstance(merchant: MerchantScreenModel) =
            MerchantInfoFragment().apply {
                arguments = bundleOf(
                    EXTRA_KEY_MERCHANT to merchant
                )
            }
    }
}
