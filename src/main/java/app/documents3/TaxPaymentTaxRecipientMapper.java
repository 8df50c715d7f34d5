/*
 * Pairs a freshly loaded tax office with the insurance office from the tax settings captured at
 * construction. The loaded office thus replaces the stored one in the pair used for the recipient
 * fields.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.TuplesKt;

import api.response.TaxOffice;
import api.response.TaxSettingsResponse;

final class TaxPaymentTaxRecipientMapper extends Lambda<Pair<? extends TaxSettingsResponse.InsuranceOffice, ? extends TaxOffice>>
        implements Function1<TaxOffice, Pair<? extends TaxSettingsResponse.InsuranceOffice, ? extends TaxOffice>> {
    final TaxSettingsResponse taxSettings;

    TaxPaymentTaxRecipientMapper(TaxSettingsResponse taxSettingsResponse) {
        super(1);
        this.taxSettings = taxSettingsResponse;
    }

    @Override
    public final Pair<TaxSettingsResponse.InsuranceOffice, TaxOffice> invoke(TaxOffice it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The insurance office is read from the captured settings on each call, not copied at
        // construction.
        return TuplesKt.to(taxSettings.getInsuranceOffice(), it);
    }
}
