/*
 * Implements ChargeRequestSource by fetching the client's info and copying its details into the
 * BankLookupRequest passed to loadCharges. The use case runs with its default argument, and each
 * emitted ClientInfo goes through ModelFiller. ModelFiller writes into the same model instance it
 * was built with and returns it. The Single therefore emits the caller's own object, changed in
 * place, and the fields change only when the source emits after subscription.
 */
package payment.document2;

import app.account.ClientInfo;
import app.charge.request.ChargeRequestSource;
import app.documents.GetClientInfoUseCase;
import app.payment.model.BankLookupRequest;
import app.scenario.usecase.ObservableUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;


public final class ClientInfoEnricher implements ChargeRequestSource {
    private final GetClientInfoUseCase getClientInfoUseCase;

    public ClientInfoEnricher(GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public Single<BankLookupRequest> loadCharges(BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Single clientInfoSource = ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
        Function1 modelFiller = new ModelFiller(model);
        Single result = clientInfoSource.map(item -> (BankLookupRequest) modelFiller.invoke(item));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    static final class ModelFiller extends Lambda<BankLookupRequest> implements Function1<ClientInfo, BankLookupRequest> {
        final BankLookupRequest $model;

        ModelFiller(BankLookupRequest bankLookupRequest) {
            super(1);
            this.$model = bankLookupRequest;
        }

        @Override
        public final BankLookupRequest invoke(ClientInfo client) {
            Intrinsics.checkNotNullParameter(client, "client");
            this.$model.getPrimaryField().setValue(client.getDetails().getPrimaryValue());
            // The copy field takes the primary value just written, so both fields hold the
            // client's primary value; reordering these two lines would copy the old value.
            this.$model.getPrimaryCopyField().setValue(this.$model.getPrimaryField().getValue());
            this.$model.getSecondaryField().setValue(client.getDetails().getSecondaryValue());
            return this.$model;
        }
    }
}
