package employee;

import android.os.Parcel;
import android.os.Parcelable;

import employeefilter.EmployeeFilterData;

import java.util.ArrayList;
import java.util.List;

/**
 * The category chosen on the employee list: the selected filter and the filters offered for the loaded
 * employees.
 */
public final class EmployeeCategory implements Parcelable {
    public static final Parcelable.Creator<EmployeeCategory> CREATOR = new Parcelable.Creator<EmployeeCategory>() {
        @Override
        public EmployeeCategory createFromParcel(Parcel in) {
            EmployeeFilterData filterType = EmployeeFilterData.valueOf(in.readString());
            int size = in.readInt();
            List<EmployeeFilterData> available = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                available.add(EmployeeFilterData.valueOf(in.readString()));
            }
            return new EmployeeCategory(filterType, available);
        }

        @Override
        public EmployeeCategory[] newArray(int size) {
            return new EmployeeCategory[size];
        }
    };

    private final EmployeeFilterData filterType;
    private final List<EmployeeFilterData> availableFilters;

    @SuppressWarnings("unchecked")
    public EmployeeCategory(EmployeeFilterData filterType, List<? extends EmployeeFilterData> availableFilters) {
        this.filterType = filterType;
        this.availableFilters = (List<EmployeeFilterData>) availableFilters;
    }

    public static EmployeeCategory copy$default(EmployeeCategory category, EmployeeFilterData filterType,
                                                List<? extends EmployeeFilterData> availableFilters, int mask, Object marker) {
        return new EmployeeCategory((mask & 1) != 0 ? category.filterType : filterType,
                (mask & 2) != 0 ? category.availableFilters : availableFilters);
    }

    public EmployeeCategory copy(EmployeeFilterData filterType) {
        return new EmployeeCategory(filterType, availableFilters);
    }

    public EmployeeCategory copy(EmployeeFilterData filterType, List<EmployeeFilterData> availableFilters) {
        return new EmployeeCategory(filterType, availableFilters);
    }

    public EmployeeFilterData getFilterType() {
        return filterType;
    }

    /** The selected filter. */
    public EmployeeFilterData getData() {
        return filterType;
    }

    public List<EmployeeFilterData> getAvailableFilters() {
        return availableFilters;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EmployeeCategory)) {
            return false;
        }
        EmployeeCategory other = (EmployeeCategory) o;
        return filterType == other.filterType && availableFilters.equals(other.availableFilters);
    }

    @Override
    public int hashCode() {
        return filterType.hashCode() * 31 + availableFilters.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(filterType.name());
        out.writeInt(availableFilters.size());
        for (EmployeeFilterData data : availableFilters) {
            out.writeString(data.name());
        }
    }
}
