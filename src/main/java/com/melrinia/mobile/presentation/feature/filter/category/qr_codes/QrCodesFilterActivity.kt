/*
 * Screen for picking one of several QR-code filter kinds with radio buttons, returning the choice
 * to the caller as an activity result. A caller builds the launch intent with createIntent, and
 * injectComponent reads that filter back from the extras and passes it to the router builder
 * opened on this activity. The presenter is attached in onPostCreate and detached in onDestroy.
 * While attached, it shows a choice through showDetails, reads the checked one through
 * getCurrentDetails and ends the screen through showSummary.
 */
package com.melrinia.mobile.presentation.feature.filter.category.qr_codes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.CompoundButton
import app.base.BaseActivity
import app.dialog.SimpleDialogFragment
import app.payment.util.ViewExtensions
import com.melrinia.mobile.R
import app.util.ActivityResultHelper
import com.melrinia.mobile.databinding.ActivityQrCodesFilterBinding
import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.mvp.QrCodesFilterPresenter
import details.SummaryView
import di.AppComponent
import app.filter.QrCodeFilter
import javax.inject.Inject

class QrCodesFilterActivity :
    BaseActivity<ActivityQrCodesFilterBinding>(ActivityQrCodesFilterBinding::inflate), SummaryView {

    companion object {
        /**
         * The same key carries the filter into the screen and back out in the result, so the
         * caller reads the result with it too.
         */
        const val FILTER_PARAM = "EXTRA_KEY_FILTER_CATEGORY"

        fun createIntent(ctx: Context, filterParam: QrCodeFilter): Intent {
            val intent = Intent(ctx, QrCodesFilterActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, matching the getParcelable
            // read in injectComponent.
            intent.putExtra(FILTER_PARAM, filterParam as Parcelable)
            return intent
        }
    }

    @Inject
    lateinit var presenter: QrCodesFilterPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ViewExtensions.onClick(binding.btnApply) { presenter.selectCurrentCategory() }
        ViewExtensions.onClick(binding.btnCancel) { presenter.cancel() }
    }

    override fun injectComponent(component: AppComponent) {
        // A null intent or a missing extra throws through error, so the screen must be launched
        // with a filter, as createIntent does.
        val filter = intent?.extras?.getParcelable<QrCodeFilter>(FILTER_PARAM)
            ?: error("Не переданы параметры фильтрации списка Qr-кодов")
        component.qrCodesFilterRouterBuilder().filter(filter).build().open(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
    }

    // Asks for confirmation before the filter is cleared
    override fun refresh() {
        // The dialog has an empty message, and only its OK action is wired, to
        // presenter.resetFilter.
        SimpleDialogFragment.FACTORY
            .create(getString(R.string.qr_codes_filter_reset_title), "",
                getString(R.string.qr_codes_filter_reset_confirm), null, true, true, true)
            .apply { setOkAction { presenter.resetFilter() } }
            .show(supportFragmentManager, ActivityResultHelper.tag(this))
    }

    override fun getCurrentDetails(): QrCodeFilter = readSelectedFilter()

    override fun showDetails(filter: QrCodeFilter) {
        // This when is an expression with no else branch, so it must cover every QrCodeFilter
        // value and fails to compile once a new one is added without a button.
        val button: CompoundButton = when (filter) {
            QrCodeFilter.ALL -> binding.allQrCodesRadioButton
            QrCodeFilter.CONSTANT -> binding.permanentQrCodesRadioButton
            QrCodeFilter.CHANGEABLE -> binding.editQrCodesRadioButton
            QrCodeFilter.DISPOSABLE -> binding.oneTimeQrCodesRadioButton
        }
        ActivityResultHelper.exhaustive(button.setChecked(true))
    }

    override fun showSummary(success: Boolean, filter: QrCodeFilter?) {
        // On success the filter goes back under FILTER_PARAM with RESULT_OK. Otherwise the result
        // is RESULT_CANCELED with no data, and either way finish closes the screen.
        if (success) {
            val data = Intent().also { intent ->
                intent.putExtra(FILTER_PARAM, filter as Parcelable)
            }
            setResult(Activity.RESULT_OK, data)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /**
     * This is the reverse of showDetails. Each id maps back to the value that checked it, for
     * example editQrCodesRadioButton to CHANGEABLE. Any other checked id throws through error.
     */
    private fun readSelectedFilter(): QrCodeFilter =
        when (binding.filterRadioGroup.checkedRadioButtonId) {
            R.id.allQrCodesRadioButton -> QrCodeFilter.ALL
            R.id.permanentQrCodesRadioButton -> QrCodeFilter.CONSTANT
            R.id.oneTimeQrCodesRadioButton -> QrCodeFilter.DISPOSABLE
            R.id.editQrCodesRadioButton -> QrCodeFilter.CHANGEABLE
            else -> error("Неизвестный тип Qr-кода")
        }
}
