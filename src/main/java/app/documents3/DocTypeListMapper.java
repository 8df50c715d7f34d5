/*
 * Adapts ProfileMapper.mapList to a one-argument function so loadDocTypes can map submenu group
 * responses into the SubmenuEntry list that findSubmenuIds searches.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import app.mapper.ProfileMapper;

import java.util.List;

import app.domain.constructor.SubmenuEntry;

import api.response.ConstructorDocsListResponse;

final class DocTypeListMapper extends FunctionReferenceImpl implements Function1<List<ConstructorDocsListResponse>, List<SubmenuEntry>> {

    DocTypeListMapper(Object receiver) {
        super(1, receiver, ProfileMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public final List<SubmenuEntry> invoke(List<ConstructorDocsListResponse> p0) {
        return ((ProfileMapper) this.receiver).mapList(p0);
    }
}
