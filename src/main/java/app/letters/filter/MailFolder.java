/*
 * Maps each mail folder to a filter id and the array of integer status codes used to select its
 * letters.
 */
package app.letters.filter;

import kotlin.enums.EnumEntriesKt;

public enum MailFolder {
    INBOX("inbox", new Integer[]{11}),
    OUTBOX("outbox", new Integer[]{1, 2, 3, 4, 5, 6}),
    DRAFTS("outbox", new Integer[]{0});

    /**
     * Constants in declaration order, returned by getEntries as a read-only list.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String filterId;
    private final Integer[] statuses;

    private MailFolder(String filterId, Integer[] statuses) {
        this.filterId = filterId;
        this.statuses = statuses;
    }

    public static kotlin.enums.EnumEntries<MailFolder> getEntries() {
        return $ENTRIES;
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final Integer[] getStatuses() {
        return this.statuses;
    }
}
