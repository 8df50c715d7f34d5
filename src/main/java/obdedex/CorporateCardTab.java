package obdedex;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrinia.mobile.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The tabs of the corporate card list, in the order of their pages: the tab index is the ordinal.
 */
public enum CorporateCardTab implements Parcelable {
    ACTIVE(R.string.corp_cards_tab_active),
    CLOSED(R.string.corp_cards_tab_closed);

    public static final Parcelable.Creator<CorporateCardTab> CREATOR = new Parcelable.Creator<CorporateCardTab>() {
        @Override
        public CorporateCardTab createFromParcel(Parcel parcel) {
            return CorporateCardTab.valueOf(parcel.readString());
        }

        @Override
        public CorporateCardTab[] newArray(int size) {
            return new CorporateCardTab[size];
        }
    };

    private final int titleRes;

    CorporateCardTab(int titleRes) {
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
