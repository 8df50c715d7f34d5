/*
 * Lets the user pick one employee filter option and returns the updated EmployeeCategory as an
 * activity result. Options that the incoming category does not list as available are hidden.
 * newIntent puts the category into the launch Intent, and injectComponent reads it back and passes
 * it to the DI builder that injects the presenter. The presenter fills the screen through
 * showFilter, builds the result through applyFilter and ends the screen through setFilterState;
 * Apply, Cancel and the clear confirmation all call into it. Attaching in onPostCreate and
 * detaching in onDestroy bracket the time the presenter works with this view.
 */
package com.melrinia.mobile.presentation.feature.filter.category.employee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.base.BaseActivity
import com.melrinia.mobile.presentation.feature.filter.category.employee.mvp.EmployeesFilterPresenter
import app.ui.binding.ActivityEmployeesFilterBinding
import di.AppComponent
import app.dialog.SimpleDialogFragment
import employee.EmployeeCategory
import employeefilter.EmployeeFilterData
import employeesview.EmployeesFilterView
import javax.inject.Inject
import app.resources.ResourceIds
import app.resources.ResourceStrings
import app.util.ActivityResultHelper
import extensions.setOnClick as onClick
import extensions.setVisible

internal class EmployeesFilterActivity :
    BaseActivity<ActivityEmployeesFilterBinding>(ActivityEmployeesFilterBinding::inflate),
    EmployeesFilterView {

    @field:Inject
    lateinit var presenter: EmployeesFilterPresenter

    companion object {
        /**
         * One key serves both the launch Intent and the result Intent built in setFilterState.
         */
        private const val EXTRA_KEY_FILTER_CATEGORY = "EXTRA_KEY_FILTER_CATEGORY"

        fun newIntent(ctx: Context, filterParam: EmployeeCategory): Intent {
            return Intent(ctx, EmployeesFilterActivity::class.java).apply {
                putExtra(EXTRA_KEY_FILTER_CATEGORY, filterParam)
            }
        }
    }

    /**
     * With no radio checked, the group reports -1, which lands in the else branch and throws
     * IllegalStateException.
     */
    private fun selectedFilter(): EmployeeFilterData {
        return when (binding.rgEmployeeType.checkedRadioButtonId) {
            ResourceIds.rbEmployeeAll -> EmployeeFilterData.ALL
            ResourceIds.rbEmployeeSalaryProject -> EmployeeFilterData.THERE_SALARY_PROJECT
            ResourceIds.rbEmployeeAccess -> EmployeeFilterData.THERE_ACCESS
            ResourceIds.rbEmployeeEs -> EmployeeFilterData.THERE_ES
            else -> error("Неизвестный тип сотрудника")
        }
    }

    /**
     * On true, stores the category with RESULT_OK; otherwise sets RESULT_CANCELED with no data.
     * FilterCategory must be non-null when result is true, since casting null to the non-null
     * Parcelable type throws.
     */
    override fun setFilterState(result: Boolean, filterCategory: EmployeeCategory?) {
        if (result) {
            val intent = Intent()
            intent.putExtra(EXTRA_KEY_FILTER_CATEGORY, filterCategory as Parcelable)
            setResult(Activity.RESULT_OK, intent)
        } else setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Checks the radio for the current filterType, then shows each optional radio only if
     * availableFilters contains it; the ALL radio is never hidden. For example, availableFilters
     * of [ALL, THERE_ES] hides the access and salary project radios and keeps ES visible.
     */
    override fun showFilter(filter: EmployeeCategory) {
        when (filter.filterType) {
            EmployeeFilterData.ALL -> binding.rbEmployeeAll.isChecked = true
            EmployeeFilterData.THERE_SALARY_PROJECT -> binding.rbEmployeeSalaryProject.isChecked = true
            EmployeeFilterData.THERE_ACCESS -> binding.rbEmployeeAccess.isChecked = true
            EmployeeFilterData.THERE_ES -> binding.rbEmployeeEs.isChecked = true
        }
        binding.rbEmployeeAccess.setVisible(
            filter.availableFilters
                .contains(EmployeeFilterData.THERE_ACCESS)
        )
        binding.rbEmployeeSalaryProject.setVisible(
            filter.availableFilters
                .contains(EmployeeFilterData.THERE_SALARY_PROJECT)
        )
        binding.rbEmployeeEs.setVisible(
            filter.availableFilters
                .contains(EmployeeFilterData.THERE_ES)
        )
    }

    /**
     * Returns a copy whose first constructor property is replaced by the checked option, keeping
     * every other property. It throws like selectedFilter when nothing is checked.
     */
    override fun applyFilter(filter: EmployeeCategory): EmployeeCategory {
        return filter.copy(selectedFilter())
    }

    /**
     * Throws IllegalStateException when the launch Intent carries no category, so the screen must
     * be opened with an Intent from newIntent.
     */
    override fun injectComponent(component: AppComponent) {
        val filterParam = intent?.extras?.getParcelable<EmployeeCategory>(
            EXTRA_KEY_FILTER_CATEGORY
        ) ?: error("Не переданы параметры фильтрации списка сотрудников")
        component.employeesFilterBuilder()
            .filter(filterParam)
            .build()
            .inject(this)
    }

    /**
     * Only the dialog's OK action calls presenter.onClearConfirmClick; dismissing it changes
     * nothing here.
     */
    override fun showClearDialog() {
        val dialog = SimpleDialogFragment.FACTORY.create(
            getString(ResourceStrings.clearFilterTitle), "",
            getString(ResourceStrings.clearFilterConfirm), null, true, true, true
        )
        dialog.setOkAction(presenter::onClearConfirmClick)
        dialog.show(supportFragmentManager, ActivityResultHelper.tag(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has built the toolbar and listeners, so showFilter can act on the
        // views as soon as the presenter calls it.
        presenter.attachView(this)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initListeners() {
        // The bound references read presenter right away, so injection must have run before
        // onCreate reaches this point, or the lateinit access throws
        // UninitializedPropertyAccessException.
        binding.btnApply.onClick(presenter::selectCurrentCategory)
        binding.btnCancel.onClick(presenter::cancel)
    }
}
