/*
 * Builds one row per device model in a single pass and sets each row's current flag from an id
 * comparison. It then sorts the rows into a new list; the pair and its list are only read.
 */
package app.ralnelia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.DeviceInfoModel;

import com.melrinia.mobile.presentation.feature.settings.screens.device_list.adapter.model.DeviceInfoItemModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton that turns a current-device id and a device list into DeviceInfoItemModel rows ordered
 * by EntryComparator.
 */
public final class EntrySorter {
    public static final EntrySorter instance = new EntrySorter();

    private EntrySorter() {
    }

    public final List<DeviceInfoItemModel> buildEntries(Pair<String, ? extends List<DeviceInfoModel>> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Compared with each model's getInternalId through areEqual, which treats two nulls as
        // equal, so a null id flags every model whose internal id is also null.
        final String currentDeviceId = from.getFirst();
        Iterable<DeviceInfoModel> iterable = (List) from.getSecond();
        // Presized to the list's length; the 10 applies only to an iterable that is not a
        // Collection.
        Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DeviceInfoModel deviceInfo : iterable) {
            destination.add(
                    new DeviceInfoItemModel(
                            deviceInfo.getId(),
                            deviceInfo.getDeviceType(),
                            deviceInfo.getDeviceModel(),
                            deviceInfo.getOsVersion(),
                            Intrinsics.areEqual(
                                    deviceInfo.getInternalId(), currentDeviceId),
                            deviceInfo.getLoginTime(),
                            deviceInfo.getDeviceStatus()));
        }
        final Function2 comparator = EntryComparator.instance;
        // sortedWith is stable, so rows that EntryComparator ranks equal, such as two non-current
        // rows with the same date, keep their input order.
        return CollectionsKt.sortedWith(
                destination,
                (a, b) -> compareValues(comparator, a, b));
    }

    private static final int compareValues(Function2 function2, Object a, Object b) {
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        return ((Number) function2.invoke(a, b)).intValue();
    }
}
