package app.documents3;

import dl0.Function1;

import el0.Intrinsics;
import el0.Lambda;

import qk0.Pair;
import qk0.TuplesKt;

import api.response.TaxOffice;
import api.response.TaxSettingsResponse;

/**
 * Pairs the settings' insurance office with a freshly loaded tax office, keeping the pair shape
 * used elsewhere.
 */
final class JalroRaTaxRecipientMapper extends Lambda<Pair<? extends TaxSettingsResponse.InsuranceOffice, ? extends TaxOffice>>
        implements Function1<TaxOffice, Pair<? extends TaxSettingsResponse.InsuranceOffice, ? extends TaxOffice>> {
    final TaxSettingsResponse taxSettings;

    JalroRaTaxRecipientMapper(TaxSettingsResponse taxSettingsResponse) {
        super(1);
        this.taxSettings = taxSettingsResponse;
    }

    @Override
    public final Pair<TaxSettingsResponse.InsuranceOffice, TaxOffice> i(TaxOffice it) {
        Intrinsics.f(it, "it");
        return TuplesKt.a(taxSettings.getInsuranceOffice(), it);
    }
}
