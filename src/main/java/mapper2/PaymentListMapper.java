/*
 * Maps a response listing payment credit lines into CreditLine models, one per entry and in order.
 * Contract number and tranche deadline default to "" when null, the contract start date is parsed,
 * and the other fields pass through unchanged.
 */
package mapper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.response.CreditLineShortInfoResponse;
import api.response.PaymentCreditLinesResponse;
import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLine;
import app.mapper3.ListMapper;
import app.util.DateFormatter;

/**
 * Маппер лимитов кредитования
 */
public final class PaymentListMapper extends ListMapper<PaymentCreditLinesResponse, List<? extends CreditLine>> {

    public static final PaymentListMapper INSTANCE = new PaymentListMapper();

    private PaymentListMapper() {
    }

    @Override
    public List<CreditLine> map(PaymentCreditLinesResponse from) {
        // The list is read without a null check, so the response must supply one.
        List<CreditLineShortInfoResponse> paymentCreditLines = from.getPaymentCreditLines();
        List<CreditLine> result = new ArrayList<>(paymentCreditLines.size());
        for (CreditLineShortInfoResponse paymentCreditLine : paymentCreditLines) {
            // A null begin date reaches parseDate as an empty string. The tranche issuing
            // deadline, unlike the begin date, is passed on as text and not parsed.
            result.add(new CreditLine(
                    paymentCreditLine.getId(),
                    paymentCreditLine.getAvailableLimit(),
                    Objects.requireNonNullElse(paymentCreditLine.getContractNumber(), ""),
                    DateFormatter.parseDate(
                            DateFormatter.INSTANCE,
                            Objects.requireNonNullElse(paymentCreditLine.getContractBeginDate(), ""),
                            null,
                            2,
                            null),
                    paymentCreditLine.getName(),
                    paymentCreditLine.getCurrency(),
                    Objects.requireNonNullElse(paymentCreditLine.getTrancheIssuingDeadline(), ""),
                    paymentCreditLine.getSubtype()
            ));
        }
        return result;
    }
}
