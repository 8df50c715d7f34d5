package transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import api.response.EventResponse;
import app.account.AccountEvent;
import app.document.status.DocumentStatus;

/** The feed's events as OperationDocsGateway maps them: a QR payment link's status comes from its state-and-date text. */
public class QrDocumentMapperTest {
    private static EventResponse event(String docType, String stateAndDate, Integer status) {
        return new Gson().fromJson("{\"id\":\"7\",\"docType\":\"" + docType + "\",\"status\":" + status + ",\"stateAndDate\":"
                + (stateAndDate == null ? "null" : "\"" + stateAndDate.replace("\t", "\\t") + "\"") + "}", EventResponse.class);
    }

    private static Date day(int year, int month, int dayOfMonth, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, dayOfMonth, hour, 0);
        return calendar.getTime();
    }

    private static DocumentStatus statusOn(Date serverDate, EventResponse event) {
        List<AccountEvent> events = new QrDocumentMapper(Collections.emptyList(), serverDate).mapList(Collections.singletonList(event));
        assertEquals("7", events.get(0).getId());
        return events.get(0).getStatus();
    }

    @Test
    public void qrLinkIsOpenThroughItsDayThenExpiredByTheServerDate() {
        EventResponse link = event("sbp_b2b_qr_code_ref", "0\t01.02.2026", null);
        assertEquals(DocumentStatus.PaymentStatus.Created.INSTANCE, statusOn(day(2026, 2, 1, 23), link));
        assertEquals(DocumentStatus.PaymentStatus.Expired.INSTANCE, statusOn(day(2026, 2, 2, 0), link));
    }

    @Test
    public void qrLinkStateOnePaidOtherTextsUnknown() {
        Date now = day(2026, 2, 1, 12);
        assertEquals(DocumentStatus.PaymentStatus.Paid.INSTANCE, statusOn(now, event("sbp_b2b_qr_code_ref", "1\t01.02.2026", null)));
        assertEquals(DocumentStatus.Unknown.INSTANCE, statusOn(now, event("sbp_b2b_qr_code_ref", "2\t01.02.2026", null)));
        assertEquals(DocumentStatus.Unknown.INSTANCE, statusOn(now, event("sbp_b2b_qr_code_ref", null, null)));
    }

    @Test
    public void otherEventsKeepTheBanksStatus() {
        Date now = day(2026, 2, 1, 12);
        assertEquals(DocumentStatus.PaymentStatus.Paid.INSTANCE, statusOn(now, event("payment", "0\t01.01.2020", 31)));
        assertNull(statusOn(now, event("payment", null, null)));
    }
}
