/*
 * Shows an account's analytics as a bar chart with totals and acts as the view for
 * AnalyticsPresenter. The period buttons and the balance/turnover menu items are turned into an
 * AnalyticsParam and passed to presenter.loadAnalytics. The presenter answers through the
 * AnalyticsView callbacks, such as showChartData, showTotals, setTitle, updateMenuVisibility and
 * setPeriodType. The current analytics type is not kept in a field: it is read back from which
 * menu item is visible, so menu visibility is state shared by request building and chart building.
 * The presenter is attached in onViewCreated and detached in onDestroyView.
 */
package com.melrinia.mobile.presentation.feature.analytics

import app.ui.format.AmountFormatter
import app.analytics2.AnalyticsParam
import app.analytics2.AnalyticsType
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import com.melrinia.mobile.R
import app.base.BaseFragment
import com.melrinia.mobile.databinding.FragmentAnalyticsBinding
import app.chart.AbbreviatedValueFormatter
import app.chart.BarMarkerView
import app.chart.BarShadowRenderer
import com.melrinia.mobile.presentation.component.view.chart.FullHighlightChartTouchListener
import com.melrinia.mobile.presentation.feature.analytics.mvp.AnalyticsPresenter
import contract.AnalyticsView
import di.AppComponent
import app.util.DateFormatter
import java.math.BigDecimal
import javax.inject.Inject
import app.log.DateRange
import app.preset.DatePreset
import app.account.ReportEntry
import strings.empty
import util.getColorCompat
import util.requireString

/**
 * The account id, name and currency reach this fragment only through its arguments, which
 * injectComponent hands to the DI builder.
 */
class AnalyticsFragment(
) : BaseFragment<FragmentAnalyticsBinding>(FragmentAnalyticsBinding::inflate), AnalyticsView { // фрагмент с показом аналитики

    /**
     * Set by injectComponent; reading this lateinit property before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: AnalyticsPresenter

    companion object {
        /**
         * Создание экземпляра фрагмента.
         *
         * @param accountId Идентификатор счета.
         * @param accountName Название счета.
         * @param accountCurrency Код валюты счета.
         * @return Экземпляр фрагмента с переданными аргументами.
         */
        fun newInstance(accountId: String, accountName: String, accountCurrency: String) = AnalyticsFragment().apply {
            // These three keys must match the ones injectComponent reads, or the component cannot
            // be built.
            arguments = bundleOf(
                "EXTRA_KEY_ACCOUNT_ID" to accountId,
                "EXTRA_KEY_ACCOUNT_NAME" to accountName,
                "EXTRA_KEY_ACCOUNT_CURRENCY" to accountCurrency
            )
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment; the one instance is given to the
     * chart in setupChart and fed entries in showChartData.
     */
    private val markerView by lazy { BarMarkerView(requireContext()) }

    // обработчик события инициализации view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before any listener is set, so every listener below can
        // already reach it.
        presenter.attachView(this)
        setupChart()

        // навигация по кнопке "назад"
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // обработчики на изменение типа аналитики в меню
        binding.toolbar.setOnMenuItemClickListener { handleMenuItem(it) }
        // обработчик на изменение периода отчета
        binding.periodGroup.setOnCheckedChangeListener { _, _ -> presenter.loadAnalytics(getAnalyticsRequest()) }
    }

    /**
     * Настройка внешнего вида диаграммы
     */
    private fun setupChart() = with(binding.chart) {
        legend.g(false)
        description.g(false)

        setScaleEnabled(false)
        setPinchZoom(false)

        xAxis.apply {
            O(fd0.i_2.a_2.BOTTOM)
            F(true)
            H(1F)
        }

        axisRight.apply {
            g(false)
            G(false)
        }

        axisLeft.apply {
            G(false)

            K(
                AbbreviatedValueFormatter().apply {
                    // The list is positional: the empty suffix comes first, then the thousand,
                    // million, billion, trillion and quadrillion suffixes.
                    setSuffixes(listOf(String.empty(), getString(R.string.chart_suffix_thousand), getString(R.string.chart_suffix_million), getString(R.string.chart_suffix_billion), getString(R.string.chart_suffix_trillion), getString(R.string.chart_suffix_quadrillion)))
                }
            )
        }

        renderer = BarShadowRenderer(this, animator, viewPortHandler)
        // showChart later casts this listener back to FullHighlightChartTouchListener, so
        // replacing it with another type breaks that cast.
        onTouchListener = FullHighlightChartTouchListener(this)

        markerView.setChartView(this)
        marker = this@AnalyticsFragment.markerView

        setNoDataText(getString(R.string.analytics_no_data))
    }

    override fun onDestroyView() {
        ld0.a_2.b(null, 0F, 0F, null, null)

        super.onDestroyView()
        // Detaching after super pairs with the attachView call in onViewCreated.
        presenter.detachView()
    }

    // обработчик действия по нажатию кнопки в меню
    private fun handleMenuItem(item: MenuItem) = when (item.itemId) {
        // The menu item picks the type while the checked period is kept; true marks the click as
        // handled.
        R.id.action_balance -> true.also { presenter.loadAnalytics(getAnalyticsRequest().let { it.copy(it.period, AnalyticsType.BALANCE) }) }
        R.id.action_turnover -> true.also { presenter.loadAnalytics(getAnalyticsRequest().let { it.copy(it.period, AnalyticsType.TURNOVER) }) }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Получение параметров запроса.
     *
     * @return Параметры запроса аналитики.
     */
    private fun getAnalyticsRequest(): AnalyticsParam {
        // The period comes from the checked button and the type comes from the menu state, so a
        // period change keeps the current type.
        return AnalyticsParam(
            getPeriodType(),
            getAnalyticsType()
        )
    }

    // сохраняет выделенный столбец после смены данных либо снимает выделение, если он вышел за пределы оси
    private fun keepHighlightInView(previousXMin: Float) = with(binding) {
        // With the new x-axis value l() and the previous one, xShift = previousXMin - h(). For
        // example, a previous value of 10 and an h() of 8 give a shift of 2. If the new l() is 1,
        // that is less than 2, so q(null) is called. If the new l() is 5, o is called with 5 - 2 =
        // 3.
        if (chart.A()) {
            chart.highlighted.firstOrNull()?.also { highlight ->
                val xShift = previousXMin - highlight.h()

                if (xShift > chart.xAxis.l()) {
                    chart.q(null)
                } else {
                    chart.o(chart.xAxis.l() - xShift, 0)
                }
            }
        }
    }

    private fun getAnalyticsType(): AnalyticsType {
        // The visible menu item is the type to switch to, so a visible balance item means turnover
        // is shown now (see updateMenuVisibility).
        return if (binding.toolbar.menu.findItem(R.id.action_balance).isVisible) {
            AnalyticsType.TURNOVER
        } else {
            AnalyticsType.BALANCE
        }
    }

    /**
     * Any checked id other than the three period buttons throws IllegalStateException through
     * error().
     */
    private fun getPeriodType(): DatePreset = when (binding.periodGroup.checkedRadioButtonId) {
        R.id.period_7_days -> DatePreset.Last7Days.INSTANCE
        R.id.period_30_days -> DatePreset.Last30Days.INSTANCE
        R.id.period_90_days -> DatePreset.Last90Days.INSTANCE
        else -> error("Неизвестный тип периода")
    }

    /**
     * This is the reverse of getPeriodType: each preset checks its button, and any other preset
     * throws.
     */
    override fun setPeriodType(periodType: DatePreset) {
        when (periodType) {
            DatePreset.Last7Days.INSTANCE -> binding.period7Days.isChecked = true
            DatePreset.Last30Days.INSTANCE -> binding.period30Days.isChecked = true
            DatePreset.Last90Days.INSTANCE -> binding.period90Days.isChecked = true
            else -> error("Неизвестный тип периода")
        }
    }

    /**
     * Two datasets share each integer x position (the entry index): one holds debit values and one
     * holds credit values, so each day shows a pair of bars.
     */
    private fun buildBalanceChartData(
        entries: List<ReportEntry>
    ) = gd0.a_2(
        listOf(
            gd0.b_2(entries.mapIndexed { index, entry -> gd0.c_2(index.toFloat(), entry.debit.toFloat()) }, String.empty()).apply {
                S(requireContext().getColorCompat(R.color.analytics_debit))

                T(false)

                a0(requireContext().getColorCompat(R.color.chart_highlight))

                e0(13)
            },
            gd0.b_2(entries.mapIndexed { index, entry -> gd0.c_2(index.toFloat(), entry.credit.toFloat()) }, String.empty()).apply {
                S(requireContext().getColorCompat(R.color.analytics_credit))

                T(false)

                a0(requireContext().getColorCompat(R.color.chart_highlight))

                e0(13)
            }
        )
    ).apply {
        w(0.425F)
        v(0F, 0.05F, 0.05F)
    }

    private fun buildTurnoverChartData(
        entries: List<ReportEntry>
    ) = gd0.a_2(
        gd0.b_2(entries.mapIndexed { index, entry -> gd0.c_2((index + 0.5).toFloat(), (entry.debit + entry.credit).toFloat()) }, String.empty()).apply {
            S(requireContext().getColorCompat(R.color.analytics_turnover))

            T(false)

            a0(requireContext().getColorCompat(R.color.chart_highlight))

            e0(13)
        }
    ).apply {
        w(0.9F)
    }

    private fun showChart(barData: gd0.a_2, labels: List<String>) {
        // This is read before the data is replaced, so keepHighlightInView can compare the old
        // axis value with the new one.
        val previousXMin = binding.chart.xAxis.l()

        binding.chart.apply {
            axisRight.E(0F)
            axisLeft.apply {
                E(0F)
                g(barData.o() > 0F)
            }

            xAxis.apply {
                E(0F)
                D(labels.size)
                // Labels are matched to bars by index, so the label list must be in the same order
                // as the entries.
                K(hd0.c_2(labels))
            }

            data = barData

            // With an equal maximum and minimum, exactly 7 x units are visible at once; longer
            // periods are scrolled.
            setVisibleXRangeMaximum(7F)
            setVisibleXRangeMinimum(7F)

            keepHighlightInView(previousXMin)

            // The cast fails with ClassCastException if onTouchListener is no longer the listener
            // set in setupChart.
            with(onTouchListener as FullHighlightChartTouchListener) {
                reset()
            }

            T(0F)

            invalidate()
        }
    }

    /**
     * Устанавливает заголовок экрана.
     *
     * @param title Заголовок экрана.
     */
    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    /**
     * Обновляет видимость пунктов меню.
     *
     * @param analyticsType Тип аналитики для отображения.
     */
    override fun updateMenuVisibility(analyticsType: AnalyticsType) {
        binding.toolbar.menu.apply {
            // Only the item for the other type is shown, which getAnalyticsType relies on.
            findItem(R.id.action_balance).isVisible = analyticsType == AnalyticsType.TURNOVER
            findItem(R.id.action_turnover).isVisible = analyticsType == AnalyticsType.BALANCE
        }
    }

    /**
     * Отображает данные аналитики на диаграмме.
     *
     * @param data Список отчётов для построения диаграммы.
     */
    override fun showChartData(data: List<ReportEntry>) {
        // The marker gets the raw entries before the chart is rebuilt, so its entry list and the
        // bar indexes come from the same list.
        markerView.setEntries(data)
        val labels = data.map { DateFormatter.format(it.date, "d MMM") }
        showChart(
            barData = if (getAnalyticsType() == AnalyticsType.BALANCE) {
                buildBalanceChartData(data)
            } else {
                buildTurnoverChartData(data)
            },
            labels = labels
        )
    }

    /**
     * Отображает итоговую информацию по дебетовому, кредитному и общему балансам.
     *
     * @param debitTotal Итоговая сумма дебета.
     * @param creditTotal Итоговая сумма кредита.
     * @param balanceTotal Общий баланс.
     * @param currency Код валюты отчёта.
     * @param datePeriod Период, за который отображается отчёт.
     */
    override fun showTotals(debitTotal: BigDecimal, creditTotal: BigDecimal, balanceTotal: BigDecimal, currency: String, datePeriod: DateRange) {
        val amountColor = R.color.analytics_amount
        // All three amounts use the same colour resource in both colour arguments and an empty
        // final string.
        val debitText = AmountFormatter.INSTANCE.formatColored(requireContext(), debitTotal, currency, amountColor, amountColor, "")
        val creditText = AmountFormatter.INSTANCE.formatColored(requireContext(), creditTotal, currency, amountColor, amountColor, "")
        val balanceText = AmountFormatter.INSTANCE.formatColored(requireContext(), balanceTotal, currency, amountColor, amountColor, "")
        val startDate = DateFormatter.format(datePeriod.start, "d MMMM")
        val endDate = DateFormatter.format(datePeriod.end, "d MMMM")
        binding.apply {
            balanceTotalText.text = balanceText
            creditTotalText.text = creditText
            debitTotalText.text = debitText
            // The dates use "d MMMM", so the text is a day number and full month name for each
            // end, joined by " - ".
            periodText.text = "$startDate - $endDate"
        }
    }

    override fun injectComponent(component: AppComponent) {
        // The argument keys written by newInstance are read back here to build the analytics
        // component, which then injects the presenter.
        component.analyticsComponentBuilder()
            .accountId(requireString("EXTRA_KEY_ACCOUNT_ID"))
            .accountName(requireString("EXTRA_KEY_ACCOUNT_NAME"))
            .accountCurrency(requireString("EXTRA_KEY_ACCOUNT_CURRENCY"))
            .build()
            .inject(this)
    }
}
