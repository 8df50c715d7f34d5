/*
 * Adapts ListMapper.map to a one-argument function that maps charge creator responses to charge
 * statuses. The receiver given to the constructor is cast back to ListMapper on each call.
 */
package app.documents;

import java.util.List;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import mapper.ListMapper;
import api.response.ChargeCreatorStatusResponse;
import status.ChargeStatus;

final class ChargeMapReference extends FunctionReferenceImpl
        implements Function1<List<ChargeCreatorStatusResponse>, List<ChargeStatus>> {

    ChargeMapReference(Object receiver) {
        super(1, receiver, ListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public List<ChargeStatus> invoke(List<ChargeCreatorStatusResponse> list) {
        return ((ListMapper) receiver).map(list);
    }
}
