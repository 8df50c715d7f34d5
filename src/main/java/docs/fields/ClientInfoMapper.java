package docs.fields;

import app.charge.request.ChargeRequestSource;
import app.documents.GetClientInfoUseCase;
import app.payment.model.BankLookupRequest;
import app.scenario.usecase.ObservableUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lj0.z_2;

/**
 * Объединяет BankLookupRequest со значениями по полям клиента.
 */
public final class ClientInfoMapper implements ChargeRequestSource {

	public static final ClientInfoMapper.Companion Companion = new ClientInfoMapper.Companion((DefaultConstructorMarker) null);
	public static final int FIELD_LIMIT = 8;
	private final GetClientInfoUseCase getClientInfoUseCase;

	public ClientInfoMapper(GetClientInfoUseCase getClientInfoUseCase) {
		Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
		this.getClientInfoUseCase = getClientInfoUseCase;
	}

	@Override
	public z_2<BankLookupRequest> loadCharges(BankLookupRequest model) {
		Intrinsics.checkNotNullParameter(model, "model");
		z_2 clientInfoSource = ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
		Function1 mapper = new ClientInfoApplier(model);
		// Every emission writes into the same model instance and returns it, so subscribers
		// receive the mutated request, not a copy.
		z_2 result = clientInfoSource.B(info -> (BankLookupRequest) mapper.invoke(info));
		Intrinsics.checkNotNullExpressionValue(result, "map(...)");
		return result;
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		private Companion() {
			super();
		}
	}
}
