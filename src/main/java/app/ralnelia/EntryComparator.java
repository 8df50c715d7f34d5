package app.ralnelia;

import com.melrinia.mobile.presentation.feature.settings.screens.device_list.adapter.model.DeviceInfoItemModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EntryComparator extends Lambda<Integer>
        implements Function2<DeviceInfoItemModel, DeviceInfoItemModel, Integer> {
    public static final EntryComparator instance = new EntryComparator();

    EntryComparator() {
        super(2);
    }

    // The current device first, then newest date first; entries without a date go last.
    @Override
    public final Integer invoke(DeviceInfoItemModel lhs, DeviceInfoItemModel rhs) {
        int cmp;
        if (lhs.isCurrent()) {
            cmp = 1;
        } else if (rhs.isCurrent()) {
            cmp = -1;
        } else if (Intrinsics.areEqual(lhs.getLastActivityDate(), rhs.getLastActivityDate())) {
            cmp = 0;
        } else if (lhs.getLastActivityDate() == null || rhs.getLastActivityDate() != null) {
            cmp = lhs.getLastActivityDate() != null ? lhs.getLastActivityDate().compareTo(rhs.getLastActivityDate()) : -1;
        } else {
            cmp = 1;
        }
        // cmp is worked out in ascending terms, and negating it gives the order above. For
        // example, cmp 1 for a current lhs puts lhs first.
        return Integer.valueOf(cmp * -1);
    }
}
