/*
 * Maps a ConstructorDocsListResponse to a SubmenuEntry, substituting "" for null strings and an
 * empty list for null document types.
 */
package app.mapper;

import api.response.ConstructorDocsListResponse;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;
import app.domain.constructor.SubmenuEntry;

import kotlin.collections.CollectionsKt;

public final class ProfileMapper extends ListMapper<ConstructorDocsListResponse, SubmenuEntry> {

    public static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() {
        super();
    }

    @Override
    public SubmenuEntry map(ConstructorDocsListResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Each getter is called twice, once for the null test and once for the value, so a getter
        // must return the same result on both calls.
        return new SubmenuEntry(
                from.getListType() == null ? "" : from.getListType(),
                from.getTitle() == null ? "" : from.getTitle(),
                from.getScenario() == null ? "" : from.getScenario(),
                from.getDocTypes() == null ? CollectionsKt.emptyList() : from.getDocTypes());

    }


}
