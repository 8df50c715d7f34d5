/*
 * Turns one client-info value into the charge-status load for that client. It takes the payment
 * type and third-party flag from the use case's parameters and the organization type from the
 * client info, then passes the built request to the use case's charge repository.
 */
package app.documents;

import io.reactivex.SingleSource;
import java.util.List;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.ClientInfo;
import app.request.ChargeCreatorRequest;
import api.response.ChargeCreatorStatusResponse;

final class ChargeListFetcher extends Lambda<SingleSource<? extends List<? extends ChargeCreatorStatusResponse>>>
        implements Function1<ClientInfo, SingleSource<? extends List<? extends ChargeCreatorStatusResponse>>> {
    final ChargeListUseCase.Param params;
    final ChargeListUseCase useCase;

    ChargeListFetcher(ChargeListUseCase.Param params, ChargeListUseCase useCase) {
        super(1);
        this.params = params;
        this.useCase = useCase;
    }

    @Override
    public SingleSource<? extends List<? extends ChargeCreatorStatusResponse>> invoke(ClientInfo clientInfo) {
        ChargeListUseCase.Param param = params;
        // A missing parameter object and a missing payment type both end in the use case's
        // missing-parameters handling; the throw runs only if that call returns.
        if (param == null || param.getPaymentType() == null) {
            ChargeListUseCase.failWithoutParams(useCase);
            throw new KotlinNothingValueException();
        }
        ChargeCreatorRequest request = new ChargeCreatorRequest(clientInfo.getOrganization().getType(), params.getPaymentType(),
                params.isThirdParty());
        return (SingleSource) ChargeListUseCase.chargeRepositoryOf(useCase).getText().load(request);
    }
}
