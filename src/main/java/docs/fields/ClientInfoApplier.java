/*
 * Fills the captured BankLookupRequest from a ClientInfo plus fixed defaults and returns that same
 * instance, so each call overwrites the fields of the one model.
 */
package docs.fields;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.account.ClientInfo;

import app.util.StringUtils;

import app.config.ClientAction;
import app.config.TtlUnit;

import app.payment.model.BankLookupRequest;

final class ClientInfoApplier extends Lambda<BankLookupRequest> implements Function1<ClientInfo, BankLookupRequest> {
	final BankLookupRequest model;

	ClientInfoApplier(BankLookupRequest $model) {
		// Arity 1 matches the single ClientInfo parameter of invoke.
		super(1);
		this.model = $model;
	}

	@Override
	public final BankLookupRequest invoke(ClientInfo clientInfo) {
		Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
		model.getClientId().setValue(clientInfo.getClient().getId());
		model.getQrType().setValue("1");
		model.getOperation().setValue(ClientAction.ADD_CLIENT.getValue());
		// The TTL unit is the code of TtlUnit.MINUTES, and the TTL value and the maximum TTL below
		// are both set to the same string.
		model.getTtlUnit().setValue(TtlUnit.MINUTES.getCode());
		model.getAmount().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
		model.getTtlValue().setValue("300");
		model.getMaxTtl().setValue("300");
		model.getVatRate().setValue("0");
		model.getMeasureUnit().setValue("шт.");
		model.getQuantity().setValue("1.00");

		return this.model;
	}
}
