/*
 * Function reference that turns a contractor response into a ContractorModel by calling map on the
 * DocumentMapper passed in as receiver; ContractorRepository.getLink applies it to each fetched
 * contractor.
 */
package app.documents3;

import api.response.ContractorDto;
import app.account.ContractorModel;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.DocumentMapper;

final class ContractorMapperFunction extends FunctionReferenceImpl implements Function1<ContractorDto, ContractorModel> {

    ContractorMapperFunction(Object obj) {
        super(1, obj, DocumentMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ContractorModel invoke(ContractorDto p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be a DocumentMapper, or this cast fails.
        return ((DocumentMapper) receiver).map(p0);
    }
}
