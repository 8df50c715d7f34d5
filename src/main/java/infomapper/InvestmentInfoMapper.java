package infomapper;

import app.account.Investment;
import app.investment.info.model.InvestmentInfoScreenModel;
import app.ui.format.AmountFormatter;
import app.util.DateFormatter;

import attachment.item.AttachmentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns an investment as the bank gives it (investments/{id}) into what its info tab shows; its files
 * become attachments to be loaded from the bank.
 */
public final class InvestmentInfoMapper {
    public static final InvestmentInfoMapper INSTANCE = new InvestmentInfoMapper();

    private InvestmentInfoMapper() {
    }

    public final InvestmentInfoScreenModel map(Investment investment) {
        List<AttachmentItem> attachments = new ArrayList<>();
        if (investment.getFiles() != null) {
            for (Investment.FileInfo file : investment.getFiles()) {
                attachments.add(new AttachmentItem(file.getId(), file.getName(), file.getSize(), "", AttachmentItem.Status.DOWNLOAD));
            }
        }
        List<Investment.Parameter> parameters = investment.getParameters() == null ? Collections.emptyList() : investment.getParameters();
        return new InvestmentInfoScreenModel(investment.getName(), investment.getNumber(), investment.getTitle(), investment.getDescription(),
                investment.getAccountNumber(), DateFormatter.INSTANCE.format(investment.getDate()),
                investment.getCreditAmount() == null ? null : AmountFormatter.INSTANCE.formatWithCurrency(investment.getCreditAmount(), java.util.Objects.toString(investment.getCurrencyCode(), "")),
                investment.getStatus(), parameters, attachments);
    }
}
