/*
 * Runs the letter composer screen, which a presenter drives once it has been injected with the
 * screen's launch parameter. The presenter calls back through the ScreenView methods to fill
 * fields, flag errors and open other screens. Four result launchers are registered when the
 * activity is built, and each forwards its result to the presenter. Those results come from the
 * file picker, the bank thesaurus, sign key selection and the password screen. Attachments live in
 * an AttachmentsFragment that is added at runtime, and every view method that uses it does nothing
 * while it is null. The presenter is attached in onPostCreate and detached in onDestroy, so its
 * view calls are expected only between those two points.
 */
package com.melrinia.mobile.presentation.feature.letters.create

import app.accounts.select.SelectAccountDelegateAdapterItem
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import attachments2.AttachmentsFragment
import attachment.item.AttachmentItem
import app.base.BaseActivity
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.ActivityCreateLetterBinding
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity
import com.melrinia.mobile.presentation.feature.letters.create.mvp.LetterCreatePresenter
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesThesaurusActivity
import com.google.android.material.textfield.TextInputEditText
import di.AppComponent
import app.dialog.SimpleDialogFragment
import extensions.applyButtonStyle
import extensions.setOnClick
import extensions.setVisible
import extensions.toContext
import document.DocFieldMeta
import attachment.FileAttachment
import filters.DecimalDigitsFilter
import app.ui.inputaction.AccountPickerAction
import app.ui.inputaction.ActionCallbackAction
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import letterparams.LetterCreateCopyParam
import letterparams.LetterCreateEditParam
import letterparams.LetterCreateParam
import letterparams.LetterCreateReplyParam
import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel as Document
import mappers.LetterRecipientsMapper
import account.selection.AccountSelector
import letter.LetterRecipientModel
import app.notifications.view.ScreenView
import app.signkey.param.SignKeyParam
import app.bank.mailboxes.BankWithMailboxesItemModel
import app.common.ext.empty
import com.tbruyelle.rxpermissions3.RxPermissions
import app.common.ext.tagOf as tagName

class LetterCreateActivity : BaseActivity<ActivityCreateLetterBinding>(ActivityCreateLetterBinding::inflate),
    ScreenView {

    @Inject
    lateinit var presenter: LetterCreatePresenter

    @Inject
    lateinit var rxPermissions: RxPermissions

    private var attachmentsFragment: AttachmentsFragment? = null

    /**
     * The Activity Result API requires registration before the activity starts, and initialising
     * the launchers as properties does it during construction.
     */
    private val fingerprintLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r -> onFingerprintResult(r) }

    private val signKeyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r -> onSelectParamResult(r) }

    private val attachFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r -> onAttachmentsPicked(r) }

    private val bankLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r -> onBankSelected(r) }

    override fun injectComponent(component: AppComponent) {
        // Reads the mode that one of the companion builders put under this key. It is null if the
        // activity was started without one, and that null goes to the component builder as is.
        val param = intent?.extras?.getParcelable<LetterCreateParam>("EXTRA_KEY_PARAM")

        // Builds a component for this screen from the mode and an RxPermissions tied to this
        // activity, then fills the @Inject fields.
        component
            .letterCreateComponent()
            .param(param)
            .rxPermissions(RxPermissions(this))
            .build()
            .inject(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        setupViews()

        // A back press is handed to the presenter.
        setBackPressedCondition {
            presenter.onBackPressed()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_letter_create, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_attach -> {
                presenter.onAttachClicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attaching after onCreate means setupViews has already wired the binding before the
        // presenter can call back.
        presenter.attachView(this)
        // A letter being edited gets its list with its attachments; any other starts with an empty one.
        if (presenter.getCreateMode() !is LetterCreateEditParam) showList(emptyList())
    }

    override fun showItem(letter: Document) {
        binding.setLetter(letter)
    }

    /**
     * Reports false until an attachments fragment exists.
     */
    override fun isActionAvailable() =
        attachmentsFragment?.hasChanges() ?: false

    override fun openScreen() {
        signKeyLauncher.launch(
            SelectSignKeyActivity.companion.createIntent(this),
        )
    }

    override fun notifyChanged() {
        attachmentsFragment?.cancelUploads()
    }

    override fun showMessage(signKeyParam: SignKeyParam) {
        fingerprintLauncher.launch(
            SetFingerprintEsPasswordActivity.createIntent(toContext(), signKeyParam),
        )
    }

    override fun requestConfirmation(
        messageRes: Int,
        detailRes: Int?,
        listener: (Boolean) -> Unit,
    ) {
        val title = getString(messageRes)
        // Without a detail resource the dialog body is empty.
        val message = detailRes?.let(::getString) ?: String.empty()
        val dialog = SimpleDialogFragment.FACTORY.create(
            title, message, getString(R.string.ok), getString(R.string.cancel), true, true, true,
        )

        // Both buttons report to the one listener, with true for OK and false for cancel.
        dialog.setOkAction { listener(true) }
        dialog.setCancelAction { listener(false) }

        dialog.show(supportFragmentManager, dialog.tagName())
    }

    override fun clearSelection() {
        attachmentsFragment?.cancelAll()
    }

    override fun observeItem(itemId: Long): Completable? {
        return attachmentsFragment?.onLoadItems(itemId)
    }

    override fun removeItems(attachments: List<Long>) {
        attachmentsFragment?.setSelectedIds(attachments)
    }

    override fun showCategories(
        newAttachmentsList: List<AttachmentItem>,
        items: List<FileAttachment>?
    ) {
        // Creates the fragment with an empty list first so the items have somewhere to go. If
        // newInstance returns null, showItems is skipped.
        if (attachmentsFragment == null) {
            showList(emptyList())
        }
        attachmentsFragment?.showItems(newAttachmentsList, items)
    }

    override fun showRetry() {
        binding.cbUseAccount.setVisible(true)
        // This runs after the listener set in setupViews, so checking the box calls
        // presenter.onSignToggled(true), but only if it was unchecked.
        binding.cbUseAccount.isChecked = true

        binding.efLetterAccounts.setVisible(true)
    }

    override fun setAccountsVisible(visible: Boolean) {
        binding.efLetterAccounts.setVisible(visible)
    }


    override fun observeStatus(id: Long): Completable? {
        return attachmentsFragment?.onLoadLinked(id)
    }

    /**
     * Opens the system content picker for any MIME type, limited to openable local files and
     * allowing several to be chosen. The result arrives in onAttachmentsPicked.
     */
    override fun hideProgress() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        attachFileLauncher.launch(intent)
    }

    private fun onAttachmentsPicked(result: ActivityResult) {
        val data = result.data
        // A cancelled pick, or one with no data, leaves the presenter untouched.
        if (result.resultCode != RESULT_OK || data == null) return
        presenter.loadAttachments(data)
    }


    override fun showList(
        list: List<AttachmentItem>
    ) {
        // The letter id is 0 in every mode except edit, where it is the edited letter's id
        // converted to Long.
        val mode = presenter.getCreateMode()
        val letterId = mode.let {
            if (it is LetterCreateEditParam) it.letterId.toLong() else 0L
        }

        val factory = AttachmentsFragment.Companion
        val fragment = factory.newInstance(letterId, "letter", list)

        // The field is overwritten even when newInstance returns null. Each call adds another
        // fragment to the container rather than replacing it, and only the latest is kept here.
        attachmentsFragment = fragment

        if (fragment != null) {
            // commitNow attaches the fragment at once, so the setup calls that follow act on an
            // added fragment.
            supportFragmentManager.beginTransaction()
                .add(R.id.attachments_container, fragment)
                .commitNow()
            // The list's add row opens the file picker, as the menu's attach item does.
            fragment.setPendingAction { presenter.onAttachClicked() }
            fragment.toggleSelectionItem(true)
        }
    }

    override fun observeLoading(): Observable<Boolean> {
        // Emits the grant result for both storage permissions requested together.
        return rxPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }

    private fun onBankSelected(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != RESULT_OK || data == null) return
        // On API 33 and above the typed getParcelableExtra is used, and older versions use the
        // deprecated untyped call with a safe cast. If either gives null, IllegalStateException is
        // thrown.
        val model = if (Build.VERSION.SDK_INT >= 33) {
            data.getParcelableExtra(
                "EXTRA_KEY_THESAURUS_MODEL",
                BankWithMailboxesItemModel::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra<Parcelable>(
                "EXTRA_KEY_THESAURUS_MODEL",
            ) as? BankWithMailboxesItemModel
        } ?: throw IllegalStateException(
            "Не передан обязательный аргумент " +
                    "EXTRA_KEY_THESAURUS_MODEL",
        )

        // If mapping yields no recipient, the field and the presenter are left unchanged.
        val recipient = LetterRecipientsMapper.map(listOf(model)).firstOrNull() ?: return
        binding.efLetterReceivers.setText(recipient.displayName)
        presenter.setSelectedRecipient(recipient)
    }

    override fun showDetails(selectedBank: LetterRecipientModel) {
        // Opens the thesaurus at the bank and mailbox of the recipient passed in.
        bankLauncher.launch(
            BankWithMailboxesThesaurusActivity.companion.createIntent(
                toContext(),
                selectedBank.bankId,
                selectedBank.mailboxId,
            )
        )
    }

    override fun showSuccess() {
        // Marks the title field as a required field that is missing.
        binding.efLetterTitle.setError(getString(R.string.error_required_field))
    }

    override fun showEmptyState() {
        // Marks the letter text field as a required field that is missing.
        binding.efLetterText.setError(getString(R.string.error_required_field))
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Passing true styles the save button and shows send, while false only hides send. The
        // save button's style is not reset.
        if(refreshing) {
            binding.buttonSave.applyButtonStyle()
        }
        binding.buttonSend.setVisible(refreshing)
    }

    override fun refresh() {
        finish()
    }

    override fun showPage(recipients: List<LetterRecipientModel>, selectedIndex: Int) {
        if (recipients.isNotEmpty()) {
            // The field text is set after 100 ms, while the presenter is told right away. With
            // three recipients and selectedIndex 1, the second name is used. The index must be in
            // range or the lookup throws.
            binding.efLetterReceivers.postDelayed(
                { binding.efLetterReceivers.setText(recipients[selectedIndex].displayName) }, 100
            )
            presenter.setSelectedRecipient(recipients[selectedIndex])
        }
    }

    override fun showDateRange(titleFieldMeta: DocFieldMeta?, textFieldMeta: DocFieldMeta?) {

        // Each limit is applied only when its meta is present, so a null meta leaves that field as
        // it is.
        titleFieldMeta?.let { applyFieldLimits(it, binding.efLetterTitle.editText) }
        textFieldMeta?.let { applyFieldLimits(it, binding.efLetterText.editText) }
    }

    override fun showFilters(
        accounts: List<SelectAccountDelegateAdapterItem>,
        bankId: String,
        selectedAccountNumber: String,
        docTypeDescription: String
    ) {
        // With no accounts, both the checkbox and the account field are hidden.
        binding.cbUseAccount.setVisible(accounts.isNotEmpty())
        binding.efLetterAccounts.setVisible(accounts.isNotEmpty())

        val picker = binding.efLetterAccounts.findAction(AccountPickerAction::class)
        picker?.setPreparerType(
            AccountSelector.AccountPreparer.ForLetter(bankId, docTypeDescription)
        )

        // The account that matches selectedAccountNumber wins, then one marked selected, then the
        // first. For example, with no number match and the second item flagged, the second is
        // chosen.
        val preselected = accounts.firstOrNull { it.accountNumber == selectedAccountNumber }
            ?: accounts.firstOrNull { it.isSelected }
            ?: accounts.firstOrNull()

        // An empty list, or a field without the picker action, changes nothing.
        if (preselected != null) {
            picker?.updateAccountInfo(preselected)
        }


    }

    /**
     * Gives the presenter the live text of the letter body field.
     */
    override fun currentCode() =
        binding.efLetterText.text

    override fun currentTitle() =
        binding.efLetterTitle.text

    private fun onSelectParamResult(result: ActivityResult) {
        val data = result.data
        // Cancelling key selection shows an error and does not save.
        if (result.resultCode != RESULT_OK || data == null) {
            showErrorResource(R.string.error_sign_key_not_selected)
            return
        }

        val key = if (Build.VERSION.SDK_INT >= 33) {
            data.getParcelableExtra(
                "EXTRA_KEY_RESULT_SELECT_PARAM",
                SignKeyParam::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra<Parcelable>(
                "EXTRA_KEY_RESULT_SELECT_PARAM",
            ) as? SignKeyParam
        } ?: throw IllegalStateException(
            "Не передан обязательный аргумент " +
                    "EXTRA_KEY_RESULT_SELECT_PARAM"
        )

        // Passes the chosen key to the presenter's save.
        presenter.saveWithSignKey(key)
    }

    // Handled the same way whatever the result code of the password screen is
    private fun onFingerprintResult(result: ActivityResult) {
        presenter.showMessageAndClose(R.string.fingerprint_password_message)

    }

    private fun setupViews(): ActivityCreateLetterBinding {

        // The account picker reports its choice straight to the presenter.
        binding.efLetterAccounts.addActions(
            AccountPickerAction(
                supportFragmentManager,
                presenter
            )
        )

        binding.efLetterReceivers.addActions(
            ActionCallbackAction(false) {
                presenter.onRecipientClicked()
            }
        )
        // Unchecking or checking the box toggles signing in the presenter.
        binding.cbUseAccount.setOnCheckedChangeListener(::onUseAccountChecked)

        binding.buttonSave.setOnClick { presenter.onSaveClicked() }

        binding.buttonSend.setOnClick { presenter.onSaveAndSignClicked() }

        // onCreate ignores the returned binding.
        return binding
    }

    private fun onUseAccountChecked(button: CompoundButton, isChecked: Boolean) {
        presenter.onSignToggled(isChecked)
    }

    private fun applyFieldLimits(meta: DocFieldMeta, inputTitle: TextInputEditText) {
        val filter = ArrayList<InputFilter>();
        val restriction = meta.restrictions;
        // The field's input type comes from the restriction flags, and its length is capped at
        // restriction.length.
        inputTitle.inputType = restriction.flags
        filter.add(InputFilter.LengthFilter(restriction.length))

        // Numeric fields with decimals also limit the digits on each side of the separator. For
        // example, length 10 with 2 decimals allows 7 integer digits, since 10 − 2 − 1 = 7.
        if (restriction.decimals > 0) {
            val intPart: Int = restriction.length - restriction.decimals - 1; //-1 на разделитель
            filter.add(
                DecimalDigitsFilter(intPart, restriction.decimals)
            )
        }
        // setFilters replaces any filters the field already had.
        inputTitle.setFilters(filter.toTypedArray());
    }


    companion object {

        /**
         * Each builder stores a different parameter subtype under the key that injectComponent
         * reads, and that subtype selects the edit, reply or copy mode.
         */
        fun createEditIntent(ctx: Context, editLetterId: String): Intent =
            Intent(ctx, LetterCreateActivity::class.java).putExtra(
                "EXTRA_KEY_PARAM", LetterCreateEditParam(editLetterId),
            )

        fun createReplyIntent(ctx: Context, replyLetterId: String): Intent =
            Intent(ctx, LetterCreateActivity::class.java).putExtra(
                "EXTRA_KEY_PARAM", LetterCreateReplyParam(replyLetterId),
            )

        fun createCopyIntent(ctx: Context, copyLetterId: String): Intent =
            Intent(ctx, LetterCreateActivity::class.java).putExtra(
                "EXTRA_KEY_PARAM", LetterCreateCopyParam(copyLetterId),
            )
    }

}
