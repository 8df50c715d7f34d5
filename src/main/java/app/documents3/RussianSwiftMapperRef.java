/*
 * Adapts BankDetailsMapper.map to a typed Function1 from ThesaurusTopicResponse to
 * ThesaurusRussianSwiftModel, used by SbpTransferInteractor.getSettingsDetail.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import mapper2.BankDetailsMapper;

import api.response.ThesaurusTopicResponse;

import app.thesaurus.ThesaurusRussianSwiftModel;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class RussianSwiftMapperRef extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    RussianSwiftMapperRef(Object obj) {
        // The receiver must be a BankDetailsMapper, because invoke casts it; a null topic response
        // is rejected before the mapper is called.
        super(1, obj, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
    }

    @Override
    public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((BankDetailsMapper) receiver).map(p0);
    }
}
