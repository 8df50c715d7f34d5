/*
 * Adapts BankDetailsMapper.map into a Function1 that turns a thesaurus topic response into a
 * ThesaurusRussianSwiftModel; ContractorsWizardRepository.getOrderId uses it before reading the
 * bank name.
 */
package app.documents3;

import mapper2.BankDetailsMapper;
import app.thesaurus.ThesaurusRussianSwiftModel;
import api.response.ThesaurusTopicResponse;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

// Делегат преобразования ответа сервера в доменную модель ThesaurusRussianSwiftModel
final class ThesaurusRussianSwiftMapper extends FunctionReferenceImpl implements
        Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    ThesaurusRussianSwiftMapper(Object receiver) {
        super(1, receiver, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
    }

    @Override
    public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        // Works only when the receiver given to the constructor is a BankDetailsMapper, as it is
        // in getOrderId; otherwise the cast throws.
        return((BankDetailsMapper)this.receiver).map(p0);
    }
}
