/*
 * Function object bound to a CounterpartyListMapper receiver. It maps a ThesaurusFilteredResponse
 * to a counterparty list by calling that mapper's map, and isHcsProvider uses it on the thesaurus
 * load result.
 */
package app.payment2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import account.Counterparty;

import mapper2.CounterpartyListMapper;

import api.response.ThesaurusFilteredResponse;

final class MapThesaurusFunction extends FunctionReferenceImpl implements Function1<ThesaurusFilteredResponse, List<? extends Counterparty>> {
    MapThesaurusFunction(Object p0) {
        super(1, p0, CounterpartyListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusFilteredResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<Counterparty> invoke(ThesaurusFilteredResponse p0) {
        return ((CounterpartyListMapper) this.receiver).map(p0);
    }
}
