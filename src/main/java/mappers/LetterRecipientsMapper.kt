package mappers

import app.bank.mailboxes.BankWithMailboxesItemModel
import letter.LetterRecipientModel

/**
 * The letter recipients that the banks offer: one for each mailbox of a bank's department (the group's secondary
 * field), or the bank itself when it has no mailbox.
 */
object LetterRecipientsMapper {
    fun map(banks: List<BankWithMailboxesItemModel>): List<LetterRecipientModel> =
        banks.flatMap { bank ->
            val department = bank.secondaryField.orEmpty()
            val mailboxes = bank.mailBoxes.orEmpty()
            if (mailboxes.isEmpty()) {
                listOf(LetterRecipientModel(bank.id, bank.name.orEmpty(), bank.code.orEmpty(), department, department, "", ""))
            } else {
                mailboxes.map {
                    LetterRecipientModel(bank.id, bank.name.orEmpty(), bank.code.orEmpty(), department, department, it.id, it.name.orEmpty())
                }
            }
        }
}
