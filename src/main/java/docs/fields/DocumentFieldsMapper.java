/*
 * Turns a string map of payment fields into a new mutable map, adjusted as the method comment
 * says, and emits it at once through Single.just with no asynchronous work.
 */
package docs.fields;

import app.config.SystemProperties;
import app.payments.model.BasePaymentModelProvider;
import app.util.StringUtils;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Map;


import kotlin.collections.MapsKt;

public final class DocumentFieldsMapper extends BasePaymentModelProvider {

	public DocumentFieldsMapper(SystemProperties clientProperties) {
		super(clientProperties);

		Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
	}

	/**
	 * Сбрасывает сумму, а если срок действия QR не задан, то и его единицу.
	 */
	@Override
	public Single<Map<String, Object>> createModel(Map<String, String> model, String docType) {
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(docType, "docType");
		// Works on a copy, so the caller's map stays unchanged.
		Map templateParams = MapsKt.toMutableMap(model);
		templateParams.put("AMOUNT",
				StringUtils.empty(StringCompanionObject.INSTANCE));
		CharSequence ttlValue = (CharSequence) templateParams.get("QR_TTL_VALUE");
		// Example: a QR_TTL_VALUE of "" or no such key clears QR_TTL_UNIT, while a value such as
		// "5" leaves the unit as given.
		if (ttlValue == null || ttlValue.length() == 0) {
			templateParams.put("QR_TTL_UNIT",
					StringUtils.empty(StringCompanionObject.INSTANCE));
		}

		Single result = Single.just(templateParams);
		Intrinsics.checkNotNullExpressionValue(result, "just(...)");
		return result;
	}
}
