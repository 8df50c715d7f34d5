/*
 * Maps a credit response to a ProductData through one shared instance. Attachments are converted
 * first, each gaining an extension taken from its file name. The response fields then go to the
 * constructor in order: nullable text fields become empty strings, date strings go through
 * DateFormatter.parseDate, and status and term unit become enum constants by name.
 */
package mapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import api.response.CreditResponse;
import app.account.ProductData;
import app.account.types.ContractStatus;
import app.account.types.PeriodUnit;
import app.mapper3.ListMapper;
import app.util.DateFormatter;
import kotlin.text.StringsKt;

public final class InvoiceMapper extends ListMapper<CreditResponse, ProductData> {

    public static final InvoiceMapper INSTANCE = new InvoiceMapper();

    private InvoiceMapper() {
    }

    @Override
    public ProductData map(CreditResponse from) {
        // A null attachment list is treated as empty, so a credit without files still maps.
        List<CreditResponse.AttachmentResponse> attachments = Objects.requireNonNullElse(
                from.getAttachments(), Collections.<CreditResponse.AttachmentResponse>emptyList());
        // Sized to match, one attachment model per response entry.
        List<ProductData.Attachment> attachmentModels = new ArrayList<>(attachments.size());
        // Extension example: "report.v2.pdf" gives "pdf" because the split is at the last dot, and
        // a name without a dot gives the empty default.
        for (CreditResponse.AttachmentResponse item : attachments) {
            // The file name is passed on as is, and is also the input to StringsKt.substringAfterLast for the fourth
            // argument.
            attachmentModels.add(new ProductData.Attachment(
                    item.getId(),
                    item.getName(),
                    item.getLen(),
                    StringsKt.substringAfterLast(item.getName(), ".", ""),
                    null,
                    16,
                    null
            ));
        }
        // ContractStatus.valueOf and PeriodUnit.valueOf throw IllegalArgumentException for names
        // that are not constants of those enums, which fails the whole mapping. Null date strings
        // reach parseDate as empty strings, and the amounts, rates and counts pass through
        // unchanged.
        return new ProductData(
                from.getId(),
                from.getBranchId(),
                from.getDebtTotal(),
                from.getDebtMain(),
                from.getDebtPercent(),
                from.getDebtOther(),
                from.getAvailableLimit(),
                from.getDebtOverdueTotal(),
                from.getDebtOverdueMain(),
                from.getDebtOverduePercent(),
                from.getDebtOverduePenaltyPercent(),
                from.getDebtOverdueCommission(),
                from.getDebtOverdueDaysCount(),
                ContractStatus.valueOf(from.getStatus()),
                from.getUpdateDate(),
                from.getNextPaymentTotal(),
                from.getNextPaymentMain(),
                from.getNextPaymentPercent(),
                from.getNextPaymentOther(),
                DateFormatter.parseDate(
                        DateFormatter.INSTANCE,
                        Objects.requireNonNullElse(from.getNextPaymentDate(), ""),
                        null,
                        2,
                        null),
                Objects.requireNonNullElse(from.getPaymentAccount(), ""),
                Objects.requireNonNullElse(from.getContractNumber(), ""),
                DateFormatter.parseDate(
                        DateFormatter.INSTANCE,
                        Objects.requireNonNullElse(from.getContractBeginDate(), ""),
                        null,
                        2,
                        null),
                DateFormatter.parseDate(
                        DateFormatter.INSTANCE,
                        Objects.requireNonNullElse(from.getContractEndDate(), ""),
                        null,
                        2,
                        null),
                DateFormatter.parseDate(
                        DateFormatter.INSTANCE,
                        Objects.requireNonNullElse(from.getContractCloseDate(), ""),
                        null,
                        2,
                        null),
                from.getName(),
                from.getType(),
                Objects.requireNonNullElse(from.getPaymentWay(), ""),
                from.getAmount(),
                from.getCurrency(),
                from.getRate(),
                from.getRateUnusedLimit(),
                from.getTerm(),
                PeriodUnit.valueOf(from.getTermUnit()),
                from.getTrancheNum(),
                Objects.requireNonNullElse(from.getTrancheCreditLineRef(), ""),
                from.getOverallPaymentsTotal(),
                from.getOverallPaymentsMain(),
                from.getOverallPaymentsPercent(),
                from.getOverallPaymentsOther(),
                attachmentModels,
                Objects.requireNonNullElse(from.getClientComments(), ""),
                DateFormatter.parseDate(
                        DateFormatter.INSTANCE,
                        Objects.requireNonNullElse(from.getTrancheIssuingDeadline(), ""),
                        null,
                        2,
                        null),
                from.getReturnTrancheMatch(),
                from.getSubtype(),
                Objects.requireNonNullElse(from.getLoanSettlementBankName(), ""),
                Objects.requireNonNullElse(from.getLoanSettlementBankBic(), ""),
                Objects.requireNonNullElse(from.getLoanSettlementBankAccount(), "")
        );
    }
}
