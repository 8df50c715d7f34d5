/*
 * Hosts the corporate card tabs: a ViewPager fed by CorpCardsPagerAdapter, with a TabLayout linked
 * to it, and an injected presenter that drives them. Child pages report card count changes as
 * fragment results on this fragment's childFragmentManager, and onCreate forwards each result to
 * presenter.onTabSelected. The presenter is attached in onViewCreated and detached in onDestroy.
 * It changes the view through selectTab and updateTabTitle.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.base.BaseFragment
import obdedex.CorporateCardTab as CorpCardTab
import com.melrinia.mobile.presentation.feature.corporate_cards.list.mvp.CorporateCardsListTabsPresenter
import com.melrinia.mobile.databinding.FragmentCorporateCardsListTabsBinding
import di.AppComponent
import javax.inject.Inject
import pager.CorpCardsPagerAdapter
import app.resources.ResourceManager
import cardslist.CorpCardsListView as CorporateCardsListView
import app.payment.util.FragmentExtensions

class CorporateCardsListFragment
    : BaseFragment<FragmentCorporateCardsListTabsBinding>(CorporateCardsBindingInflater), CorporateCardsListView {

    companion object {

        private const val KEY_ACCOUNT_ID = "EXTRA_KEY_ACCOUNT_ID"

        /**
         * The account id is read back by pagerAdapter under the same key.
         */
        fun newInstance(accountId: String?): CorporateCardsListFragment {
            return CorporateCardsListFragment().apply {
                arguments = bundleOf(
                    KEY_ACCOUNT_ID to accountId
                )
            }
        }
    }


    @Inject
    lateinit var presenter: CorporateCardsListTabsPresenter
    // Built on first use, normally in onViewCreated, so requireContext and the arguments are read
    // only after the fragment is attached. The same adapter instance then serves every later view.
    private val pagerAdapter by lazy {
        CorpCardsPagerAdapter(
            ResourceManager(requireContext()),
            childFragmentManager,
            FragmentExtensions.requireString(this, KEY_ACCOUNT_ID)
        )
    }

    override fun injectComponent(appComponent: AppComponent) {
        appComponent.corporateCardsComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so results sent while the view is recreated still arrive. The
        // pages send them to their own manager, this fragment's childFragmentManager. A result
        // without a tab is ignored. Count defaults to 0 and the refresh flag to false.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_CARD_COUNT_CHANGED", this) { _, bundle ->
            val cardTab = bundle.getParcelable<CorpCardTab>("EXTRA_KEY_TAB")
            if (cardTab != null) presenter.onTabSelected(
                cardTab,
                bundle.getInt("EXTRA_KEY_COUNT", 0),
                bundle.getBoolean("EXTRA_KEY_REFRESH_OPPOSITE")
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter's pages are cleared before the presenter is detached; detachView is the
        // counterpart of attachView in onViewCreated.
        pagerAdapter.pages.clear()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        presenter.attachView(this)
        binding.viewPager.setPagingEnabled(false)
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // when tabs change.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        // The adapter must be set before this call, because setupWithViewPager builds the tabs
        // from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupToolbar()
        setHasOptionsMenu(true)

    }

    override fun selectTab(position: Int) {
        pagerAdapter.selectTab(position)
    }

    override fun updateTabTitle(tab: CorpCardTab, count: Int) {
        // Tabs are looked up by the tab's ordinal, so the tab order must match the declaration
        // order. A missing index is skipped by the safe call, and getString resolves the title
        // resource.
        binding.tabLayout.getTabAt(tab.ordinal)?.text = tab.getTitleWithCount(count) { getString(it) }
    }

    private fun setupToolbar() {
        // Throws ClassCastException unless the host activity is an AppCompatActivity.
        val activity = (activity as AppCompatActivity)
        activity.setSupportActionBar(binding.toolbar)
    }


    private object CorporateCardsBindingInflater: (LayoutInflater) -> FragmentCorporateCardsListTabsBinding {

        override fun invoke(inflater: LayoutInflater): FragmentCorporateCardsListTabsBinding {
            return FragmentCorporateCardsListTabsBinding.inflate(inflater)
        }
    }
}
