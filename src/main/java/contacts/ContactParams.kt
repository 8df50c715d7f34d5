package contacts

/**
 * What the contact edit screen opens on: the contact (null adds a new one) of a counterparty.
 */
data class ContactParams(
    val contactId: Long?,
    val contractorId: Long
)
