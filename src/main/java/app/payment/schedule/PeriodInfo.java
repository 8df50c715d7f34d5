/*
 * Holds a title resource id, a selected date preset and a list of presets, and carries them
 * through Android parcels. writeToParcel writes the id, the selected preset, the list size and
 * then each preset. The nested Creator reads them back in that same order, so the two must change
 * together. getTitle resolves the id as a string resource.
 */
package app.payment.schedule;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.preset.DatePreset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class PeriodInfo implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<PeriodInfo> CREATOR = new Creator();

    private final int id;
    private final DatePreset period;
    private final List<DatePreset> periods;

    public static final class Creator implements Parcelable.Creator<PeriodInfo> {
        @Override // android.os.Parcelable.Creator
        public final PeriodInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            // The class loader of PeriodInfo is used to find the preset classes. If the parcel
            // holds a null preset here, the constructor's check rejects it.
            DatePreset datePreset = (DatePreset) parcel.readParcelable(PeriodInfo.class.getClassLoader());
            // A negative size makes the ArrayList constructor throw, and a size of zero gives an
            // empty list.
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                arrayList.add(parcel.readParcelable(PeriodInfo.class.getClassLoader()));
            }
            return new PeriodInfo(id, datePreset, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final PeriodInfo[] newArray(int size) {
            return new PeriodInfo[size];
        }
    }

    // Default-argument constructor: bit 2 of mask selects an empty periods list.
    public /* synthetic */ PeriodInfo(int id, DatePreset datePreset, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, datePreset, (mask & 4) != 0 ? CollectionsKt.emptyList() : list);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final int getId() {
        return this.id;
    }

    public DatePreset getPeriod() {
        return this.period;
    }

    public final List<DatePreset> getPeriods() {
        return this.periods;
    }

    public final String getTitle(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // If the id is not a valid string resource, ctx.getString throws
        // Resources.NotFoundException.
        String string = ctx.getString(this.id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeParcelable(this.period, flags);
        List<DatePreset> list = this.periods;
        out.writeInt(list.size());
        Iterator<DatePreset> it = list.iterator();
        while (it.hasNext()) {
            out.writeParcelable(it.next(), flags);
        }
    }

    public PeriodInfo(int id, DatePreset period, List<? extends DatePreset> periods) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(periods, "periods");
        this.id = id;
        this.period = period;
        // The given list itself is stored, so later changes to the caller's list show through
        // getPeriods.
        this.periods = (List<DatePreset>) periods;
    }
}
