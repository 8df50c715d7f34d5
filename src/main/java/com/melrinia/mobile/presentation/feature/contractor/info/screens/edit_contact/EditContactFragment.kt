/*
 * Shows a contractor's contact in an edit form and passes add, save and delete requests to an
 * injected presenter, which reaches the screen back through the ContractorContactView methods. The
 * contact id and contractor id travel in the arguments. injectComponent turns them into
 * ContactParams for the DI graph, and the options menu reads the same contact id to decide whether
 * delete is offered. The presenter is bound in onViewCreated and detached in onDetach.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.melrinia.mobile.R
import app.base.BaseFragment
import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.mvp.ContractorContactPresenter
import com.melrinia.mobile.databinding.FragmentContractorContactBinding
import di.AppComponent
import app.dialog.SimpleDialogFragment
import app.util.ActivityResultHelper
import phone.PhoneFormatter
import javax.inject.Inject
import contacts.ContactModel
import contacts.ContactParams
import app.payment.util.FragmentExtensions
import views.ContractorContactView

class EditContactFragment
    : BaseFragment<FragmentContractorContactBinding>(ContactBindingInflater), ContractorContactView {

    companion object {

        private const val CONTRACTOR_ID = "CONTRACTOR_ID"
        private const val CONTACT_ID = "CONTACT_ID"

        /**
         * A null contactId leaves the key out of the bundle, which marks a new contact. Later
         * reads then get their default: 0 in injectComponent and -1 in onPrepareOptionsMenu.
         */
        fun newInstance(contactId: Long?, contractorId: Long): EditContactFragment {
            return EditContactFragment().apply {
                arguments = Bundle().apply {
                    if (contactId != null) putLong(CONTACT_ID, contactId)
                    putLong(CONTRACTOR_ID, contractorId)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: ContractorContactPresenter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contractor_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_contractor_delete)?.let {
            // For a new contact the key is absent, so the -1 default is read and the delete item
            // is hidden.
            val contactId = arguments?.getLong(CONTACT_ID, -1)
            it.isVisible = contactId != -1L
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        // Without this call the framework never calls onCreateOptionsMenu and
        // onPrepareOptionsMenu, so the delete item would not appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
        PhoneFormatter().bind(binding.efContractorPhone)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_contractor_delete -> {
            showDeleteConfirmation()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun injectComponent(appComponent: AppComponent) {
        // Bundle.getLong returns 0 for an absent key. Both a contact created without an id and an
        // explicit id of 0 are therefore injected with a null contactId.
        val id = arguments?.getLong(CONTACT_ID)
        val contactId = if (id == 0L) null else id
        val contractorId = FragmentExtensions.requireLong(this, CONTRACTOR_ID)
        appComponent.contactComponentBuilder()
            .contactParams(ContactParams(contactId, contractorId))
            .build()
            .inject(this)
    }

    override fun showContact(model: ContactModel) {
        binding.efFirstName.text = model.details.firstName
        binding.efLastName.text = model.details.lastName
        binding.efPosition.text = model.details.position
        binding.efContractorPhone.text = model.details.phone
        // A contactId of 0 means the contact is not stored yet, so the button reads add; any other
        // id, such as 42, reads save.
        val actionText = when (model.details.contactId) {
            0L -> R.string.menu_common_add
            else -> R.string.menu_common_save
        }
        binding.btnAction.setText(actionText)
        // The listener keeps this model and, on each click, copies it with the current text of the
        // four fields, so the id and every other property pass through unchanged. A later
        // showContact call replaces this listener.
        binding.btnAction.setOnClickListener {
            val value = model.details
            presenter.submitContact(model.copy(
                details = value.copy(
                firstName = binding.efFirstName.text,
                lastName = binding.efLastName.text,
                position = binding.efPosition.text,
                phone = binding.efContractorPhone.text)))
        }
    }

    override fun setSaveResult(isAdd: Boolean) {
        // An added contact yields RESULT_OK and an edited one RESULT_CANCELED, which lets the
        // calling activity tell the two cases apart.
        activity?.setResult(if (isAdd) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    override fun closeScreen() {
        activity?.finish()
    }

    fun showDeleteConfirmation() {
        val dialog = SimpleDialogFragment.FACTORY.create(
                getString(R.string.dialog_contractor_delete_message), "",
                getString(R.string.menu_common_yes), getString(R.string.menu_common_no), true, true, true)
        // Deletion runs only from the dialog's confirm action.
        dialog.setOkAction { presenter.deleteContact() }
        dialog.show(parentFragmentManager, ActivityResultHelper.tagOf(dialog))
    }

    private fun setupToolbar() {
        // Throws ClassCastException unless the host activity is an AppCompatActivity; the toolbar
        // then becomes its action bar, where the options menu is shown.
        val activity = (activity as AppCompatActivity)
        activity.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            // The navigation button closes the screen: presenter.hideLoading calls closeScreen.
            presenter.hideLoading()
        }
    }

    // Passed to BaseFragment as the function that inflates this screen's layout binding.
    private object ContactBindingInflater: (LayoutInflater) -> FragmentContractorContactBinding {

        override fun invoke(inflater: LayoutInflater): FragmentContractorContactBinding {
            return FragmentContractorContactBinding.inflate(inflater)
        }
    }

}
