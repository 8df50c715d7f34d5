/*
 * Two info sections, each tied to a title string resource id that is resolved only when a caller
 * supplies a lookup function.
 */
package app.info;

import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntriesKt;

public enum InfoSection {
    INFO(ResourceIds2.info_title),
    REQUISITES(ResourceIds2.requisites_title);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleResId;

    InfoSection(int i) {
        this.titleResId = i;
    }

    public static kotlin.enums.EnumEntries<InfoSection> getEntries() {
        return $ENTRIES;
    }

    public final String getTitle(Function1<? super Integer, String> getStringFunc) {
        Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
        // The id is boxed and handed to the caller's function, so the enum needs no resource
        // access of its own.
        return getStringFunc.invoke(Integer.valueOf(this.titleResId));
    }
}
