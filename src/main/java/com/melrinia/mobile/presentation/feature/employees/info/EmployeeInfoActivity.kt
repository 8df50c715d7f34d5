/*
 * Hosts an employee's information as tabs in a pager whose own paging is switched off. Tab taps
 * are sent to the presenter, which switches pages back through selectTab. Before switching, the
 * presenter can query hasUnsavedChanges and showDiscardDialog on the current tab. Setup runs in a
 * fixed order: the employee id from the intent builds the injected component, onCreate wires the
 * toolbar and pager, and onPostCreate attaches the presenter until onDestroy. Once the presenter
 * supplies the tabs, the pager adapter is set and then the tab touch listeners are installed.
 */
package com.melrinia.mobile.presentation.feature.employees.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.widget.LinearLayout
import app.base.BaseActivity
import com.melrinia.mobile.presentation.feature.employees.info.afterResume
import app.dialog.SimpleDialogFragment
import app.resources.ResourceManager
import app.util.ActivityResultHelper
import com.melrinia.mobile.R
import app.ui.binding.ActivityEmployeeInfoBinding
import com.melrinia.mobile.presentation.feature.employees.info.adapter.EmployeeInfoPagerAdapter
import com.melrinia.mobile.presentation.feature.employees.info.model.Employee
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoTab
import com.melrinia.mobile.presentation.feature.employees.info.mvp.EmployeeInfoPresenter
import com.melrinia.mobile.presentation.feature.employees.info.mvp.EmployeeInfoView
import com.melrinia.mobile.presentation.feature.employees.info.tabs.EditableEmployeeTab
import di.AppComponent
import javax.inject.Inject

class EmployeeInfoActivity :
        BaseActivity<ActivityEmployeeInfoBinding>(ActivityEmployeeInfoBinding::inflate),
        EmployeeInfoView {

    companion object {
        private const val EXTRA_KEY_EMPLOYEE_ID = "EXTRA_KEY_EMPLOYEE_ID"

        fun createIntent(ctx: Context, employeeId: Long): Intent {
            return Intent(ctx, EmployeeInfoActivity::class.java).apply {
                putExtra(EXTRA_KEY_EMPLOYEE_ID, employeeId)
            }
        }
    }

    @Inject
    lateinit var presenter: EmployeeInfoPresenter

    override fun injectComponent(component: AppComponent) {
        // error throws IllegalStateException only when the intent has no extras at all. If extras
        // exist but lack the key, getLong yields 0.
        val employeeId = intent.extras?.getLong(EXTRA_KEY_EMPLOYEE_ID) ?: error("Не передан идентификатор сотрудника")
        component.employeeInfoComponent().employeeId(employeeId).build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            viewPager.setPagingEnabled(false)
            tabLayout.setupWithViewPager(viewPager)
        }
        // The presenter's reloadOnResume is registered through afterResume.
        afterResume { presenter.reloadOnResume() }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun showEmployee(employee: Employee) {
        supportActionBar?.title = employee.formatName()
        // Unlike showEmployeeInfo, this also reports back to the presenter after the title is set.
        presenter.markUpdated()
    }

    override fun showEmployeeInfo(employeeInfoUi: Employee) {
        supportActionBar?.title = employeeInfoUi.formatName()
    }

    override fun showTabs(employeeInfoUi: Employee, tabs: List<EmployeeInfoTab>) {
        with(binding) {
            // Setting the limit to the tab count keeps every tab page alive, so pages and their
            // unsaved edits are not recreated when switching.
            viewPager.offscreenPageLimit = tabs.size
            viewPager.adapter = EmployeeInfoPagerAdapter(
                    employeeInfoUi,
                    ResourceManager(applicationContext),
                    tabs,
                    supportFragmentManager
            )
        }
        // Must follow setting the adapter, because the tab views that get the listeners come from
        // it through setupWithViewPager.
        setupTabTouchListeners()
    }

    // Tab taps are handed to the presenter instead of switching the page directly.
    @SuppressLint("ClickableViewAccessibility")
    private fun EmployeeInfoActivity.setupTabTouchListeners() = with(binding) {
        // Relies on the TabLayout's first child being a LinearLayout of tab views, and the cast
        // throws otherwise.
        val tabViewGroup = tabLayout.getChildAt(0) as LinearLayout
        for (tabIndex in 0 until tabViewGroup.childCount) {
            tabViewGroup.getChildAt(tabIndex).setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Each listener captures its own tabIndex from the loop.
                    presenter.selectTab(tabIndex)
                    view.playSoundEffect(SoundEffectConstants.CLICK)
                    return@setOnTouchListener false
                }
                // Every event other than ACTION_UP is consumed, so the tab never starts its own
                // press handling and cannot switch the page itself.
                return@setOnTouchListener true
            }
        }
    }

    override fun selectTab(tabIndex: Int) = binding.run { viewPager.currentItem = tabIndex }


    override fun hasUnsavedChanges(): Boolean = getCurrentFragment()
            .let { it is EditableEmployeeTab && it.hasUnsavedChanges() }

    override fun showDiscardDialog() {
        // Does nothing when the current page is not editable.
        val fragment = getCurrentFragment() as? EditableEmployeeTab ?: return
        SimpleDialogFragment.FACTORY.create(
            getString(R.string.title_discard_changes), "", getString(R.string.action_discard),
            getString(R.string.action_cancel), true, true, true
        ).apply {
            // On discard, the pending action runs before the tab's edits are reverted.
            setOkAction {
                presenter.runPendingAction()
                fragment.revertChanges()
            }
        }
        .also {
            it.show(supportFragmentManager, ActivityResultHelper.tagOf(it))
        }
    }

    override fun discardChanges() = presenter.runPendingAction()

    /**
     * For example, "John" gives "J." and an empty string gives null.
     */
    private fun firstCharOrNull(str: String): String? = str.firstOrNull()?.let { "$it." }

    /**
     * For example, lastName "Smith", firstName "John" and middleName "Kay" give "Smith J.K.". With
     * an empty middleName the result is "Smith J.", and trim drops the trailing space when both
     * initials are missing.
     */
    private fun Employee.formatName(): String = StringBuilder()
            .append("${ lastName } ")
            .let { firstCharOrNull(firstName)?.run(it::append) ?: it }
            .let { firstCharOrNull(middleName)?.run(it::append) ?: it }
            .trim()
            .toString()

    override fun finishWithResult(success: Boolean) {
        setResult(if (success) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /**
     * Asks the adapter for the item at the current page, and returns null when no adapter is set.
     */
    private fun getCurrentFragment(): Any? = binding.viewPager
            .let { it.adapter?.instantiateItem(it, it.currentItem) }
}
