/*
 * Builds a full TaxSettingsModel from a tax settings response in three parts: the tax policy from
 * c(), the tax office requisites from b() and the insurance requisites from a(). String codes are
 * matched against getValue() of the TaxSystem, PeriodType and IncomeType constants. Null requisite
 * strings become "". The same c().a() flag goes to both the policy settings and the requisites
 * settings.
 */
package mapper2;

import api.response.TaxSettingsResponse;
import app.account.TaxSettingsModel;
import app.account.types.AvailabilityStatus;
import app.account.types.IncomeType;
import app.account.types.PeriodType;
import app.account.types.TaxSystem;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;

public final class StatementMapper extends ListMapper<TaxSettingsResponse, TaxSettingsModel> {
    public static final StatementMapper INSTANCE = new StatementMapper();

    private StatementMapper() {
    }

    @Override
    public TaxSettingsModel map(TaxSettingsResponse from) {
        PeriodType periodType;
        IncomeType incomeType;
        Intrinsics.checkNotNullParameter(from, "from");
        // Tries OSN, USN and PSN in turn. A value that matches none of them, or a null value,
        // falls back to OSN rather than failing, so an unknown code "X" ends as TaxSystem.OSN.
        String taxSystemValue = from.c().f();
        TaxSystem taxSystem = TaxSystem.OSN;
        if (!Intrinsics.areEqual(taxSystemValue, taxSystem.getValue())) {
            taxSystem = TaxSystem.USN;
            if (!Intrinsics.areEqual(taxSystemValue, taxSystem.getValue())) {
                taxSystem = TaxSystem.PSN;
                if (!Intrinsics.areEqual(taxSystemValue, taxSystem.getValue())) {
                    taxSystem = TaxSystem.OSN;
                }
            }
        }
        // Unlike the tax system, an unmatched or null period gives a null PeriodType, and the
        // income type below behaves the same way.
        String periodValue = from.c().e();
        PeriodType monthly = PeriodType.MONTHLY;
        if (!Intrinsics.areEqual(periodValue, monthly.getValue())) {
            periodType = PeriodType.QUARTERLY;
            if (!Intrinsics.areEqual(periodValue, periodType.getValue())) {
                periodType = null;
            }
        } else {
            periodType = monthly;
        }
        String incomeValue = from.c().d();
        IncomeType income = IncomeType.INCOME;
        if (!Intrinsics.areEqual(incomeValue, income.getValue())) {
            incomeType = IncomeType.INCOME_LESS_EXPENSE;
            if (!Intrinsics.areEqual(incomeValue, incomeType.getValue())) {
                incomeType = null;
            }
        } else {
            incomeType = income;
        }
        // A true c().b() gives HAVE and a false one gives DONT_HAVE.
        AvailabilityStatus staff = from.c().b() ? AvailabilityStatus.HAVE : AvailabilityStatus.DONT_HAVE;
        // The amount is kept as text in the policy settings, built by String.valueOf from c().c().
        String amountText = String.valueOf(from.c().c());
        TaxSettingsModel.TaxPolicySettings taxPolicySettings = new TaxSettingsModel.TaxPolicySettings(taxSystem, periodType, incomeType, staff, amountText, from.c().a());
        // The requisites use the same getter-to-field pairing as AddressMapper, from e() for name
        // through h() for corrAccount.
        String name = from.b().e();
        if (name == null) {
            name = "";
        }
        String inn = from.b().f();
        if (inn == null) {
            inn = "";
        }
        String kpp = from.b().g();
        if (kpp == null) {
            kpp = "";
        }
        String account = from.b().c();
        if (account == null) {
            account = "";
        }
        String bankName = from.b().b();
        if (bankName == null) {
            bankName = "";
        }
        String oktmo = from.b().i();
        if (oktmo == null) {
            oktmo = "";
        }
        String bik = from.b().a();
        if (bik == null) {
            bik = "";
        }
        String corrAccount = from.b().h();
        if (corrAccount == null) {
            corrAccount = "";
        }
        TaxSettingsModel.TaxRequisitesSettings taxRequisitesSettings = new TaxSettingsModel.TaxRequisitesSettings(name, inn, kpp, account, bankName, oktmo, bik, corrAccount, from.c().a());
        // Insurance getters a, b, d and c feed insuranceName, insuranceCode, insuranceBik and
        // insuranceAccount, matching ValueMapper.
        String insuranceName = from.a().a();
        if (insuranceName == null) {
            insuranceName = "";
        }
        String insuranceCode = from.a().b();
        if (insuranceCode == null) {
            insuranceCode = "";
        }
        String insuranceBik = from.a().d();
        if (insuranceBik == null) {
            insuranceBik = "";
        }
        String insuranceAccount = from.a().c();
        if (insuranceAccount == null) {
            insuranceAccount = "";
        }
        return new TaxSettingsModel(taxPolicySettings, taxRequisitesSettings, new TaxSettingsModel.InsuranceRequisitesSettings(insuranceName, insuranceCode, insuranceBik, insuranceAccount));
    }
}
