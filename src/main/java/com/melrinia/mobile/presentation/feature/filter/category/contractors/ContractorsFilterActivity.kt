/*
 * Shows a single-choice screen for a contractors list filter category and returns the chosen
 * category to the launching screen as an activity result. A caller builds the launch Intent with
 * newIntent, and injectComponent reads the category back and passes it to the DI builder that
 * injects the presenter. The Apply and Cancel buttons call the presenter, which drives the screen
 * through showLetter, getLetter, refresh and setLetterState. The presenter is attached in
 * onPostCreate and detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.base.BaseActivity
import com.melrinia.mobile.presentation.feature.filter.category.contractors.mvp.ContractorsFilterPresenter
import app.contractors.filter.ContractorsFilterCategory
import app.ui.binding.ActivityContractorsFilterBinding
import di.AppComponent
import app.dialog.SimpleDialogFragment
import javax.inject.Inject
import letter.detail.LetterDetailView
import app.resources.ColorRes
import app.resources.ResourceIds
import app.resources.ResourceStrings
import app.util.ActivityResultHelper
import extensions.setOnClick as onClick

internal class ContractorsFilterActivity :
    BaseActivity<ActivityContractorsFilterBinding>(ActivityContractorsFilterBinding::inflate),
    LetterDetailView {

    @field:Inject
    lateinit var presenter: ContractorsFilterPresenter

    companion object {
        /**
         * The same key names the launch extra and the result extra built in setLetterState.
         */
        private const val EXTRA_KEY_FILTER_CATEGORY = "EXTRA_KEY_FILTER_CATEGORY"

        fun newIntent(ctx: Context, filterParam: ContractorsFilterCategory): Intent {
            return Intent(ctx, ContractorsFilterActivity::class.java).apply {
                // An enum is also Serializable, the cast picks the Parcelable overload
                putExtra(EXTRA_KEY_FILTER_CATEGORY, filterParam as Parcelable)
            }
        }
    }

    /**
     * Maps the checked radio button id to its category. When nothing is checked, the group reports
     * -1, which falls into the else branch and throws IllegalStateException; getLetter inherits
     * this.
     */
    private fun selectedFilter(): ContractorsFilterCategory {
        return when (binding.rgContractorType.checkedRadioButtonId) {
            ResourceIds.rbContractorAll -> ContractorsFilterCategory.ALL
            ResourceIds.rbContractorFavorite -> ContractorsFilterCategory.FAVORITE
            ResourceIds.rbContractorLiquidation -> ContractorsFilterCategory.LIQUIDATION
            ResourceIds.rbContractorWarning -> ContractorsFilterCategory.WARNING
            else -> error("Неизвестный тип контрагента")
        }
    }

    override fun getLetter(): ContractorsFilterCategory {
        return selectedFilter()
    }

    override fun showLetter(filter: ContractorsFilterCategory) {
        // Used as an expression so that every category has to be handled
        ActivityResultHelper.exhaustive(
            when (filter) {
                ContractorsFilterCategory.ALL -> binding.rbContractorAll.setChecked(true)
                ContractorsFilterCategory.FAVORITE -> binding.rbContractorFavorite.setChecked(true)
                ContractorsFilterCategory.LIQUIDATION -> binding.rbContractorLiquidation.setChecked(true)
                ContractorsFilterCategory.WARNING -> binding.rbContractorWarning.setChecked(true)
            }
        )
    }

    /**
     * On true, stores the category under the launch key with RESULT_OK; otherwise sets
     * RESULT_CANCELED with no data. Letter must be non-null when result is true, because casting
     * null to the non-null Parcelable type throws.
     */
    override fun setLetterState(result: Boolean, letter: ContractorsFilterCategory?) {
        if (result) {
            val intent = Intent()
            intent.putExtra(EXTRA_KEY_FILTER_CATEGORY, letter as Parcelable)
            setResult(Activity.RESULT_OK, intent)
        } else setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Throws IllegalStateException when the launch Intent lacks the category, so the screen must
     * be started with an Intent from newIntent.
     */
    override fun injectComponent(component: AppComponent) {
        val filterParam = intent?.extras?.getParcelable<ContractorsFilterCategory>(
            EXTRA_KEY_FILTER_CATEGORY
        ) ?: error("Не переданы параметры фильтрации списка контрагентов")
        component.contractorsFilterBuilder()
            .filter(filterParam)
            .build()
            .inject(this)
    }

    /**
     * Asks for confirmation before clearing; only the OK action reaches
     * presenter.onClearConfirmClick.
     */
    override fun refresh() {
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
        // By this point onCreate has set up the toolbar and listeners, so the presenter pushes its
        // first state into a fully built view.
        presenter.attachView(this)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ColorRes.filterHomeIndicator)
    }

    private fun initListeners() {
        // These bound references read presenter immediately, so injection must already have run or
        // the lateinit access throws UninitializedPropertyAccessException.
        binding.btnApply.onClick(presenter::selectCurrentCategory)
        binding.btnCancel.onClick(presenter::cancel)
    }
}
