package document.fields;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.OwnerDetails;
import app.account.IdCardTypeInfo;
import app.config.IdentityDocType;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The key-issue wizard checks the owner's identity document by its type's rules before it moves on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentFieldRulesTest {

    private static OwnerDetails passport(String serial, String number, String issueDate, String issuer, String code) {
        return new OwnerDetails(new IdCardTypeInfo(IdentityDocType.PASSPORT_RF, "Passport"), "", serial, number,
                issueDate, issuer, code);
    }

    private static Date serverDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 1);
        return calendar.getTime();
    }

    @Test
    public void passportWithWrongSerialLengthFailsOnlyThatField() {
        Map<DocumentFieldType, String> errors = DocumentFieldRules.INSTANCE.validate(RuntimeEnvironment.getApplication(),
                passport("123", "123456", "01.02.2020", "Department", "123-456"), serverDate());
        assertEquals(1, errors.size());
        assertTrue(errors.containsKey(DocumentFieldType.SERIAL));
    }

    @Test
    public void passportIssuerMayBeEmptyOnlyWhenSubdivisionCodeIsGiven() {
        Map<DocumentFieldType, String> withCode = DocumentFieldRules.INSTANCE.validate(
                RuntimeEnvironment.getApplication(), passport("1234", "123456", "01.02.2020", "", "123-456"), serverDate());
        assertTrue(withCode.isEmpty());
        Map<DocumentFieldType, String> withoutCode = DocumentFieldRules.INSTANCE.validate(
                RuntimeEnvironment.getApplication(), passport("1234", "123456", "01.02.2020", "", ""), serverDate());
        assertTrue(withoutCode.containsKey(DocumentFieldType.ISSUER));
    }
}
