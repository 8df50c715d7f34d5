/*
 * Wraps a Mapper instance as a function from a thesaurus response to a ThesaurusModel; invoke
 * rejects a null response and hands the rest to the mapper's map method.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

import app.mapper3.Mapper;
import app.thesaurus.ThesaurusModel;
import api.response.ThesaurusFilteredResponse;

final class ThesaurusListUseCase$ThesaurusModelMapperRef extends FunctionReferenceImpl implements Function1<ThesaurusFilteredResponse, ThesaurusModel> {
    ThesaurusListUseCase$ThesaurusModelMapperRef(Object obj) {
        // The object passed here is the receiver that invoke later casts to Mapper and calls.
        super(1, obj, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    @Override
    public final ThesaurusModel invoke(ThesaurusFilteredResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusModel) ((Mapper) receiver).map(p0);
    }
}
