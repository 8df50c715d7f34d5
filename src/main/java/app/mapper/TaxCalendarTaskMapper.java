package app.mapper;

import java.util.ArrayList;
import java.util.List;

import api.response.TaxTaskResponse;
import app.account.AccountProfile;
import app.jalnevel.RecipientType;

/**
 * The tax calendar's tasks as the task list reads them. A payment form that names no known recipient leaves the
 * task without payment data (the list then offers no payment for it).
 */
public final class TaxCalendarTaskMapper {
    public static final TaxCalendarTaskMapper INSTANCE = new TaxCalendarTaskMapper();

    private TaxCalendarTaskMapper() {
    }

    public List<AccountProfile> map(List<? extends TaxTaskResponse> tasks) {
        List<AccountProfile> result = new ArrayList<>(tasks.size());
        for (TaxTaskResponse task : tasks) {
            result.add(new AccountProfile(task.getId(), task.getEventId(), task.getName(), task.getDescription(),
                    cardInfo(task), task.getEventDate(), task.getEndDate(), task.getComments(),
                    doc(task.getPaymentDoc()), doc(task.getPenaltyDoc())));
        }
        return result;
    }

    private static AccountProfile.CardInfo cardInfo(TaxTaskResponse task) {
        RecipientType form = null;
        for (RecipientType type : RecipientType.values()) {
            if (type.name().equals(task.getPaymentForm())) {
                form = type;
            }
        }
        return form == null ? null : new AccountProfile.CardInfo(form, task.getPaymentContent(), task.getPenaltyContent());
    }

    private static AccountProfile.DocRecord doc(TaxTaskResponse.Document doc) {
        return doc == null ? null : new AccountProfile.DocRecord(doc.getId(), doc.getDate(), doc.getStatus());
    }
}
