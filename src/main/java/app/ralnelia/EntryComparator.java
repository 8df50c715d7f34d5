package app.ralnelia;

import app.entry.SortEntry;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EntryComparator extends Lambda<Integer>
        implements Function2<SortEntry, SortEntry, Integer> {
    public static final EntryComparator instance = new EntryComparator();

    EntryComparator() {
        super(2);
    }

    // Excluded entries first, then newest date first; entries without a date go last.
    @Override
    public final Integer invoke(SortEntry lhs, SortEntry rhs) {
        int cmp;
        if (lhs.isExcluded()) {
            cmp = 1;
        } else if (rhs.isExcluded()) {
            cmp = -1;
        } else if (Intrinsics.areEqual(lhs.getDate(), rhs.getDate())) {
            cmp = 0;
        } else if (lhs.getDate() == null || rhs.getDate() != null) {
            cmp = lhs.getDate() != null ? lhs.getDate().compareTo(rhs.getDate()) : -1;
        } else {
            cmp = 1;
        }
        // cmp is worked out in ascending terms, and negating it gives the order above. For
        // example, cmp 1 for an excluded lhs puts lhs first.
        return Integer.valueOf(cmp * -1);
    }
}
