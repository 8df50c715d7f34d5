/*
 * A function reference that wraps ContractMapper.map, so TalleDorRepository.getLoanById can map an
 * SBP B2C transaction response to an Operation inside a Single.
 */
package app.documents3;

import api.response.SbpB2CTransactionsResponse;
import app.account.Operation;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import mapper2.ContractMapper;

final class OperationMapper extends FunctionReferenceImpl implements Function1<SbpB2CTransactionsResponse, Operation> {
    OperationMapper(Object o) {
        super(1, o, ContractMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/SbpB2CTransactionsResponse;)Lcom/melrinia/mobile/domain/model/OperationModel;", 0);
    }

    @Override
    public final Operation invoke(SbpB2CTransactionsResponse p0) {
        // The receiver given to the constructor must be a ContractMapper, or this cast throws
        // ClassCastException.
        return ((ContractMapper) this.receiver).map(p0);
    }
}
