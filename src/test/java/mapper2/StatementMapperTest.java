package mapper2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api.response.TaxSettingsResponse;
import app.account.TaxSettingsModel;
import app.account.types.AvailabilityStatus;
import app.account.types.IncomeType;
import app.account.types.TaxSystem;
import com.google.gson.Gson;
import org.junit.Test;

/**
 * The tax settings as the bank sends them (GET settings/tax) become the settings screen's model: the policy with the
 * tax system's own fields, and each requisite in its place.
 */
public class StatementMapperTest {

    private static final String ANSWER = "{\"taxPolicySettings\":{\"taxSystem\":\"USN\",\"taxPeriodType\":\"SOMETIMES\","
            + "\"taxObject\":\"INCOME\",\"hasEmployees\":true,\"notificationPeriod\":5,\"fillRequisitesFromIndicator\":true},"
            + "\"taxOffice\":{\"inn\":\"7701234567\",\"kpp\":\"770101001\",\"name\":\"IFNS 1\",\"bankBic\":\"044525000\","
            + "\"bankName\":\"GU Banka Rossii\",\"bankAccount\":\"40102810045370000002\",\"account\":\"03100643000000017300\","
            + "\"oktmo\":\"45383000\"},"
            + "\"insuranceOffice\":{\"inn\":\"7702000001\",\"kpp\":\"770201001\",\"oktmo\":\"45384000\",\"name\":\"SFR\"}}";

    @Test
    public void mapsThePolicyAndPutsEachRequisiteInItsPlace() {
        TaxSettingsModel model = StatementMapper.INSTANCE.map(new Gson().fromJson(ANSWER, TaxSettingsResponse.class));

        TaxSettingsModel.TaxPolicySettings policy = model.getTaxPolicySettings();
        assertEquals(TaxSystem.USN, policy.getTaxSystem());
        assertNull(policy.getTaxPeriodType());
        assertEquals(IncomeType.INCOME, policy.getTaxObject());
        assertEquals(AvailabilityStatus.HAVE, policy.getStaffAvailability());
        assertEquals("5", policy.getNotificationPeriod());

        TaxSettingsModel.TaxRequisitesSettings tax = model.getTaxRequisitesSettings();
        assertEquals("7701234567", tax.getInn());
        assertEquals("770101001", tax.getKpp());
        assertEquals("IFNS 1", tax.getName());
        assertEquals("044525000", tax.getBic());
        assertEquals("GU Banka Rossii", tax.getBankName());
        assertEquals("40102810045370000002", tax.getRcptBankAccount());
        assertEquals("03100643000000017300", tax.getAccount());
        assertEquals("45383000", tax.getOktmo());

        TaxSettingsModel.InsuranceRequisitesSettings insurance = model.getInsuranceRequisitesSettings();
        assertEquals("7702000001", insurance.getInn());
        assertEquals("770201001", insurance.getKpp());
        assertEquals("45384000", insurance.getOktmo());
        assertEquals("SFR", insurance.getName());
    }
}
