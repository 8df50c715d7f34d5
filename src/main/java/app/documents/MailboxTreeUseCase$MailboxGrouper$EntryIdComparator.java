package app.documents;

import java.util.Comparator;

import account.MailboxEntry;

public final class MailboxTreeUseCase$MailboxGrouper$EntryIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Compares two entries by their codes.
        return tk0.a_2.d(((MailboxEntry) t).getCode(), ((MailboxEntry) t2).getCode());
    }
}
