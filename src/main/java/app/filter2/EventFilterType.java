/*
 * Wraps one non-null DocumentFilter so it can be passed between Android components as a
 * Parcelable. The parcel holds nothing but the filter's own parcel form: writeToParcel delegates
 * to the filter, and the nested creator rebuilds the filter through DocumentFilter.CREATOR before
 * wrapping it. Both sides must therefore keep reading and writing the same layout. Equality,
 * hashing and the string form are all taken from the wrapped filter.
 */
package app.filter2;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.types.DocumentFilter;

import kotlin.jvm.internal.Intrinsics;

public final class EventFilterType implements Parcelable {
    /**
     * Android finds this static field by name to unparcel instances, and it reads back exactly
     * what writeToParcel writes.
     */
    public static final Parcelable.Creator<EventFilterType> CREATOR = new EventFilterTypeCreator();

    private final DocumentFilter category;

    public EventFilterType(DocumentFilter eventCategory) {
        // A null category is rejected here with an exception, so category is never null and
        // hashCode can call it directly.
        Intrinsics.checkNotNullParameter(eventCategory, "eventCategory");

        this.category = eventCategory;
    }

    /**
     * The current category plays no part in the result, which holds only the filter passed in.
     */
    public final EventFilterType copy(DocumentFilter eventCategory) {
        Intrinsics.checkNotNullParameter(eventCategory, "eventCategory");

        return new EventFilterType(eventCategory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final DocumentFilter getCategory() {
        return this.category;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventFilterType)) {
            return false;
        }
        EventFilterType other = (EventFilterType) o;
        // Categories are compared by value. Two instances are equal when they hold equal
        // DocumentFilter objects.
        return Intrinsics.areEqual(this.category, other.category);
    }

    @Override
    public int hashCode() {
        // Delegating to the filter keeps hashing consistent with equals, which also compares only
        // the category.
        return this.category.hashCode();
    }

    @Override
    public String toString() {
        return "EventFilterType(eventCategory=" + this.category + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        this.category.writeToParcel(out, flags);
    }

    public static final class EventFilterTypeCreator implements Parcelable.Creator<EventFilterType> {

        @Override
        public final EventFilterType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the filter first and then wraps it, which mirrors the single delegated write
            // in writeToParcel.
            return new EventFilterType(DocumentFilter.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final EventFilterType[] newArray(int i) {
            return new EventFilterType[i];
        }
    }
}
