/*
 * Copies a tax office's bank and tax details into TaxRequisitesSettings, turning each null string
 * into "" so that every text field of the result is non-null.
 */
package mapper2;

import api.response.TaxOffice;
import app.account.TaxSettingsModel;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;

public final class AddressMapper extends ListMapper<TaxOffice, TaxSettingsModel.TaxRequisitesSettings> {
    public static final AddressMapper INSTANCE = new AddressMapper();

    private AddressMapper() {
    }

    @Override
    public TaxSettingsModel.TaxRequisitesSettings map(TaxOffice from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Getters e, f, g, c, b, i, a and h feed name, inn, kpp, account, bankName, oktmo, bik and
        // corrAccount, the same pairing StatementMapper uses for its requisites.
        String name = from.e();
        String corrAccount = "";
        if (name == null) {
            name = "";
        }
        String inn = from.f();
        if (inn == null) {
            inn = "";
        }
        String kpp = from.g();
        if (kpp == null) {
            kpp = "";
        }
        String account = from.c();
        if (account == null) {
            account = "";
        }
        String bankName = from.b();
        if (bankName == null) {
            bankName = "";
        }
        String oktmo = from.i();
        if (oktmo == null) {
            oktmo = "";
        }
        String bik = from.a();
        if (bik == null) {
            bik = "";
        }
        String corrAccountValue = from.h();
        if (corrAccountValue != null) {
            corrAccount = corrAccountValue;
        }
        // The last argument is the constant true here, whereas StatementMapper passes a flag read
        // from the response.
        return new TaxSettingsModel.TaxRequisitesSettings(name, inn, kpp, account, bankName, oktmo, bik, corrAccount, true);
    }
}
