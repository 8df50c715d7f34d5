package app.mapper;

import api.response.ConstructorDocsListResponse;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;
import model.ConstructorDocsListModel;

import kotlin.collections.CollectionsKt;

public final class ProfileMapper extends ListMapper<ConstructorDocsListResponse, ConstructorDocsListModel> {

    public static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() {
        super();
    }

    @Override
    public ConstructorDocsListModel map(ConstructorDocsListResponse from) {
        // A null response throws. Null text fields become "" and null doc types become an empty
        // list, so the model never holds null.
        Intrinsics.checkNotNullParameter(from, "from");
        return new ConstructorDocsListModel(
                from.getListType() == null ? "" : from.getListType(),
                from.getTitle() == null ? "" : from.getTitle(),
                from.getScenario() == null ? "" : from.getScenario(),
                from.getDocTypes() == null ? CollectionsKt.emptyList() : from.getDocTypes());

    }


}
