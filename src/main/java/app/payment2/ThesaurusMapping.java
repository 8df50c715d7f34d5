/*
 * Converts a thesaurus response into a reason list by calling map on the ReasonListMapper it holds
 * as receiver. CardBlockReasonForm creates one per locale for its Single.map step.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import app.account.ResultStatus;
import mapper2.ReasonListMapper;
import api.response.ThesaurusResponse;

import java.util.List;
import internal.FunctionReferenceImpl;

final class ThesaurusMapping extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ResultStatus>> {
    ThesaurusMapping(Object mapper) {
        super(1, mapper, ReasonListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ResultStatus> invoke(ThesaurusResponse response) {
        return ((ReasonListMapper) receiver).map(response);
    }
}
