package category;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The category of a corporate card's transactions shown: all, money received, money spent. The operation type is
 * the one the bank's transaction list is asked for (none for all).
 */
public enum CategoryFilter implements Parcelable {
    ALL(null),
    INCOME("CREDIT"),
    EXPENSE("DEBIT");

    public static final Parcelable.Creator<CategoryFilter> CREATOR = new Parcelable.Creator<CategoryFilter>() {
        @Override
        public CategoryFilter createFromParcel(Parcel in) {
            return CategoryFilter.valueOf(in.readString());
        }

        @Override
        public CategoryFilter[] newArray(int size) {
            return new CategoryFilter[size];
        }
    };

    private final String operationType;

    CategoryFilter(String operationType) {
        this.operationType = operationType;
    }

    public String getOperationType() {
        return operationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
