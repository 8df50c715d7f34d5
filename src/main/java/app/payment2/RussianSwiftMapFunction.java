/*
 * Function reference that passes a thesaurus topic response to BankDetailsMapper.map on its
 * receiver, producing the ThesaurusRussianSwiftModel the BIC lookup works on. The receiver must be
 * a BankDetailsMapper and the response non-null.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.BankDetailsMapper;

import api.response.ThesaurusTopicResponse;

import app.thesaurus.ThesaurusRussianSwiftModel;

final class RussianSwiftMapFunction extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    RussianSwiftMapFunction(Object obj) {
        super(1, obj, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
    }

    @Override
    public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((BankDetailsMapper) this.receiver).map(p0);
    }
}
