package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.client.filter.ClientFilterModel;

/**
 * The clients (organisations) filter of a list: each client, and whether the list shows its
 * entries.
 */
public final class ClientsFilterParam implements Parcelable {
    public static final Parcelable.Creator<ClientsFilterParam> CREATOR = new Parcelable.Creator<ClientsFilterParam>() {
        @Override
        public ClientsFilterParam createFromParcel(Parcel parcel) {
            List<ClientFilterModel> items = new ArrayList<>();
            parcel.readTypedList(items, ClientFilterModel.CREATOR);
            return new ClientsFilterParam(items);
        }

        @Override
        public ClientsFilterParam[] newArray(int size) {
            return new ClientsFilterParam[size];
        }
    };

    private final List<ClientFilterModel> items;

    public ClientsFilterParam(List<ClientFilterModel> items) {
        this.items = items;
    }

    public List<ClientFilterModel> getItems() {
        return items;
    }

    /** The same filter over the given clients. */
    public ClientsFilterParam withItems(List<ClientFilterModel> items) {
        return new ClientsFilterParam(new ArrayList<>(items));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(items);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientsFilterParam && Objects.equals(items, ((ClientsFilterParam) other).items);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(items);
    }
}
