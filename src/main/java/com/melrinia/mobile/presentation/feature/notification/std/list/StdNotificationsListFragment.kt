/*
 * Shows a paged, filterable list of notifications and passes user actions to an injected
 * presenter, which calls back into the fragment to render data, loading and refresh states.
 * onViewCreated attaches the presenter, then wires up the toolbar, the RecyclerView and the
 * scroll-to-start button. onDestroyView detaches the presenter again. The search, category and
 * period child fragments report their choices through the listener callbacks, and each one is
 * forwarded to the presenter. The presenter must be injected before the view is created, because
 * the lazy adapter reads it.
 */
package com.melrinia.mobile.presentation.feature.notification.std.list

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentStdNotificationsListBinding
import app.base.BaseFragment
import app.charge.info.ChargeInfo as ChargeFilterParam
import app.filter.ClientsFilterParam
import app.filter.category.CategoryFragment
import app.list.delegates.CompositeListAdapter
import app.log.DateRange
import app.model.identified.IdentifiedContent
import app.notification.view.NotificationSettingsView
import app.paging.PagedListManager
import extensions.inTransaction
import extensions.setVisible
import extensions.hide
import extensions.show
import app.resources.ResourceIds
import ui.header.SimpleHeaderDelegate as DateHeaderAdapter
import ui.dialogs.DialogFactory
import recycler.RecyclerViewUtils
import di.AppComponent
import feature.notification.list.NotificationListAdapter
import com.melrinia.mobile.presentation.feature.notification.std.list.mvp.StdNotificationsListPresenter
import feature.search.view.SearchFragment
import notification.model.NotificationItemModel
import periodfilter.PeriodFilterFragment
import javax.inject.Inject

class StdNotificationsListFragment :
    BaseFragment<FragmentStdNotificationsListBinding>(FragmentStdNotificationsListBinding::inflate),
    NotificationSettingsView, SearchFragment.QueryListener, CategoryFragment.CategoryListener,
    PeriodFilterFragment.DatesListener {

    @Inject
    lateinit var presenter: StdNotificationsListPresenter

    private val adapter: CompositeListAdapter by lazy {
        val notificationAdapter = NotificationListAdapter().also {
            it.setOnEmptyClick(presenter::resetSelectedNotifications)
            it.setOnFilterChanged(presenter::deleteNotifications)
        }
        CompositeListAdapter
            .Builder()
            .addDelegate(notificationAdapter)
            .addDelegate(DateHeaderAdapter())
            .build()
    }


    companion object {

        /**
         * Takes no arguments, so the fragment's only setup comes from injection and the presenter.
         */
        fun create(): StdNotificationsListFragment {
            return StdNotificationsListFragment()
        }
    }

    override fun injectComponent(component: AppComponent) {
        component.notificationsComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding.run {

            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            toolbar.setOnMenuItemClickListener { item ->
                handleMenuItem(item)
            }

            content.filters.root.setVisible(true)

            content.rvMessages.layoutManager = LinearLayoutManager(context)
            content.rvMessages.adapter = adapter

            content.fabScrollUp.setOnClickListener {
                RecyclerViewUtils.scrollToStart(content.rvMessages)
            }

            // The listener keeps the binding so it can toggle the button on every scroll event.
            content.rvMessages.addOnScrollListener(ScrollVisibilityListener(binding))
        }
    }

    override fun showData(pagingLoadUtils: PagedListManager<NotificationItemModel>) {
        pagingLoadUtils.attachTo(binding.content.rvMessages)
    }


    override fun showItems(items: List<IdentifiedContent>) {
        adapter.setItems(items)
        // Animations are turned back on only after the new items are set. showContent turns them
        // off first.
        RecyclerViewUtils.setAnimationsEnabled(binding.content.rvMessages, true)
    }

    override fun showContent() {
        // Animations are disabled before the list is cleared, so removing every row does not
        // animate.
        RecyclerViewUtils.setAnimationsEnabled(binding.content.rvMessages, false)
        adapter.setItems(emptyList<IdentifiedContent>())
    }

    /**
     * While loading, the whole window ignores touches. A later call with false is needed to clear
     * the flag, or the screen stays untouchable.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.content.progress.setVisible(isLoading)
        if (isLoading) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Refreshing swaps the list for the empty-list view and hides the delete action. Passing false
     * reverses all three.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        binding.run {
            content.rvMessages.setVisible(!isRefreshing)
            content.llEmptyList.setVisible(isRefreshing)
            toolbar.menu.findItem(ResourceIds.actionDelete).isVisible = !isRefreshing
        }
    }

    // region PeriodFilterFragment.DatesListener
    override fun onDatesSelected(dates: DateRange) {
        presenter.filterByDates(dates)
    }

    // region CategoryFragment.CategoryListener
    override fun onCategorySelected(category: Parcelable) {
        // Only a ClientsFilterParam selection reaches the presenter. Any other Parcelable is
        // ignored.
        if (category is ClientsFilterParam) {
            presenter.selectClientsFilter(category)
        }
    }

    /**
     * Fills the three filter containers, each in its own transaction. Search starts with a null
     * query, category gets filter.categories, and the period picker gets the whole filter.
     */
    override fun showSelectedCharge(filter: ChargeFilterParam) {
        childFragmentManager.inTransaction {
            replace(
                binding.content.filters.searchContainer.id,
                (SearchFragment.Companion as SearchFragment.Companion).newInstance(null)
            )
        }

        childFragmentManager.inTransaction {
            replace(
                binding.content.filters.categoryContainer.id,
                (CategoryFragment.Companion as CategoryFragment.Companion).newInstance(filter.categories)
            )
        }

        childFragmentManager.inTransaction {
            replace(
                binding.content.filters.periodContainer.id,
                PeriodFilterFragment.newInstance(filter)
            )
        }
    }
    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching after super pairs with the attach in onViewCreated.
        presenter.detachView()
    }


    override fun onQueryChanged(query: String) {
        presenter.searchNotifications(query)
    }

    //  region Handlers
    private fun handleMenuItem(item: MenuItem): Boolean = when {
        // Delete opens a confirmation dialog with an empty list. Its confirm callback calls
        // presenter.confirmDelete. The dialog is shown through the host activity's fragment
        // manager, which relies on the root context being a StdNotificationsListActivity. Other
        // items fall through to super.onOptionsItemSelected.
        item.itemId == ResourceIds.actionDelete -> {
            DialogFactory.INSTANCE.createDeleteNotificationsDialog(
                requireContext(),
                emptyList()
            ) { _, _ -> presenter.confirmDelete() }
                .also { fragment ->
                    fragment.show(
                        (binding.root.context as StdNotificationsListActivity).supportFragmentManager,
                        fragment.tag
                    )
                }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
    // endregion

    // Shows or hides the scroll-to-start button depending on the scroll direction
    private class ScrollVisibilityListener(
        private val binding: FragmentStdNotificationsListBinding
    ) : RecyclerView.OnScrollListener() {
        /**
         * Hides the button on any upward scroll, or once the list is back at the top while the
         * button is still shown. It shows the button on a downward scroll if it is not already
         * visible. For example, dy = 12 with the button hidden shows it, and dy = -5 hides it.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy < 0 ||
                (!recyclerView.canScrollVertically(-1) && binding.content.fabScrollUp.visibility == View.VISIBLE)
            ) {
                binding.content.fabScrollUp.hide()
            } else if (dy > 0 && binding.content.fabScrollUp.visibility != View.VISIBLE) {
                binding.content.fabScrollUp.show()
            }
        }
    }

}
