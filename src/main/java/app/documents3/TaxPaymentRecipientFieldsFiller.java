/*
 * Copies recipient and bank details from the loaded insurance and tax offices into a payment field
 * map. TaxPaymentRepository builds it with the recipient type and the prepare content map. It then
 * applies it to the pair from loadTaxSettingsAndRecipient, so the fields land in that same map.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import app.util.MapUtils;

import kotlin.Pair;

import api.response.TaxOffice;
import api.response.TaxSettingsResponse;

import app.jalnevel.RecipientType;

final class TaxPaymentRecipientFieldsFiller extends Lambda implements Function1 {
    final RecipientType type;
    final HashMap<String, String> map;

    TaxPaymentRecipientFieldsFiller(RecipientType recipientType, HashMap<String, String> hashMap) {
        super(1);
        this.type = recipientType;
        this.map = hashMap;
    }

    public final HashMap<String, String> invoke(Pair<TaxSettingsResponse.InsuranceOffice, TaxOffice> pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        TaxSettingsResponse.InsuranceOffice insuranceOffice = pair.component1();
        TaxOffice taxOffice = pair.component2();
        // Budget payments take the recipient's identity from the insurance office, the rest from the tax office
        if (type == RecipientType.BUDGET) {
            // In this branch the insurance office must be non-null, or the getter call throws.
            MapUtils.putIfNotNull(map, "RCPT_INN", insuranceOffice.getInn());
            MapUtils.putIfNotNull(map, "RCPT_KPP", insuranceOffice.getKpp());
            MapUtils.putIfNotNull(map, "RCPT_NAME", insuranceOffice.getName());
        } else {
            MapUtils.putIfNotNull(map, "RCPT_INN", taxOffice.getInn());
            MapUtils.putIfNotNull(map, "RCPT_KPP", taxOffice.getKpp());
            MapUtils.putIfNotNull(map, "RCPT_NAME", taxOffice.getName());
        }
        // Bank details, the account and OKATO come from the tax office for every recipient type,
        // so the tax office must be non-null in both branches.
        MapUtils.putIfNotNull(map, "RCPT_BANK_BIC", taxOffice.getBankBic());
        MapUtils.putIfNotNull(map, "RCPT_BANK_NAME", taxOffice.getBankName());
        MapUtils.putIfNotNull(map, "RCPT_ACCOUNT", taxOffice.getAccount());
        MapUtils.putIfNotNull(map, "CHARGE_OKATO", taxOffice.getOkato());
        MapUtils.putIfNotNull(map, "RCPT_BANK_ACC", taxOffice.getBankAccount());
        // Returns the mutated input map itself, not a copy.
        return map;
    }

    @Override
    public Object invoke(Object value) {
        return invoke((Pair) value);
    }
}
