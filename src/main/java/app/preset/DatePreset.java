/*
 * Models the date-range presets a filter can pick from, as a closed family of nested subclasses:
 * nine stateless singletons, plus Custom, which holds a fixed DateRange. Each preset turns an
 * anchor date into a DateRange through rangeFor, with the dated presets falling back to
 * DateFormatter's today when the anchor is null. getLabel then renders that range with a resource
 * pattern picked by the preset's concrete type. The offered list is built once, lazily, by
 * PresetsInitializer and read through Companion. Parceling preserves singleton identity by handing
 * back INSTANCE, while Custom round-trips its range through Serializable.
 */
package app.preset;

import kotlin.LazyKt;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.resources.ResourceIds2;

import app.log.DateRange;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.DateFormatter;

import java.util.Date;
import java.util.List;

public abstract class DatePreset implements Parcelable {

    // Built lazily on first access
    private static final kotlin.Lazy<List<DatePreset>> presets = LazyKt.lazy(PresetsInitializer.instance);
    /**
     * Static holder playing the role of a companion object; its three accessors all return the one
     * lazily built list.
     */
    public static final Companion Companion = new Companion();
    /**
     * String resource id naming the preset itself, set by each subclass constructor; it is
     * unrelated to the formatted range text that getLabel produces.
     */
    private final int labelRes;

    /**
     * Being private, this constructor can only be reached from classes nested in this file, which
     * keeps the set of presets closed and lets getLabel cover every subclass with instanceof
     * checks.
     */
    private DatePreset(int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * Returns the Lazy wrapper, not the list, so callers must call getValue, which runs
     * PresetsInitializer on the first call only; LazyKt.lazy with just an initializer is
     * synchronized, so concurrent first reads still build a single list.
     */
    public static final kotlin.Lazy getPresets() {
        return presets;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    /**
     * Maps an anchor date to the preset's DateRange; the dated presets treat null as
     * DateFormatter.today(), while None and Custom ignore the argument entirely.
     */
    public abstract DateRange rangeFor(Date date);

    /**
     * Reads dates only in the first two branches, so a null range is tolerated for None and Custom
     * but not for the dated presets.
     */
    public final String getLabel(Context ctx, DateRange dates) {
        if (this instanceof Today || this instanceof Yesterday) {
            // Only the start is shown, because Today and Yesterday produce ranges whose two ends
            // are the same day. The mask 2 makes format$default use the default for format's
            // second parameter, so the null passed beside it is ignored.
            String string = ctx.getString(ResourceIds2.singleDateFormat, DateFormatter.format$default(DateFormatter.INSTANCE, dates.getStart(), null, 2, null));
            return string;
        }
        if (this instanceof Last7Days || this instanceof Last30Days || this instanceof Last90Days || this instanceof ThisWeek
                || this instanceof ThisMonth || this instanceof ThisYear) {
            // Start and end fill the two placeholders of dateRangeFormat, in that order.
            String string2 = ctx.getString(ResourceIds2.dateRangeFormat, DateFormatter.format$default(DateFormatter.INSTANCE, dates.getStart(), null, 2, null), DateFormatter.format$default(DateFormatter.INSTANCE, dates.getEnd(), null, 2, null));
            return string2;
        }
        if (this instanceof None) {
            String string3 = ctx.getString(ResourceIds2.noneLabel);
            return string3;
        }
        if (this instanceof Custom) {
            // Custom shows a fixed label rather than its stored dates, whatever range it carries.
            String string4 = ctx.getString(ResourceIds2.customLabel);
            return string4;
        }
        // Presets without a label text
        return StringUtils.empty(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
    }

    public static final class Companion {
        private Companion() {
        }

        public final List<DatePreset> getAll() {
            // Unchecked cast of the raw Lazy value; every call after the first returns the same
            // List instance that PresetsInitializer built.
            return (List) DatePreset.getPresets().getValue();
        }

        public final List<DatePreset> getPresets() {
            return getAll();
        }

        /**
         * Returns the full offered list, not Predefined.DEFAULT.
         */
        public final List<DatePreset> getDefault() {
            return getAll();
        }
    }

    /** The preset that a filter starts with: no period. */
    public static final class Predefined {
        /**
         * None's range has null at both ends, so the starting range has neither a start nor an
         * end.
         */
        public static final DatePreset DEFAULT = None.INSTANCE;

        private Predefined() {
        }
    }

    /**
     * The same pattern repeats in every singleton preset below: a private constructor, one
     * INSTANCE, and a CREATOR that hands INSTANCE back, so == and instanceof keep working after a
     * trip through a Parcel.
     */
    public static final class Today extends DatePreset {
        public static final Today INSTANCE = new Today();
        public static final Parcelable.Creator<Today> CREATOR = new ParcelCreator();

        private Today() {
            super(ResourceIds2.presetToday);
        }

        @Override
        public DateRange rangeFor(Date date) {
            if (date != null) {
                // Both ends are the caller's own Date object rather than copies, so the range
                // aliases the argument.
                return new DateRange(date, date);
            }
            DateFormatter formatter = DateFormatter.INSTANCE;
            return new DateRange(formatter.today(), formatter.today());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            // One int is written only so that createFromParcel has a matching readInt; its value
            // carries no state, because the preset has none.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<Today> {
            @Override // android.os.Parcelable.Creator
            public final Today createFromParcel(Parcel parcel) {
                // Consumes the int from writeToParcel to keep the parcel's read position in step,
                // then discards it and returns the shared singleton instead of building a new
                // object.
                parcel.readInt();
                return Today.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Today[] newArray(int size) {
                // Required by Parcelable.Creator for typed arrays; the slots start out null.
                return new Today[size];
            }
        }
    }

    public static final class Yesterday extends DatePreset {
        public static final Yesterday INSTANCE = new Yesterday();
        public static final Parcelable.Creator<Yesterday> CREATOR = new ParcelCreator();

        private Yesterday() {
            super(ResourceIds2.presetYesterday);
        }

        @Override
        public DateRange rangeFor(Date date) {
            if (date != null) {
                // Both ends are one day before the anchor, so the range covers exactly the
                // previous day: with anchor day 10, start and end are both day 9.
                return new DateRange(DateUtils.addDays(date, -1), DateUtils.addDays(date, -1));
            }
            DateFormatter formatter = DateFormatter.INSTANCE;
            return new DateRange(DateUtils.addDays(formatter.today(), -1), DateUtils.addDays(formatter.today(), -1));
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<Yesterday> {
            @Override // android.os.Parcelable.Creator
            public final Yesterday createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Yesterday.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Yesterday[] newArray(int size) {
                return new Yesterday[size];
            }
        }
    }

    public static final class Last7Days extends DatePreset {
        public static final Last7Days INSTANCE = new Last7Days();
        public static final Parcelable.Creator<Last7Days> CREATOR = new ParcelCreator();

        private Last7Days() {
            super(ResourceIds2.presetLast7Days);
        }

        @Override
        public DateRange rangeFor(Date date) {
            if (date != null) {
                // The offset is -6 rather than -7 because the anchor itself counts: anchor day 10
                // gives days 4 through 10, seven days inclusive.
                return new DateRange(DateUtils.addDays(date, -6), date);
            }
            DateFormatter formatter = DateFormatter.INSTANCE;
            return new DateRange(DateUtils.addDays(formatter.today(), -6), formatter.today());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<Last7Days> {
            @Override // android.os.Parcelable.Creator
            public final Last7Days createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Last7Days.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Last7Days[] newArray(int size) {
                return new Last7Days[size];
            }
        }
    }

    public static final class Last30Days extends DatePreset {
        public static final Last30Days INSTANCE = new Last30Days();
        public static final Parcelable.Creator<Last30Days> CREATOR = new ParcelCreator();

        private Last30Days() {
            super(ResourceIds2.presetLast30Days);
        }

        @Override
        public DateRange rangeFor(Date date) {
            if (date != null) {
                // Same inclusive scheme with -29: an anchor on day 31 of a month gives a start on
                // day 2, thirty days counting both ends.
                return new DateRange(DateUtils.addDays(date, -29), date);
            }
            DateFormatter formatter = DateFormatter.INSTANCE;
            return new DateRange(DateUtils.addDays(formatter.today(), -29), formatter.today());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<Last30Days> {
            @Override // android.os.Parcelable.Creator
            public final Last30Days createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Last30Days.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Last30Days[] newArray(int size) {
                return new Last30Days[size];
            }
        }
    }

    public static final class Last90Days extends DatePreset {
        public static final Last90Days INSTANCE = new Last90Days();
        public static final Parcelable.Creator<Last90Days> CREATOR = new ParcelCreator();

        private Last90Days() {
            super(ResourceIds2.presetLast90Days);
        }

        @Override
        public DateRange rangeFor(Date date) {
            if (date != null) {
                // Here -89 yields ninety days counting the anchor. The list in PresetsInitializer
                // does not include this preset.
                return new DateRange(DateUtils.addDays(date, -89), date);
            }
            DateFormatter formatter = DateFormatter.INSTANCE;
            return new DateRange(DateUtils.addDays(formatter.today(), -89), formatter.today());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<Last90Days> {
            @Override // android.os.Parcelable.Creator
            public final Last90Days createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Last90Days.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Last90Days[] newArray(int size) {
                return new Last90Days[size];
            }
        }
    }

    public static final class ThisWeek extends DatePreset {
        public static final ThisWeek INSTANCE = new ThisWeek();
        public static final Parcelable.Creator<ThisWeek> CREATOR = new ParcelCreator();

        private ThisWeek() {
            super(ResourceIds2.presetThisWeek);
        }

        @Override
        public DateRange rangeFor(Date date) {
            if (date != null) {
                // Week-to-date: the start comes from DateFormatter.startOfWeek and the end is the
                // anchor itself, so mid-week the range covers only part of the week.
                return new DateRange(DateFormatter.INSTANCE.startOfWeek(date), date);
            }
            DateFormatter formatter = DateFormatter.INSTANCE;
            return new DateRange(formatter.startOfWeek(formatter.today()), formatter.today());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<ThisWeek> {
            @Override // android.os.Parcelable.Creator
            public final ThisWeek createFromParcel(Parcel parcel) {
                parcel.readInt();
                return ThisWeek.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final ThisWeek[] newArray(int size) {
                return new ThisWeek[size];
            }
        }
    }

    public static final class ThisMonth extends DatePreset {
        public static final ThisMonth INSTANCE = new ThisMonth();
        public static final Parcelable.Creator<ThisMonth> CREATOR = new ParcelCreator();

        private ThisMonth() {
            super(ResourceIds2.presetThisMonth);
        }

        @Override
        public DateRange rangeFor(Date date) {
            if (date != null) {
                // Month-to-date, built the same way as ThisWeek but with startOfMonth.
                return new DateRange(DateFormatter.INSTANCE.startOfMonth(date), date);
            }
            DateFormatter formatter = DateFormatter.INSTANCE;
            return new DateRange(formatter.startOfMonth(formatter.today()), formatter.today());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<ThisMonth> {
            @Override // android.os.Parcelable.Creator
            public final ThisMonth createFromParcel(Parcel parcel) {
                parcel.readInt();
                return ThisMonth.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final ThisMonth[] newArray(int size) {
                return new ThisMonth[size];
            }
        }
    }

    public static final class ThisYear extends DatePreset {
        public static final ThisYear INSTANCE = new ThisYear();
        public static final Parcelable.Creator<ThisYear> CREATOR = new ParcelCreator();

        private ThisYear() {
            super(ResourceIds2.presetThisYear);
        }

        @Override
        public DateRange rangeFor(Date date) {
            if (date != null) {
                // Year-to-date, with startOfYear supplying the first day.
                return new DateRange(DateFormatter.INSTANCE.startOfYear(date), date);
            }
            DateFormatter formatter = DateFormatter.INSTANCE;
            return new DateRange(formatter.startOfYear(formatter.today()), formatter.today());
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<ThisYear> {
            @Override // android.os.Parcelable.Creator
            public final ThisYear createFromParcel(Parcel parcel) {
                parcel.readInt();
                return ThisYear.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final ThisYear[] newArray(int size) {
                return new ThisYear[size];
            }
        }
    }

    public static final class None extends DatePreset {
        public static final None INSTANCE = new None();
        /**
         * Second name for the same object. It must stay below INSTANCE, since static fields
         * initialize in textual order and a copy taken earlier would be null.
         */
        public static final None instance = INSTANCE;
        public static final Parcelable.Creator<None> CREATOR = new ParcelCreator();

        private None() {
            super(ResourceIds2.presetNone);
        }

        @Override
        public DateRange rangeFor(Date date) {
            // Returns a new DateRange with both ends null on each call, whatever the anchor.
            return new DateRange(null, null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<None> {
            @Override // android.os.Parcelable.Creator
            public final None createFromParcel(Parcel parcel) {
                parcel.readInt();
                return None.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final None[] newArray(int size) {
                return new None[size];
            }
        }
    }

    /**
     * Not a singleton: each construction, and each unparcel, yields a distinct object, so identity
     * comparison does not work for Custom as it does for the other presets.
     */
    public static final class Custom extends DatePreset {
        public static final Parcelable.Creator<Custom> CREATOR = new ParcelCreator();
        /**
         * The range that rangeFor hands back as-is. It may have null ends, as the instance built
         * by PresetsInitializer does.
         */
        private final DateRange dates;

        public Custom(DateRange dates) {
            super(ResourceIds2.presetCustom);
            this.dates = dates;
        }

        @Override
        public DateRange rangeFor(Date date) {
            // Ignores the anchor and returns the stored object itself, not a copy.
            return this.dates;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            // Writes the whole range with Java serialization, which requires DateRange to be
            // Serializable; createFromParcel reads it back into a new Custom.
            out.writeSerializable(this.dates);
        }

        public static final class ParcelCreator implements Parcelable.Creator<Custom> {
            @Override // android.os.Parcelable.Creator
            public final Custom createFromParcel(Parcel parcel) {
                // The cast matches the single writeSerializable call, so the read and write sides
                // must change together.
                return new Custom((DateRange) parcel.readSerializable());
            }

            @Override // android.os.Parcelable.Creator
            public final Custom[] newArray(int size) {
                return new Custom[size];
            }
        }
    }
}
