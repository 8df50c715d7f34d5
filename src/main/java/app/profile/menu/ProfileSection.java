/*
 * Lists three profile sections, each tied to a title resource id. getTitle resolves that id
 * through a lookup function supplied by the caller, so the enum itself needs no Context. Companion
 * offers two fixed read-only lists: all sections in declaration order, and the same list without
 * CUSTOMERS.
 */
package app.profile.menu;

import app.resources.ResourceIds2;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public enum ProfileSection {
    INFO(ResourceIds2.Profile_Info_Title),
    QR_CODES(ResourceIds2.Profile_QR_Codes_Title),
    CUSTOMERS(ResourceIds2.Profile_Customers_Title);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final List<ProfileSection> ALL = CollectionsKt.listOf(new ProfileSection[]{ProfileSection.INFO, ProfileSection.QR_CODES, ProfileSection.CUSTOMERS});
    private static final List<ProfileSection> WITHOUT_CUSTOMERS = CollectionsKt.listOf(new ProfileSection[]{ProfileSection.INFO, ProfileSection.QR_CODES});

    private final int titleResId;

    ProfileSection(int titleResId) {
        this.titleResId = titleResId;
    }

    public static EnumEntries<ProfileSection> getEntries() {
        return $ENTRIES;
    }

    /**
     * The id is boxed and handed to the caller's function, whose result is returned unchanged.
     */
    public final String getTitle(Function1<? super Integer, String> getStringFunc) {
        Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
        return getStringFunc.invoke(Integer.valueOf(this.titleResId));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final List<ProfileSection> getAll() {
            return ProfileSection.ALL;
        }

        public final List<ProfileSection> getWithoutCustomers() {
            return ProfileSection.WITHOUT_CUSTOMERS;
        }
    }
}
