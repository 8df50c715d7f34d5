/*
 * Shows a list of currency rate settings and passes the user's actions on to the presenter. The
 * presenter is attached once the view exists and detached when the view is destroyed. While
 * attached, it fills the list through showRates and switches between the list and the empty
 * message. Save sends the adapter's current items back to the presenter, and pull-to-refresh asks
 * it to reload.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.base.BaseFragment
import app.list.delegates.CompositeListAdapter
import app.payment.util.ViewExtensions
import com.melrinia.mobile.R
import app.ui.binding.FragmentCurrencyRatesSettingsBinding
import com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter.CurrencyRatesSettingsModule
import com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter.model.CurrencyRateSettingsItemModel
import com.melrinia.mobile.presentation.feature.currency_rate.settings.mvp.CurrencyRatesSettingsPresenter
import com.melrinia.mobile.presentation.feature.currency_rate.settings.mvp.CurrencyRatesSettingsView
import di.AppComponent
import javax.inject.Inject

class CurrencyRatesSettingsFragment :
        BaseFragment<FragmentCurrencyRatesSettingsBinding>(FragmentCurrencyRatesSettingsBinding::inflate),
        CurrencyRatesSettingsView {

    companion object {
        fun createFragment(): CurrencyRatesSettingsFragment = CurrencyRatesSettingsFragment()
    }

    @Inject
    lateinit var presenter: CurrencyRatesSettingsPresenter

    /**
     * Built lazily and kept per fragment instance, so one adapter with a single delegate serves
     * every view the fragment creates.
     */
    private val ratesAdapter: CompositeListAdapter by lazy {
        CompositeListAdapter.Builder()
                .addDelegate(CurrencyRatesSettingsModule())
                .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rates the presenter pushes during attach land in ratesAdapter, which is created on first
        // use, so they are kept even before the adapter is set on the list below.
        presenter.attachView(this)
        setListeners()
        binding.rvCurrencyRatesList.apply {
            adapter = ratesAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with attachView in onViewCreated, so the presenter is attached only while a view
        // exists.
        presenter.detachView()
    }

    override fun injectComponent(component: AppComponent) = component.currencyRatesSettingsComponent().inject(this)

    override fun showRates(rates: List<CurrencyRateSettingsItemModel>) {
        ratesAdapter.setItems(rates)
    }

    override fun finish() {
        activity?.finish()
    }

    override fun showEmptyState(isEmpty: Boolean) {
        with(binding) {
            // The list and the empty-state text are always shown opposite to each other.
            ViewExtensions.setVisible(rvCurrencyRatesList, !isEmpty)
            ViewExtensions.setVisible(tvEmptyCurrencyRatesList, isEmpty)
        }
    }

    private fun setListeners() {
        with(binding) {
            toolbar.setOnMenuItemClickListener(::onMenuItemClick)
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            swipeRefresh.setOnRefreshListener { refreshRates() }
        }
    }

    private fun onNavigationClick(view: View) {
        // Going through the back dispatcher lets any registered back callbacks run instead of
        // closing the screen directly.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            @Suppress("UNCHECKED_CAST")
            presenter.saveRates(ratesAdapter.items as List<CurrencyRateSettingsItemModel>)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun refreshRates() {
        presenter.reloadRates()
        // The spinner is cleared as soon as the reload is requested, not when the new rates
        // arrive.
        binding.swipeRefresh.isRefreshing = false
    }
}
