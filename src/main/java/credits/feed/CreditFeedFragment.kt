/*
 * Shows a credit product as a row of radio tabs, where the checked tab decides which child
 * fragment fills the container. newInstance stores the product parameters in the arguments bundle,
 * and injectComponent reads them back and passes them to the component builder that injects the
 * presenter. Tab checks are forwarded to presenter.reloadTab, and the CreditFeedView callbacks
 * showTabContent and selectTab swap the child fragment and update the tabs. The presenter is
 * attached in onViewCreated and detached in onDestroyView, so it is attached only while the view
 * hierarchy exists.
 */
package credits.feed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import app.base.BaseFragment
import com.melrinia.mobile.databinding.FragmentCreditFeedBinding
import com.melrinia.mobile.presentation.feature.products.credits.interfaces.CreditFeedDetailsScreen
import com.melrinia.mobile.presentation.feature.products.credits.tabs.mvp.CreditTabsPresenter
import app.account.types.ContractStatus
import creditcontract.CreditContractFragment
import credittabs.CreditFeedView
import app.credit.info.CreditInfoFragment
import credittab.CreditTabFragment
import di.AppComponent
import extensions.childViews
import extensions.inTransaction
import extensions.requireBoolean
import extensions.requireInt
import extensions.requireLong
import extensions.requireString
import extensions.setVisible
import javax.inject.Inject
import app.product.ProductItem
import app.resources.ResourceIds2

class CreditFeedFragment :
        BaseFragment<FragmentCreditFeedBinding>(FragmentCreditFeedBinding::inflate),
        CreditFeedView,
        CreditFeedDetailsScreen {

    companion object {

        /**
         * Each argument key is written once in newInstance and read once in injectComponent, so
         * renaming only one side breaks the read.
         */
        private const val EXTRA_KEY_IS_CREDIT_LINE = "EXTRA_KEY_IS_CREDIT_LINE"
        private const val EXTRA_KEY_PRODUCT_ID = "EXTRA_KEY_PRODUCT_ID"
        private const val EXTRA_KEY_BRANCH_ID = "EXTRA_KEY_BRANCH_ID"
        private const val EXTRA_KEY_CONTRACT_NUMBER = "EXTRA_KEY_CONTRACT_NUMBER"
        private const val EXTRA_KEY_CREDIT_STATUS = "EXTRA_KEY_CREDIT_STATUS"
        private const val EXTRA_KEY_CURRENCY = "EXTRA_KEY_CURRENCY"
        private const val EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES = "EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES"
        private const val EXTRA_KEY_PAGER_TEXT_COLOR_RES = "EXTRA_KEY_PAGER_TEXT_COLOR_RES"

        fun newInstance(
                isCreditLine: Boolean,
                productId: Long,
                branchId: Long?,
                contractNumber: String?,
                creditStatus: ContractStatus,
                currency: String,
                pagerBackgroundColorRes: Int,
                pagerTextColorRes: Int
        ) = CreditFeedFragment().apply {
            // branchId and contractNumber may be null and are stored as null entries. creditStatus
            // goes in as a Parcelable and has to come back as a ContractStatus in injectComponent.
            arguments = bundleOf(
                    EXTRA_KEY_IS_CREDIT_LINE to isCreditLine,
                    EXTRA_KEY_PRODUCT_ID to productId,
                    EXTRA_KEY_BRANCH_ID to branchId,
                    EXTRA_KEY_CONTRACT_NUMBER to contractNumber,
                    EXTRA_KEY_CREDIT_STATUS to creditStatus,
                    EXTRA_KEY_CURRENCY to currency,
                    EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES to pagerBackgroundColorRes,
                    EXTRA_KEY_PAGER_TEXT_COLOR_RES to pagerTextColorRes
            )
        }
    }

    @Inject
    lateinit var presenter: CreditTabsPresenter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Every check change reaches the presenter as the checked button id, including one made
        // from code in selectTab.
        binding.rgTabs.setOnCheckedChangeListener { _, checkedId ->
            presenter.reloadTab(checkedId)
        }
        return binding.root
    }

    override fun showProductDetails(product: ProductItem) {
        val parentFragment = parentFragment
        // Details are handed up only when the parent fragment implements CreditFeedDetailsScreen;
        // otherwise the call does nothing.
        if (parentFragment is CreditFeedDetailsScreen)
            parentFragment.showProductDetails(product)
    }

    /**
     * Picks the child fragment by matching tabId against the three button ids and replacing
     * whatever is in container. For example, tabId = rbRight.id with isCreditLine = true shows
     * CreditContractFragment for contractNumber, while the same id with isCreditLine = false shows
     * the same CreditTabFragment as the middle tab. An id that matches no button leaves the
     * current child unchanged.
     */
    override fun showTabContent(
            tabId: Int,
            isCreditLine: Boolean,
            productId: Long,
            branchId: Long?,
            contractNumber: String?,
            creditStatus: ContractStatus,
            currency: String,
            pagerBackgroundColorRes: Int,
            pagerTextColorRes: Int
    ) = when (tabId) {
        binding.rbLeft.id -> childFragmentManager.inTransaction {
            replace(binding.container.id, CreditInfoFragment.companion.newInstance(productId, branchId))
        }

        binding.rbRight.id -> {
            if (isCreditLine) childFragmentManager.inTransaction {
                replace(binding.container.id, CreditContractFragment.newInstance(contractNumber))
            } else childFragmentManager.inTransaction {
                replace(
                        binding.container.id,
                        CreditTabFragment.newInstance(
                                productId,
                                creditStatus,
                                currency,
                                pagerBackgroundColorRes
                        )
                )
            }
        }

        binding.rbMiddle.id -> childFragmentManager.inTransaction {
            replace(
                    binding.container.id,
                    CreditTabFragment.newInstance(productId, creditStatus, currency, pagerBackgroundColorRes)
            )
        }

        else -> {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here, once the view exists, lets the presenter drive binding through the
        // CreditFeedView methods, and onDestroyView undoes the attachment.
        presenter.attachView(this)
    }

    override fun injectComponent(component: AppComponent) {
        val isCreditLine = requireBoolean(EXTRA_KEY_IS_CREDIT_LINE)
        val productId = requireLong(EXTRA_KEY_PRODUCT_ID)
        // A null branchId passed to newInstance stays null here, as in CreditInfoFragment.
        val branchId = arguments?.get(EXTRA_KEY_BRANCH_ID) as Long?
        val contractNumber = arguments?.getString(EXTRA_KEY_CONTRACT_NUMBER)
        // Android 13 and later use the typed getParcelable overload, while older versions read a
        // raw Parcelable and cast it. In both cases a missing or mistyped status stops creation
        // with error(), which throws IllegalStateException.
        val contractStatus = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arguments?.getParcelable(
                    EXTRA_KEY_CREDIT_STATUS,
                    ContractStatus::class.java
            )

            else -> arguments?.getParcelable<Parcelable>(EXTRA_KEY_CREDIT_STATUS) as? ContractStatus
        } ?: error("Не передан обязательный параметр с ключом $EXTRA_KEY_CREDIT_STATUS")
        val currency = requireString(EXTRA_KEY_CURRENCY)
        val pagerBackgroundColorRes = requireInt(EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES)
        val pagerTextColorRes = requireInt(EXTRA_KEY_PAGER_TEXT_COLOR_RES)
        // Every argument, including the nullable branchId and contractNumber, goes to the builder
        // before build(). inject then sets the lateinit presenter, and any use of presenter before
        // this point throws UninitializedPropertyAccessException.
        component.creditFeed()
                .creditLine(isCreditLine)
                .productId(productId)
                .branchId(branchId)
                .contractNumber(contractNumber)
                .creditStatus(contractStatus)
                .currency(currency)
                .backgroundColorRes(pagerBackgroundColorRes)
                .textColorRes(pagerTextColorRes)
                .build()
                .inject(this)
    }

    override fun selectTab(tabId: Int, isCreditLine: Boolean) {
        // Checks the RadioButton child of rgTabs whose id is tabId; if none matches, no
        // button is checked.
        binding.rgTabs.childViews.filterIsInstance<RadioButton>().firstOrNull {
            it.id == tabId
        }?.isChecked = true
        // The right tab is relabelled differently for credit lines and plain credits. This method
        // only makes rbMiddle visible for credit lines and never hides it.
        binding.rbRight.apply {
            if (isCreditLine) {
                binding.rbMiddle.setVisible(true)
                text = getString(ResourceIds2.tabTitleCreditLine)
            } else text = getString(ResourceIds2.tabTitleCredit)

        }
    }
}
