package contacts

/**
 * One contact person of a counterparty as its edit screen holds it; a contactId of 0 is a contact not yet saved.
 * The edit screen reads it as details, the presenter as contact.
 */
data class ContactModel(
    val contractorId: Long,
    val details: Details = Details()
) {
    val contact: Details
        get() = details

    data class Details(
        val contactId: Long = 0L,
        val firstName: String = "",
        val lastName: String = "",
        val position: String = "",
        val phone: String = "",
        val email: String = ""
    ) {
        val id: Long
            get() = contactId

        /** The full name as the bank keeps it: last name, then first name. */
        val name: String
            get() = listOf(lastName.trim(), firstName.trim()).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
