package app.document.status;

import android.content.Context;

import com.melrinia.mobile.R;

/** A restriction that the authorities put on an account: an arrest of funds or a suspension of operations. */
public enum RestrictionType {
    ARREST(R.string.restriction_arrest, R.string.restriction_header_arrest),
    SUSPENSION(R.string.restriction_suspension, R.string.restriction_header_suspension);

    public static final Companion Companion = new Companion();

    private final int titleRes;
    private final int headerRes;

    RestrictionType(int titleRes, int headerRes) {
        this.titleRes = titleRes;
        this.headerRes = headerRes;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The name of one restriction of this type. */
        public final String getTitle(Context context, RestrictionType type) {
            return context.getString(type.titleRes);
        }

        /** The heading of the group of restrictions of this type. */
        public final String getHeaderTitle(Context context, RestrictionType type) {
            return context.getString(type.headerRes);
        }
    }
}
