/*
 * Function reference that binds a counterparty list mapper as receiver and applies its map method
 * to a filtered thesaurus response, producing the counterparty list.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import mapper2.CounterpartyListMapper;

import java.util.List;

import account.Counterparty;

import api.response.ThesaurusFilteredResponse;

final class ThesaurusMapping2 extends FunctionReferenceImpl implements Function1<ThesaurusFilteredResponse, List<? extends Counterparty>> {
    ThesaurusMapping2(Object receiver) {
        super(1, receiver, CounterpartyListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusFilteredResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<Counterparty> invoke(ThesaurusFilteredResponse response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "p0");
        // The receiver is cast on each call, so a constructor argument that is not a
        // CounterpartyListMapper fails only here, with ClassCastException.
        return ((CounterpartyListMapper) receiver).map(response);
    }
}
