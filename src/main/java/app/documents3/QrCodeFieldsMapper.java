/*
 * Flattens an SBP B2B QR code response into a HashMap of fourteen fixed snake_case keys, ready to
 * be stored as record content. Each key takes the value of exactly one getter, and since all keys
 * are distinct the map always holds fourteen entries.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import api.response.SbpB2bQrCodeDataResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QrCodeFieldsMapper extends Lambda<HashMap<String, String>> implements Function1<SbpB2bQrCodeDataResponse, HashMap<String, String>> {
    public static final QrCodeFieldsMapper INSTANCE = new QrCodeFieldsMapper();

    QrCodeFieldsMapper() {
        super(1);
    }

    @Override
    public final HashMap<String, String> invoke(SbpB2bQrCodeDataResponse b2bQrCode) {
        Intrinsics.checkNotNullParameter(b2bQrCode, "b2bQrCode");
        // The array size must match the entries assigned below; adding a field means growing it,
        // or the extra assignment throws ArrayIndexOutOfBoundsException.
        Pair[] pairs = new Pair[14];
        pairs[0] = TuplesKt.to("address", b2bQrCode.getAddress());
        pairs[1] = TuplesKt.to("agent_id", b2bQrCode.getAgentId());
        pairs[2] = TuplesKt.to("amount", b2bQrCode.getAmount());
        pairs[3] = TuplesKt.to("has_nds", b2bQrCode.getHasNds());
        pairs[4] = TuplesKt.to("inn", b2bQrCode.getInn());
        pairs[5] = TuplesKt.to("legal_id", b2bQrCode.getLegalId());
        pairs[6] = TuplesKt.to("legal_name", b2bQrCode.getLegalName());
        pairs[7] = TuplesKt.to("mcc", b2bQrCode.getMcc());
        pairs[8] = TuplesKt.to("member_id", b2bQrCode.getMemberId());
        pairs[9] = TuplesKt.to("merchant_id", b2bQrCode.getMerchantId());
        pairs[10] = TuplesKt.to("merchant_name", b2bQrCode.getMerchantName());
        pairs[11] = TuplesKt.to("nds_amount", b2bQrCode.getNdsAmount());
        pairs[12] = TuplesKt.to("payment_purpose", b2bQrCode.getPaymentPurpose());
        pairs[13] = TuplesKt.to("redirect_url", b2bQrCode.getRedirectUrl());
        // hashMapOf returns a HashMap, which is why the cast below holds; insertion order is not
        // kept.
        Map<String, String> result = MapsKt.hashMapOf(pairs);
        return (HashMap<String, String>) result;
    }
}
