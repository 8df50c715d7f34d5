/*
 * Hosts the screen for adding or editing a contractor's bank account. It passes user input to the
 * injected presenter, and the presenter pushes state and lists back through the
 * ContractorAccountView callbacks. The params must be placed in the arguments by newInstance and
 * are read in injectComponent before the presenter is injected; onCreateView then attaches the
 * presenter before wiring the toolbar and fields, and onDestroyView detaches it. Text listeners
 * both notify the presenter and write straight into the data-bound model. Deleting goes through
 * the menu item and a confirmation dialog, and close reports RESULT_OK to the host activity.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import app.base.BaseFragment
import com.melrinia.mobile.R
import app.ui.binding.FragmentContractorAccountBinding
import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp.ContractorAccountPresenter
import di.AppComponent
import app.dialog.SimpleDialogFragment
import app.util.ActivityResultHelper
import app.ui.inputaction.DropdownAction
import app.ui.inputaction.HelpPopupAction
import javax.inject.Inject
import contractor.account.AccountEditParams
import contractor.account.AccountEditModel
import contractor.account.AccountEditState
import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp.ContractorAccountView
import app.ui.format.ListPopupFactory
import adapter.DropdownAdapter
import app.payment.util.EditTextExtensionsKt
import app.payment.util.ViewObservableExtensions
import app.payment.util.ViewExtensions

class ContractorAccountFragment : BaseFragment<FragmentContractorAccountBinding>(FragmentContractorAccountBinding::inflate),
    ContractorAccountView {

    /**
     * Set once in injectComponent; onPrepareOptionsMenu reads its accountId to decide whether
     * deleting is offered.
     */
    private var params: AccountEditParams? = null

    /**
     * Stays null until setupFields runs, so the safe calls in showBankNames do nothing if the
     * presenter calls it earlier.
     */
    private var bankNameAdapter: DropdownAdapter? = null

    /**
     * Assigned in setupFields; refresh, showAccountNames or showAccountPicker called before
     * onCreateView would throw UninitializedPropertyAccessException.
     */
    private lateinit var bankNamePopup: ListPopupWindow

    @Inject
    lateinit var presenter: ContractorAccountPresenter

    // The screen cannot work without its params, so a missing argument is a programming error.
    override fun injectComponent(component: AppComponent) {
        // Null arguments give null here, and on older APIs the safe cast also turns a value of
        // another type into null, so checkNotNull below fails in both cases.
        val params: AccountEditParams? = arguments?.run {
            if (Build.VERSION.SDK_INT >= 33)
                getParcelable(EXTRA_KEY_PARAMS, AccountEditParams::class.java)
            else
                @Suppress("DEPRECATION") getParcelable(EXTRA_KEY_PARAMS) as? AccountEditParams
        }

        this.params = checkNotNull(params) {"Не передан обязательный параметр с ключом $EXTRA_KEY_PARAMS"}
        // Checked again because the nullable var property cannot be smart-cast; the params go into
        // the component builder for the injected graph.
        component.contractorAccountComponentBuilder().params(checkNotNull(this.params)).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Attached before the fields are wired, so presenter calls made from the listeners or from
        // attachView already reach this view.
        presenter.attachView(this)

        setupToolbar()
        setupFields()

        setHasOptionsMenu(true)
        // The dropdown action is added only here; showBankNames, setAccountSelectListener and
        // setSelectedIndex look it up with findAction and are no-ops without it.
        binding.efContractorBankAccount.addActions(DropdownAction())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    private fun setupToolbar() {
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            presenter.close()
        }
    }

    private fun setupFields() {
        binding.run {
            invalidateAll()
            efBic.addActions(HelpPopupAction(getString(R.string.contractor_account_info_bic), false))
            efBankName.addActions(HelpPopupAction(getString(R.string.contractor_account_info_bank_name), false))

            // With no bound account, or no account number yet, the button reads as adding rather
            // than saving.
            btnBankAccount.setText(if (account?.fields?.accountNumber == null) R.string.add_account else R.string.save_account)
            btnBankAccount.setOnClickListener {
                // Passes whatever model is bound at click time, which may be null.
                presenter.submitAccount(account)
            }

            // Writing the text into the model as well keeps the bound fields current without
            // waiting for a rebind.
            EditTextExtensionsKt.addAfterTextChangedListener(efBic.editText) { text ->
                presenter.onBicChanged(text.toString())
                account?.fields?.bic = text.toString()
            }

            EditTextExtensionsKt.addAfterTextChangedListener(efAccount.editText) { text ->
                account?.fields?.note = text.toString()
            }

            // A click hands the row position to the presenter only when a model is bound; with no
            // account the click is ignored.
            bankNamePopup = ListPopupFactory.INSTANCE.create(efBankName).apply {
                setOnItemClickListener { _, _, position, _ ->
                    account?.let { presenter.selectBank(it, position) }
                }
            }

            ViewObservableExtensions.observeText(efBankName.editText) { presenter.observeBicInput(it) }

            EditTextExtensionsKt.addAfterTextChangedListener(efBankName.editText) { text ->
                account?.fields?.name = text.toString()
            }

            bankNameAdapter = DropdownAdapter(requireContext(), R.layout.dropdown_popup_item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_bank_account, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // With a null accountId, for example when a new account is being added, the delete item is
        // hidden.
        menu.findItem(R.id.delete)?.isVisible = params?.accountId != null
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                showConfirmDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showState(state: AccountEditState) {
        // The model is bound first so the button label and fields reflect it before their enabled
        // and visible flags are applied.
        bindAccount(state.model)
        setFieldsEnabled(state.editable)
        setBankAccountVisible(state.bankAccountVisible)
        binding.efContractorBankAccount.setEnable(state.editable)
    }

    override fun close() {
        // A detached fragment skips setResult here, but requireActivity below then throws.
        activity?.setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    fun setFieldsEnabled(isEnabled: Boolean) {
        binding.efContractorBankAccount.setEnable(isEnabled)
    }

    fun setBankAccountVisible(visible: Boolean) {
        ViewExtensions.setVisible(binding.efContractorBankAccount, visible)
    }

    override fun showBankNames(items: List<String>) {
        // Clearing before adding replaces the list rather than appending, and the adapter is
        // re-set on the dropdown each time.
        bankNameAdapter?.clear()
        bankNameAdapter?.addAll(items)
        bankNameAdapter?.notifyDataSetChanged()
        binding.efContractorBankAccount.findAction(DropdownAction::class)?.setAdapter(bankNameAdapter)
    }

    override fun setAccountSelectListener(listener: (Int) -> Unit) {
        binding.efContractorBankAccount.findAction(DropdownAction::class)?.setOnItemSelected(listener)
    }

    override fun setSelectedIndex(index: Int) {
        binding.efContractorBankAccount.findAction(DropdownAction::class)?.refreshEditText(index)
    }

    override fun refresh() {
        bankNamePopup.dismiss()
    }

    override fun showAccountNames(listPopup: List<String>) {
        populateBankNames(bankNamePopup, binding.efBankName.context, listPopup)
    }

    override fun showAccountPicker() {
        bankNamePopup.show()
    }

    private fun populateBankNames(popup: ListPopupWindow, context: Context, list: List<String>) {
        // Each call builds a fresh adapter, so the popup shows only the latest list.
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, list.toTypedArray())
        popup.setAdapter(adapter)
    }

    fun bindAccount(account: AccountEditModel) {
        binding.account = account
        binding.executePendingBindings()
        // An account loaded for editing is saved, a new one added.
        binding.btnBankAccount.setText(if (account.fields.accountNumber == null) R.string.add_account else R.string.save_account)
    }

    fun showConfirmDialog() {
        // Confirming calls deleteAccount; declining only dismisses the dialog.
        val dialog = SimpleDialogFragment.FACTORY.create(
            getString(R.string.confirm_delete_account), "",
            getString(R.string.yes),
            getString(R.string.no), true, true, true
        ).apply {
            setOkAction {
                presenter.deleteAccount()
            }
        }
        dialog.show(parentFragmentManager, ActivityResultHelper.tagOf(dialog))
    }

    companion object {

        private const val EXTRA_KEY_PARAMS = "EXTRA_KEY_PARAMS"

        /**
         * Use this factory: it stores the params under the key injectComponent reads, and a
         * fragment created otherwise fails there.
         */
        fun newInstance(param: AccountEditParams): ContractorAccountFragment {
            val fragment = ContractorAccountFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_KEY_PARAMS, param)

            fragment.arguments = args
            return fragment
        }
    }
}
