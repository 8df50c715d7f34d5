package infomapper;

import android.content.Context;

import app.account.ProductData;
import app.account.types.CreditProductType;

import attachment.item.AttachmentItem;

import credit.screen.model.CreditInfoScreenModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a credit as the bank gives it (credits/{id}) into what the credit info screen shows: the
 * contract, the bank that settles the loan, the debts and the contract's files.
 */
public final class InfoMapper {

    private final Context context;

    public InfoMapper(Context context) {
        this.context = context;
    }

    public final CreditInfoScreenModel map(ProductData model) {
        List<AttachmentItem> attachments = new ArrayList<>();
        for (ProductData.Attachment attachment : model.getAttachments()) {
            attachments.add(new AttachmentItem(attachment.getId(), attachment.getName(), attachment.getLen(), attachment.getMimeType(), AttachmentItem.Status.DOWNLOAD));
        }
        String alias = model.getClientComments();
        String name = alias == null || alias.isEmpty() ? model.getName() : alias;
        return new CreditInfoScreenModel(orEmpty(name), model.getStatus(), CreditProductType.valueOf(model.getType()),
                orEmpty(model.getPaymentWay()), model.getAmount(),
                orEmpty(model.getLoanSettlementBankName()), orEmpty(model.getLoanSettlementBankBic()), orEmpty(model.getLoanSettlementBankAccount()),
                model.getDebtTotal(), model.getDebtMain(), model.getDebtOther(),
                model.getDebtOverdueTotal(), model.getDebtOverdueMain(),
                model.getDebtOverduePercent(), model.getDebtOverduePenaltyPercent(),
                model.getDebtOverdueCommission(), model.getDebtOverdueDaysCount(),
                model.getTerm(), model.getTermUnit(),
                orEmpty(model.getPaymentAccount()), model.getUpdateDate(), model.getDebtPercent(), plain(model.getRate()), plain(model.getRateUnusedLimit()),
                model.getCurrencyCode(), model.getContractNumberText(), model.getContractBeginDate(), model.getContractEndDate(), model.getContractCloseDate(),
                model.getTrancheIssuingDeadline(),
                model.getReturnTrancheMatch(), attachments);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String plain(BigDecimal value) {
        return value == null ? null : value.toPlainString();
    }
}
