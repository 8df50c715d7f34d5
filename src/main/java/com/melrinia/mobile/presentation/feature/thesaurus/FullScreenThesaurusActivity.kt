/*
 * Hosts a searchable, paged thesaurus list that returns the tapped entry to the calling screen.
 * Arguments arrive as intent extras and become a ThesaurusConfig, which is handed to the injected
 * component. In onCreate the adapter is built; in onPostCreate the presenter attaches, so view
 * callbacks such as bindState, showItems and setEmptyState find the adapter ready. Search text
 * goes to the presenter, and a tapped item ends the activity with RESULT_OK and a result intent.
 */
package com.melrinia.mobile.presentation.feature.thesaurus

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import app.base.BaseActivity
import com.melrinia.mobile.R
import app.ui.binding.ActivityFullScreenThesaurusBinding
import com.melrinia.mobile.presentation.feature.thesaurus.mvp.FullScreenThesaurusPresenter
import thesaurus.query.ThesaurusConfig
import thesaurus.query.ThesaurusQuery
import contract.ThesaurusContract
import binders.LoadingDelegate
import binders.ThesaurusItemDelegate
import di.AppComponent
import app.model.identified.IdentifiedContent
import javax.inject.Inject
import app.list.delegates.CompositeListAdapter
import thesaurus.model.ThesaurusModel
import app.paging.PagedListManager
import app.account.types.ThesaurusKey
import app.payment.util.ActivityArgs
import app.payment.util.ViewObservableExtensions
import app.payment.util.ViewExtensions

open class FullScreenThesaurusActivity : BaseActivity<ActivityFullScreenThesaurusBinding>(ActivityFullScreenThesaurusBinding::inflate),
    ThesaurusContract {

    @Inject
    lateinit var presenter: FullScreenThesaurusPresenter
    private lateinit var adapter: CompositeListAdapter
    /**
     * Open so subclasses can swap the toolbar navigation icon that bindState applies.
     */
    open val navigationIconRes: Int = R.drawable.ic_back
    /**
     * Read once in bindState; when false the icon is INVISIBLE rather than GONE, so it still keeps
     * its layout space.
     */
    open var sbpIconVisible = false

    override fun injectComponent(component: AppComponent) {
        // Builds the component from readThesaurusArgs, so required intent extras must be present
        // or injection throws.
        component.fullScreenThesaurusBuilder().config(readThesaurusArgs()).build().inject(this)
    }

    override fun showItems(items: List<IdentifiedContent>) {
        adapter.setItems(items)
    }

    override fun setEmptyState(isEmpty: Boolean) {
        // Exactly one of the list and the empty text is visible at a time.
        ViewExtensions.setVisible(binding.list, !isEmpty)
        ViewExtensions.setVisible(binding.emptyText, isEmpty)
    }

    /**
     * Copies every extra the activity was started with, then adds the chosen model under
     * EXTRA_KEY_THESAURUS_MODEL. The caller therefore gets back its own arguments, such as the
     * thesaurus type, alongside the selection.
     */
    fun buildResultIntent(model: ThesaurusModel): Intent {
        return Intent()
            .putExtras(intent)
            .apply { putExtra(EXTRA_KEY_THESAURUS_MODEL, model) }
    }

    override fun attachPagingUtils(pagingLoadUtils: PagedListManager<ThesaurusModel>) {
        pagingLoadUtils.attachTo(binding.list)
    }

    open fun createAdapter(): CompositeListAdapter {
        return CompositeListAdapter.Builder()
            .addDelegate(ThesaurusItemDelegate().also {
                // A tap sets RESULT_OK with the result intent, calls ActivityArgs.clear, then
                // finishes.
                it.setOnItemClick { item: ThesaurusModel ->
                    setResult(Activity.RESULT_OK, buildResultIntent(item))
                    ActivityArgs.clear(this)
                    finish()
                    Unit
                }
            })
            .addDelegate(LoadingDelegate())
            .build()
    }

    open fun readThesaurusArgs(): ThesaurusConfig {
        // A missing or wrongly typed type extra fails here with IllegalStateException, because
        // checkNotNull rejects the null. The API 33+ branch uses the class-checked overload; older
        // versions cast with as?.
        val thesaurusType = checkNotNull(
            when {
                Build.VERSION.SDK_INT >= 33 -> intent.getSerializableExtra(EXTRA_KEY_THESAURUS_TYPE, ThesaurusKey::class.java)
                else -> intent.getSerializableExtra(EXTRA_KEY_THESAURUS_TYPE) as? ThesaurusKey
            }
        ) { "Не передан обязательный аргумент $EXTRA_KEY_THESAURUS_TYPE" }

        return ThesaurusConfig(
            arrayOf(ThesaurusQuery.ServerQuery()),
            thesaurusType,
            intent.getStringExtra(EXTRA_KEY_TOOLBAR_TITLE).orEmpty(),
            intent.getStringExtra(EXTRA_KEY_TOOLBAR_SEARCH_HINT).orEmpty(),
            intent.getStringExtra(EXTRA_KEY_EMPTY_TEXT).orEmpty(), null, null, null, 224, null
        )
    }

    override fun bindState(param: ThesaurusConfig) {
        binding.run {
            list.adapter = adapter
            toolbar.setNavigationIcon(navigationIconRes)
            toolbar.title = param.toolbarTitle
            icon.visibility = if (sbpIconVisible) View.VISIBLE else View.INVISIBLE

            // The menu is inflated only if the search item is missing, so repeated bindState calls
            // don't add a second search item.
            if (toolbar.menu.findItem(R.id.action_search) == null) toolbar.inflateMenu(R.menu.menu_thesaurus_search)
            val search = toolbar.menu.findItem(R.id.action_search)?.actionView as SearchView
            search.queryHint = param.toolbarSearchHint
            // Each query emitted by the SearchView is forwarded to presenter.onQueryWatch.
            ViewObservableExtensions.observeQuery(search) { presenter.onQueryWatch(it); Unit }
            // Toolbar navigation routes through the back dispatcher, just as a system back press
            // would.
            toolbar.setNavigationOnClickListener(::handleNavigationClick)

            emptyText.text = param.emptyThesaurusText
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = createAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter detaches after the base class has handled onDestroy.
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attaching here, after onCreate, means createAdapter has already run.
        presenter.attachView(this)
    }

    protected fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun handleNavigationClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        const val EXTRA_KEY_THESAURUS_TYPE = "EXTRA_KEY_THESAURUS_TYPE"
        const val EXTRA_KEY_THESAURUS_MODEL = "EXTRA_KEY_THESAURUS_MODEL"
        const val EXTRA_KEY_TOOLBAR_TITLE = "EXTRA_KEY_TOOLBAR_TITLE"
        const val EXTRA_KEY_TOOLBAR_SEARCH_HINT = "EXTRA_KEY_TOOLBAR_SEARCH_HINT"
        const val EXTRA_KEY_EMPTY_TEXT = "EXTRA_KEY_EMPTY_TEXT"
    }
}
