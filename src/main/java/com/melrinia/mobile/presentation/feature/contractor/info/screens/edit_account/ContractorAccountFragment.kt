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
import fragmentutil.resultKeyOf
import app.ui.inputaction.DropdownAction
import app.ui.inputaction.HelpPopupAction
import javax.inject.Inject
import model.AccountEditParams
import model.AccountModel
import model.AccountState
import mvpview.ContractorAccountView
import popup.DropdownPopupFactory
import adapter.BankSuggestionAdapter
import viewutil.addAfterTextChangedListener
import viewutil.observeText
import viewutil.setVisible

class ContractorAccountFragment : BaseFragment<FragmentContractorAccountBinding>(FragmentContractorAccountBinding::inflate),
    ContractorAccountView {

    private var params: AccountEditParams? = null

    private var bankNameAdapter: BankSuggestionAdapter? = null

    /**
     * Created in setupFields. The show and dismiss callbacks throw
     * UninitializedPropertyAccessException if the presenter calls them before onCreateView.
     */
    private lateinit var bankNamePopup: ListPopupWindow

    @Inject
    lateinit var presenter: ContractorAccountPresenter

    // The screen cannot work without its params, so a missing argument is a programming error.
    override fun injectComponent(component: AppComponent) {
        val params: AccountEditParams? = arguments?.run {
            // API 33 added a typed getParcelable. Older levels use the deprecated untyped call
            // with a safe cast, so a value of the wrong type becomes null and fails the check
            // below.
            if (Build.VERSION.SDK_INT >= 33)
                getParcelable(EXTRA_KEY_PARAMS, AccountEditParams::class.java)
            else
                @Suppress("DEPRECATION") getParcelable(EXTRA_KEY_PARAMS) as? AccountEditParams
        }

        this.params = checkNotNull(params) {"Не передан обязательный параметр с ключом $EXTRA_KEY_PARAMS"}
        // The property is a mutable var, so Kotlin cannot smart-cast it after the check. The
        // checkNotNull here only unwraps it for the builder.
        component.contractorAccountComponentBuilder().params(checkNotNull(this.params)).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        presenter.attachView(this)

        setupToolbar()
        setupFields()

        setHasOptionsMenu(true)
        binding.efContractorBankAccount.addActions(DropdownAction())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    private fun setupToolbar() {
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            presenter.close()
        }
    }

    private fun setupFields() {
        // Inside this block, `account` is the binding's current property. The listeners read it
        // when they fire, so they see whatever model renderState bound last. If none is bound, the
        // edits are dropped.
        binding.run {
            invalidateAll()
            efBic.addActions(HelpPopupAction(getString(R.string.contractor_account_info_bic)))
            efBankName.addActions(HelpPopupAction(getString(R.string.contractor_account_info_bank_name)))

            // A model without an id is a new account, so the button says "add". An existing one
            // says "save". Only the model bound at setup time decides this.
            btnBankAccount.setText(if (account?.details?.id == null) R.string.add_account else R.string.save_account)
            btnBankAccount.setOnClickListener {
                presenter.submitAccount(account)
            }

            efBic.editText.addAfterTextChangedListener { text ->
                presenter.onBicChanged(text.toString())
                // The typed text goes straight into the bound model, so submitAccount sends the
                // latest field values.
                account?.details?.bic = text.toString()
            }

            efAccount.editText.addAfterTextChangedListener { text ->
                account?.details?.accountNumber = text.toString()
            }

            bankNamePopup = DropdownPopupFactory.create(efBankName).apply {
                // The position is an index into the popup's current adapter. It is ignored until
                // an account is bound.
                setOnItemClickListener { _, _, position, _ ->
                    account?.let { presenter.selectBank(it, position) }
                }
            }

            efBankName.editText.observeText(presenter::onBankNameWatcher)

            efBankName.editText.addAfterTextChangedListener { text ->
                account?.details?.bankName = text.toString()
            }

            // This adapter reaches the dropdown only when setBankNames runs.
            bankNameAdapter = BankSuggestionAdapter(requireContext(), R.layout.dropdown_popup_item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_bank_account, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Delete is offered only when the screen was opened with an existing account.
        menu.findItem(R.id.delete)?.isVisible = params?.account != null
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

    override fun renderState(state: AccountState) {
        // Binding runs first and is flushed right away, so the fields hold the new model before
        // their enabled state and visibility change.
        bindAccount(state.account)
        setFieldsEnabled(state.editable)
        setBankAccountVisible(state.bankAccountVisible)
        binding.efContractorBankAccount.setEnable(isEnabled = state.editable)
    }

    override fun finishWithResult() {
        // The result is set before exit so the caller receives RESULT_OK when this screen closes.
        activity?.setResult(Activity.RESULT_OK)
        requireRouterHost().router().exit()
    }

    fun setFieldsEnabled(isEnabled: Boolean) {
        binding.efContractorBankAccount.setEnable(isEnabled)
    }

    fun setBankAccountVisible(visible: Boolean) {
        binding.efContractorBankAccount.setVisible(visible)
    }

    override fun setBankNames(items: List<String>) {
        // The same adapter instance is refilled in place. Its contents are replaced, not appended.
        bankNameAdapter?.clear()
        bankNameAdapter?.addAll(items)
        bankNameAdapter?.notifyDataSetChanged()
        binding.efContractorBankAccount.findAction<DropdownAction>()?.setAdapter(bankNameAdapter)
    }

    override fun setBankNameSelectListener(listener: (Int) -> Unit) {
        binding.efContractorBankAccount.findAction<DropdownAction>()?.setOnItemSelected(listener)
    }

    override fun onSelectedIndex(index: Int) {
        binding.efContractorBankAccount.findAction<DropdownAction>()?.refreshEditText(index)
    }

    override fun dismissBankNamePopup() {
        bankNamePopup.dismiss()
    }

    override fun showBankNameList(listPopup: List<String>) {
        populateBankNames(bankNamePopup, binding.efBankName.context, listPopup)
    }

    override fun showBankNamePopup() {
        bankNamePopup.show()
    }

    private fun populateBankNames(popup: ListPopupWindow, context: Context, list: List<String>) {
        // Each call builds a new adapter from a copy of the list.
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, list.toTypedArray())
        popup.setAdapter(adapter)
    }

    fun bindAccount(account: AccountModel) {
        binding.account = account
        binding.executePendingBindings()
    }

    fun showConfirmDialog() {
        val dialog = SimpleDialogFragment.FACTORY.create(
            title = getString(R.string.confirm_delete_account),
            okTitle = getString(R.string.yes),
            cancelTitle = getString(R.string.no)
        ).apply {
            setOkAction {
                // Deletion runs only after the user confirms.
                presenter.deleteAccount()
            }
        }
        dialog.show(parentFragmentManager, resultKeyOf(dialog))
    }

    companion object {

        private const val EXTRA_KEY_PARAMS = "EXTRA_KEY_PARAMS"

        fun newInstance(param: AccountEditParams): ContractorAccountFragment {
            val fragment = ContractorAccountFragment()
            val args = Bundle()
            // Stored under the key that injectComponent requires. Without it, injection fails.
            args.putParcelable(EXTRA_KEY_PARAMS, param)

            fragment.arguments = args
            return fragment
        }
    }
}
