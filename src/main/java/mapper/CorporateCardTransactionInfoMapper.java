package mapper;

import app.account.CorporateCardTransactionInfoModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;

import model.DocumentModel;

/**
 * Makes the card transaction screen's text from the transaction. The card number, the MCC category name and the
 * account's currency are added by the presenter afterwards.
 */
public final class CorporateCardTransactionInfoMapper {
    public static final CorporateCardTransactionInfoMapper INSTANCE = new CorporateCardTransactionInfoMapper();

    private CorporateCardTransactionInfoMapper() {
    }

    public DocumentModel map(CorporateCardTransactionInfoModel from) {
        String date = from.getDate() == null ? "" : new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(from.getDate());
        String rate = null;
        if (from.getAmount() != null && from.getAccountAmount() != null && from.getAmount().signum() != 0
                && from.getAccountAmount().compareTo(from.getAmount()) != 0) {
            rate = from.getAccountAmount().divide(from.getAmount(), 4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
        return new DocumentModel(from.getId(), date, text(from.getAmount()), from.getCurrency(),
                from.getAccountAmount() == null ? null : text(from.getAccountAmount()), rate, from.getStatus(),
                from.getType(), from.getMerchant(), from.getHolder(), from.getDescription(), from.getMccCode(), null, null,
                null);
    }

    private static String text(BigDecimal amount) {
        return amount == null ? "" : amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
