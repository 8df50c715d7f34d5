/*
 * A function reference that wraps OrderDetailsMapper2.map, turning an operation response into an
 * Operation for TalleDorRepository.getLoanSchedule.
 */
package app.documents3;

import api.response.OperationResponse;
import app.account.Operation;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import mapper2.OrderDetailsMapper2;

final class OperationResponseMapper extends FunctionReferenceImpl implements Function1<OperationResponse, Operation> {
    OperationResponseMapper(Object o) {
        super(1, o, OrderDetailsMapper2.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/OperationResponse;)Lcom/melrinia/mobile/domain/model/OperationModel;", 0);
    }

    @Override
    public final Operation invoke(OperationResponse p0) {
        // The receiver given to the constructor must be an OrderDetailsMapper2, or this cast
        // throws ClassCastException.
        return ((OrderDetailsMapper2) this.receiver).map(p0);
    }
}
