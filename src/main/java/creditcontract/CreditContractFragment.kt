package creditcontract

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.list.delegates.CompositeListAdapter
import app.model.identified.IdentifiedContent
import app.product.CardProduct
import app.raldefen.TrancheFeedAdapter
import com.melrinia.mobile.databinding.FragmentCreditContractBinding
import com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedViewActivity
import com.melrinia.mobile.presentation.feature.products.credits.tranches.mvp.CreditTranchesPresenter
import credittranches.CreditTranchesView
import di.AppComponent
import extensions.setVisible
import javax.inject.Inject

/**
 * The tranches of a credit line (its contract), as a tab of the credit's screen: each tranche opens its own credit
 * screen.
 */
class CreditContractFragment :
        BaseFragment<FragmentCreditContractBinding>(FragmentCreditContractBinding::inflate),
        CreditTranchesView {

    companion object {
        private const val EXTRA_KEY_CONTRACT_NUMBER = "EXTRA_KEY_CONTRACT_NUMBER"

        fun newInstance(contractNumber: String?) = CreditContractFragment().apply {
            arguments = bundleOf(EXTRA_KEY_CONTRACT_NUMBER to contractNumber)
        }
    }

    @Inject
    lateinit var presenter: CreditTranchesPresenter

    private val adapter by lazy {
        CompositeListAdapter.Builder()
                .addDelegate(TrancheFeedAdapter().apply {
                    setReplenishListener({ tranche: CardProduct -> openTranche(tranche) })
                })
                .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTranches.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTranches.adapter = adapter
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun showLoading(loading: Boolean) {
        binding.progress.setVisible(loading)
    }

    override fun showEmpty(empty: Boolean) {
        binding.tvEmpty.setVisible(empty)
    }

    override fun showTranches(tranches: List<IdentifiedContent>) {
        adapter.setItems(tranches)
    }

    override fun openTranche(tranche: CardProduct) {
        startActivity(CreditFeedViewActivity.Companion.createIntent(requireContext(), tranche))
    }

    override fun injectComponent(component: AppComponent) {
        component.creditContractBuilder()
                .contractNumber(arguments?.getString(EXTRA_KEY_CONTRACT_NUMBER))
                .build()
                .inject(this)
    }
}
