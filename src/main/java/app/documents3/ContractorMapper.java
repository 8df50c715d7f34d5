/*
 * Adapts DocumentMapper.map into a Function1, so ContractorsWizardRepository.getOrderStatus can
 * turn a contractor loaded by id into a ContractorModel inside an Rx map step.
 */
package app.documents3;

import app.account.ContractorModel;
import mapper2.DocumentMapper;
import api.response.ContractorDto;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

// Делегат преобразования ответа сервера в доменную модель ContractorModel
final class ContractorMapper extends FunctionReferenceImpl implements
Function1<ContractorDto, ContractorModel> {
    ContractorMapper(Object p0) {
        super(1, p0, DocumentMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
    }

    @Override
    public final ContractorModel invoke(ContractorDto p0) {
        // Delegates to the receiver given at construction, which must be a DocumentMapper,
        // otherwise this cast throws.
        return ((DocumentMapper)this.receiver).map(p0);
    }
}
