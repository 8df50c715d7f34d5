/*
 * Lets the user pick a date period, either from a preset list in a bottom sheet or from a date
 * editor, and reports the chosen range to a DatesListener. The fragment is a passive view for
 * PeriodPresenter: it attaches the presenter in onViewCreated and detaches it in onDestroyView.
 * Clicks and chosen dates are forwarded to the presenter with the adapter's current items, and the
 * results come back through the ContractorsFilterView callbacks. Injection needs the PeriodInfo
 * argument that newInstance stores.
 */
package periodfilter

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import app.base.BaseFragment
import app.credit.AdapterSheet
import app.dialog.period.PeriodBottomSheetAdapter
import app.list.delegates.CompositeListAdapter
import app.log.DateRange
import app.payment.schedule.PeriodInfo
import app.payment.util.IconResolver
import app.payment.util.ViewExtensions
import app.preset.DatePreset
import app.resources.Defaults
import app.resources.ResourceIds2
import app.ui.binding.FragmentPeriodBinding
import app.util.ActivityResultHelper
import com.melrinia.mobile.presentation.feature.filter.period.mvp.PeriodPresenter
import contractors.filter.view.ContractorsFilterView
import di.AppComponent
import javax.inject.Inject
import periodmodel.PeriodDialogModel

class PeriodFilterFragment : BaseFragment<FragmentPeriodBinding>(FragmentPeriodBinding::inflate),
    ContractorsFilterView {

    interface DatesListener {
        fun onDatesSelected(dates: DateRange)
    }

    @Inject
    lateinit var presenter: PeriodPresenter

    /**
     * Resolved on first use, with the parent fragment taking precedence over the activity. If
     * neither implements DatesListener, the range is not delivered.
     */
    private val clientDialog: DatesListener? by lazy {
        (parentFragment as? DatesListener) ?: (activity as? DatesListener)
    }

    /**
     * Built during construction, so one adapter backs the sheet for the fragment's whole lifetime.
     * Row clicks go to applyPeriod.
     */
    private val adapter: CompositeListAdapter = run {
        val periodAdapter = PeriodBottomSheetAdapter()
        periodAdapter.setItemClickListener(this::applyPeriod)
        CompositeListAdapter.Builder()
            .addDelegate(periodAdapter)
            .build()
    }

    private val bottomSheet: AdapterSheet<CompositeListAdapter> =
        AdapterSheet(adapter, ResourceIds2.periodTitle)

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun setProgressVisible(visible: Boolean) {
        // The date editor itself is what gets toggled.
        ViewExtensions.setVisible(binding.editPeriod, visible)
    }

    override fun showItems(items: List<PeriodDialogModel>) {
        adapter.setItems(items)
    }

    override fun showDetails(titleFirstPart: String, preset: DatePreset?, range: DateRange?) {
        if (preset == null || range == null) {
            binding.tvTitle.text = titleFirstPart
        } else {
            val result = "$titleFirstPart ${preset.getLabel(requireContext(), range)}"
            val firstColor = IconResolver.resolveColor(requireContext(), Defaults.titleFirstPartColor)
            val secondColor = IconResolver.resolveColor(requireContext(), Defaults.titleSecondPartColor)
            val title = SpannableStringBuilder(result)
            // Example: "Period" plus label "Week" gives "Period Week". Indices 0 to 6 take the
            // first colour, and 6 to 11 (the space and the label) take the second.
            title.setSpan(
                ForegroundColorSpan(firstColor),
                0,
                titleFirstPart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            title.setSpan(
                ForegroundColorSpan(secondColor),
                titleFirstPart.length,
                result.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.text = title
        }
    }

    override fun showEmpty() {
        // An empty state opens the preset sheet.
        bottomSheet.show(childFragmentManager, ActivityResultHelper.tag(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        ViewExtensions.setOnClickAction(binding.tvTitle) { presenter.closeScreen() }

        binding.editPeriod.setDateChooseListener { presenter.applyDates(it, adapter.getItems() as List<PeriodDialogModel>) }
    }

    override fun injectComponent(component: AppComponent) {
        // A missing PeriodInfo makes error() throw an IllegalStateException, so the fragment has
        // to be created through newInstance.
        component.periodComponent().filterParam(
            arguments?.getParcelable<PeriodInfo>("EXTRA_KEY_BASE_FILTER_PARAM")
                ?: error("Не передан обязательный аргумент: EXTRA_KEY_FILTER_PARAM")
        ).build().inject(this)
    }

    private fun applyPeriod(period: PeriodDialogModel) {
        presenter.selectPeriod(period, adapter.getItems() as List<PeriodDialogModel>)
    }

    fun selectPeriod(periodIndex: Int) {
        presenter.setPeriodIndex(periodIndex)
    }

    override fun showFilter(dates: DateRange) {
        // The listener is notified before the sheet closes. The isAdded check skips dismissing a
        // sheet that is not currently added.
        clientDialog?.onDatesSelected(dates)

        if (bottomSheet.isAdded) {
            bottomSheet.dismiss()
        }
    }

    companion object Factory {
        fun newInstance(filterParam: PeriodInfo): PeriodFilterFragment {
            val fragment = PeriodFilterFragment()
            fragment.arguments = bundleOf("EXTRA_KEY_BASE_FILTER_PARAM" to filterParam)
            return fragment
        }
    }
}
