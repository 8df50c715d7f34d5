/*
 * Adapts a Mapper into a one-argument function. The function maps a filtered thesaurus response to
 * a ThesaurusModel by calling the wrapped mapper's map.
 */
package app.documents3;

import api.response.ThesaurusFilteredResponse;
import app.mapper3.Mapper;
import app.thesaurus.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusMapperAdapter extends FunctionReferenceImpl implements Function1<ThesaurusFilteredResponse, ThesaurusModel> {
    ThesaurusMapperAdapter(Object obj) {
        super(1, obj, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    @Override
    public final ThesaurusModel invoke(ThesaurusFilteredResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver passed to the constructor must be a Mapper, or this cast fails.
        return (ThesaurusModel) ((Mapper) this.receiver).map(p0);
    }
}
