/*
 * Loads client info through GetClientInfoUseCase and, when it arrives, writes it into the given
 * BankLookupRequest with ClientInfoApplier. The returned Single emits the caller's own model
 * object changed in place, not a copy.
 */
package docs.fields;

import app.charge.request.ChargeRequestSource;
import app.documents.GetClientInfoUseCase;
import app.payment.model.BankLookupRequest;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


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
	public Single<BankLookupRequest> loadCharges(BankLookupRequest model) {
		Intrinsics.checkNotNullParameter(model, "model");
		// The null and 1 arguments call the use case's default-argument helper, so its first
		// parameter takes its declared default.
		Single clientInfoSource = ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
		Function1 mapper = new ClientInfoApplier(model);
		// Nothing is written to model until the Single is subscribed and the use case emits; an
		// error from the use case passes through map unchanged.
		Single result = clientInfoSource.map(info -> (BankLookupRequest) mapper.invoke(info));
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
