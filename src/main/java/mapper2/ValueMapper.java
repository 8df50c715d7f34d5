/*
 * Copies an insurance office's four strings into InsuranceRequisitesSettings, replacing each null
 * with "" so that no field is null.
 */
package mapper2;

import api.response.InsuranceOffice;
import app.account.TaxSettingsModel;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMapper extends ListMapper<InsuranceOffice, TaxSettingsModel.InsuranceRequisitesSettings> {
    public static final ValueMapper INSTANCE = new ValueMapper();

    private ValueMapper() {
    }

    @Override
    public TaxSettingsModel.InsuranceRequisitesSettings map(InsuranceOffice from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.a();
        String bik = "";
        if (name == null) {
            name = "";
        }
        String code = from.b();
        if (code == null) {
            code = "";
        }
        String account = from.c();
        if (account == null) {
            account = "";
        }
        String bikValue = from.d();
        if (bikValue != null) {
            bik = bikValue;
        }
        // The constructor takes bik before account, so d() goes third and c() fourth even though
        // c() is read first. StatementMapper pairs them the same way.
        return new TaxSettingsModel.InsuranceRequisitesSettings(name, code, bik, account);
    }
}
