package mappers;

import app.account.ContractorModel;

import contacts.ContactModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A counterparty's contacts for the contact edit screen. The full name splits at its first space into the
 * last name and the first name (the rest).
 */
public final class ContractorContactMapper {
    public static final ContractorContactMapper INSTANCE = new ContractorContactMapper();

    private ContractorContactMapper() {
    }

    public final List<ContactModel> map(ContractorModel contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        List<ContactModel> result = new ArrayList<>();
        for (ContractorModel.Contact contact : contractor.getContacts()) {
            String fio = contact.getFio() == null ? "" : contact.getFio().trim();
            int space = fio.indexOf(' ');
            String lastName = space < 0 ? fio : fio.substring(0, space);
            String firstName = space < 0 ? "" : fio.substring(space + 1).trim();
            result.add(new ContactModel(contractor.getId(), new ContactModel.Details(contact.getId(), firstName, lastName,
                    orEmpty(contact.getPosition()), orEmpty(contact.getPhone()), orEmpty(contact.getEmail()))));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
