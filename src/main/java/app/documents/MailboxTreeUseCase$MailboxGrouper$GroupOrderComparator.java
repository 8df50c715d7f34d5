/*
 * Orders grouped models by search text, ascending, with a null search text first; the grouper uses
 * it for its final ordering.
 */
package app.documents;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.bank.mailboxes.BankWithMailboxesItemModel;

public final class MailboxTreeUseCase$MailboxGrouper$GroupOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((BankWithMailboxesItemModel) t).getSearchText(), ((BankWithMailboxesItemModel) t2).getSearchText());
    }
}
