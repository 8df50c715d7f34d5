/*
 * Orders Branch entries by code, ascending; compareValues puts a null code before any other value.
 */
package app.documents;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.account.Branch;

public final class MailboxTreeUseCase$MailboxGrouper$EntryIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Branch) t).getCode(), ((Branch) t2).getCode());
    }
}
