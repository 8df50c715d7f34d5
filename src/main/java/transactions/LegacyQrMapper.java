/*
 * Maps an EventResponse to an AccountEvent by copying every field of from.toAccountEvent() except
 * the status. The status is derived from the response's state-and-date text, compared against a
 * server date fixed at construction. The text must be exactly one digit, a tab and a two-two-four
 * digit date. A leading 1 means Paid. A leading 0 means Created while the server date is not past
 * the end of that day, and Expired after it. Any other shape, digit or unparsable date yields
 * DocumentStatus.Unknown.
 */
package transactions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.account.AccountEvent;
import app.account.types.EventType;
import app.document.status.DocumentStatus;
import api.response.EventResponse;
import app.mapper3.ListMapper;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.util.DateUtils;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.Date;

public final class LegacyQrMapper extends ListMapper<EventResponse, AccountEvent> {
    public static final Companion Companion = new Companion(null);
    private static final Regex DATE_PATTERN;
    public static final int GROUP_SIZE = 8;
    private static final Regex FULL_DATE_PATTERN;
    private final Date serverDate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // matches requires the whole text to fit, so anything after the year, even a trailing
        // space, leads to Unknown. The unescaped dots accept any character as the separator
        // between day, month and year.
        FULL_DATE_PATTERN = new Regex("^\\d\t\\d{2}.\\d{2}.\\d{4}");
        // Finds the first date-shaped run in the text. Once the full pattern has matched, that run
        // is the date after the tab.
        DATE_PATTERN = new Regex("\\d{2}.\\d{2}.\\d{4}");
    }

    public LegacyQrMapper(Date serverDate) {
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        this.serverDate = serverDate;
    }

    // The leading character holds the state: "1" paid, "0" open until the date that follows
    private final DocumentStatus resolveStatus(EventResponse from) {
        Date endOfDay;
        // A null state-and-date, or one that fails the full pattern, drops straight to the final
        // Unknown.
        if (from.getStateAndDate() != null) {
            Regex regex = FULL_DATE_PATTERN;
            String stateAndDate = from.getStateAndDate();
            Intrinsics.checkNotNull(stateAndDate);
            if (regex.matches(stateAndDate)) {
                String stateAndDate1 = from.getStateAndDate();
                Intrinsics.checkNotNull(stateAndDate1);
                // Only the first character decides the state. The pattern guarantees it is a
                // digit, so digits other than 0 and 1 return Unknown.
                String state = String.valueOf(StringsKt.first(stateAndDate1));
                if (Intrinsics.areEqual(state, "1")) {
                    return DocumentStatus.PaymentStatus.Paid.INSTANCE;
                }
                if (Intrinsics.areEqual(state, "0")) {
                    Regex regex2 = DATE_PATTERN;
                    String stateAndDate2 = from.getStateAndDate();
                    Intrinsics.checkNotNull(stateAndDate2);
                    MatchResult regexpResult = regex2.find(stateAndDate2, 0);
                    // If the date cannot be parsed, the result is null and the status is Unknown.
                    // The second argument is left to parseDateOrNull's default.
                    Date date = StringUtils.parseDateOrNull$default(regexpResult != null ? regexpResult.getValue() : null, null, 1, null);
                    if (!(date == null || (endOfDay = DateUtils.endOfDay(date)) == null)) {
                        // Example: if serverDate is later than the end of the parsed day, the
                        // status is Expired. If serverDate falls on that day or earlier, it is
                        // Created.
                        return this.serverDate.after(endOfDay) ? DocumentStatus.PaymentStatus.Expired.INSTANCE : DocumentStatus.PaymentStatus.Created.INSTANCE;
                    }
                    return DocumentStatus.Unknown.INSTANCE;
                }
            }
        }
        return DocumentStatus.Unknown.INSTANCE;
    }

    @Override
    public AccountEvent map(EventResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The feed's event with its status taken from the state-and-date text.
        AccountEvent event = from.toAccountEvent();
        // Arguments follow AccountEvent's constructor order position by position. Only the status
        // slot is replaced, with the value from resolveStatus.
        return new AccountEvent(event.getId(), event.getDocType(), event.getAccountId(), event.getClientAccount(), event.getClientBankBic(), event.getDate(), event.getTitle(), event.getDescription(),
                event.getAmount(), event.getCurrency(), event.isIncoming(), resolveStatus(from), event.getStatusDesc(), event.isCanCreateDocument(), event.isCanDeleteDocument(), event.isCanPrintDocument(), event.getMerchantName(), event.getOperationType());
    }
}
