/*
 * Function object that passes a thesaurus topic response to the map method of its
 * BankDetailsMapper receiver and returns a ThesaurusRussianSwiftModel. getMedia creates one per
 * call to convert the bic lookup result.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import mapper2.BankDetailsMapper;

import api.response.ThesaurusTopicResponse;

import app.thesaurus.ThesaurusRussianSwiftModel;

final class RussianSwiftMapper extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    RussianSwiftMapper(Object receiver) {
        super(1, receiver, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
    }

    @Override
    public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        return ((BankDetailsMapper) receiver).map(p0);
    }
}
