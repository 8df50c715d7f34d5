package app.contractors.di;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactFragment;

import contacts.ContactParams;

/**
 * The contact edit screen, built for one contact (or a new one) of a counterparty.
 */
public interface ContactComponent {
    void inject(EditContactFragment fragment);

    interface Builder {
        Builder contactParams(ContactParams params);

        ContactComponent build();
    }
}
