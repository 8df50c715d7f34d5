package credittab

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.types.ContractStatus
import app.base.BaseFragment
import app.document.view.DocumentListView
import app.list.delegates.CompositeListAdapter
import app.model.identified.IdentifiedContent
import app.ui.format.AmountFormatter
import app.util.DateFormatter
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.FragmentCreditTabBinding
import com.melrinia.mobile.presentation.feature.products.credits.schedule.mvp.CreditPaymentSchedulePresenter
import di.AppComponent
import extensions.setVisible
import javax.inject.Inject
import schedulemodel.PaymentModel
import schedulemodel.ScheduleModel

/**
 * A credit's repayment schedule, as a tab of the credit's screen: the years of the schedule, the payments of the
 * chosen year, and what a tapped payment is made of.
 */
class CreditTabFragment :
        BaseFragment<FragmentCreditTabBinding>(FragmentCreditTabBinding::inflate),
        DocumentListView {

    companion object {
        private const val EXTRA_KEY_PRODUCT_ID = "EXTRA_KEY_PRODUCT_ID"
        private const val EXTRA_KEY_CREDIT_STATUS = "EXTRA_KEY_CREDIT_STATUS"
        private const val EXTRA_KEY_CURRENCY = "EXTRA_KEY_CURRENCY"
        private const val EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES = "EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES"

        fun newInstance(
                productId: Long,
                creditStatus: ContractStatus,
                currency: String,
                pagerBackgroundColorRes: Int
        ) = CreditTabFragment().apply {
            arguments = bundleOf(
                    EXTRA_KEY_PRODUCT_ID to productId,
                    EXTRA_KEY_CREDIT_STATUS to creditStatus,
                    EXTRA_KEY_CURRENCY to currency,
                    EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES to pagerBackgroundColorRes
            )
        }
    }

    @Inject
    lateinit var presenter: CreditPaymentSchedulePresenter

    private val adapter by lazy {
        CompositeListAdapter.Builder()
                .addDelegate(PaymentScheduleDelegate { presenter.onPaymentClicked(it) })
                .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPayments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPayments.adapter = adapter
        binding.rgYears.setOnCheckedChangeListener { _, checkedId -> presenter.selectScheduleById(checkedId) }
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun showItems(documents: List<IdentifiedContent>) {
        binding.tvPaymentInfo.setVisible(false)
        adapter.setItems(documents)
    }

    /** One button a year of the schedule; the chosen year's button is checked. */
    override fun showRange(documents: List<ScheduleModel>, fromPos: Int, toPos: Int) {
        binding.rgYears.removeAllViews()
        documents.forEach { schedule ->
            binding.rgYears.addView(RadioButton(requireContext()).apply {
                id = schedule.id
                text = schedule.year.toString()
            })
        }
        documents.getOrNull(fromPos)?.let { binding.rgYears.check(it.id) }
    }

    override fun showInfo(info: PaymentModel) {
        binding.tvPaymentInfo.text = getString(
                R.string.credit_payment_info,
                DateFormatter.format(info.date),
                AmountFormatter.INSTANCE.formatWithCurrency(info.debtAmount, info.currency),
                AmountFormatter.INSTANCE.formatWithCurrency(info.percentAmount, info.currency),
                AmountFormatter.INSTANCE.formatWithCurrency(info.commissionAmount, info.currency),
                AmountFormatter.INSTANCE.formatWithCurrency(info.debtRest, info.currency)
        )
        binding.tvPaymentInfo.setVisible(true)
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.progress.setVisible(visible)
    }

    override fun setEmptyVisible(visible: Boolean) {
        binding.tvEmpty.setVisible(visible)
    }

    override fun injectComponent(component: AppComponent) {
        val arguments = requireArguments()
        val creditStatus = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arguments.getParcelable(EXTRA_KEY_CREDIT_STATUS, ContractStatus::class.java)
            else -> arguments.getParcelable<Parcelable>(EXTRA_KEY_CREDIT_STATUS) as? ContractStatus
        } ?: error("Не передан обязательный параметр с ключом $EXTRA_KEY_CREDIT_STATUS")
        component.creditScheduleBuilder()
                .productId(arguments.getLong(EXTRA_KEY_PRODUCT_ID))
                .creditStatus(creditStatus)
                .currency(arguments.getString(EXTRA_KEY_CURRENCY).orEmpty())
                .selectedIndex(arguments.getInt(EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES))
                .build()
                .inject(this)
    }
}
