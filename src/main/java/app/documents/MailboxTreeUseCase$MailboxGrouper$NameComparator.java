/*
 * Orders mailbox items by name in natural string order, with null names first, so the mailboxes
 * inside each group are listed by name.
 */
package app.documents;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.bank.mailboxes.BankWithMailboxesItemModel;

public final class MailboxTreeUseCase$MailboxGrouper$NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((BankWithMailboxesItemModel.Mailbox) t).getName(), ((BankWithMailboxesItemModel.Mailbox) t2).getName());
    }
}
