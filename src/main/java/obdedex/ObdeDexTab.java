package obdedex;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrinia.mobile.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The tabs of the corporate card list, in the order of their pages: the tab index is the ordinal.
 */
public enum ObdeDexTab implements Parcelable {
    ACTIVE(R.string.corp_cards_tab_active),
    CLOSED(R.string.corp_cards_tab_closed);

    public static final Parcelable.Creator<ObdeDexTab> CREATOR = new Parcelable.Creator<ObdeDexTab>() {
        @Override
        public ObdeDexTab createFromParcel(Parcel parcel) {
            return ObdeDexTab.valueOf(parcel.readString());
        }

        @Override
        public ObdeDexTab[] newArray(int size) {
            return new ObdeDexTab[size];
        }
    };

    private final int titleRes;

    ObdeDexTab(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    /** The tab's title with the number of its cards, e.g. "Active (3)"; getString reads a string resource. */
    public final String getTitleWithCount(int count, Function1<? super Integer, String> getString) {
        Intrinsics.checkNotNullParameter(getString, "getString");
        String title = getString.invoke(titleRes);
        return String.format(getString.invoke(R.string.corp_cards_tab_with_count), title, count);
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
