/*
 * Adapts a receiver object into a one-argument function that rejects a null ThesaurusResponse,
 * casts the receiver to ContentMapper and returns its list of SalaryPayMethodModel.
 * ThesaurusListRepository.getPendingTransactions applies it to a thesaurus response.
 */
package app.documents3;

import api.response.ThesaurusResponse;

import app.account.SalaryPayMethodModel;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mapper2.ContentMapper;

/**
 * Lets ContentMapper.map be passed where an Function1 from ThesaurusResponse to a list of
 * SalaryPayMethodModel is expected.
 */
final class SalaryMethodMapperFunction extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends SalaryPayMethodModel>> {
    SalaryMethodMapperFunction(Object obj) {
        super(1, obj, ContentMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override // Function1
    public final List<SalaryPayMethodModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast on each call, so a receiver of another type fails here with
        // ClassCastException.
        return ((ContentMapper) this.receiver).map(p0);
    }
}
