package mapper2;

import api.response.CorporateCardTransactionResponse;
import app.account.CorporateCardTransaction;
import app.account.CorporateCardTransactionInfoModel;
import app.mapper3.ListMapper;
import app.util.StringUtils;

/** A corporate card's transaction as the bank lists it, turned into the app's model; the date text is parsed. */
public final class CorporateCardTransactionMapper extends ListMapper<CorporateCardTransactionResponse, CorporateCardTransaction> {
    public static final CorporateCardTransactionMapper INSTANCE = new CorporateCardTransactionMapper();
    /** The date and time of a transaction as the bank sends it (ISO text). */
    private static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private CorporateCardTransactionMapper() {
    }

    @Override
    public CorporateCardTransaction map(CorporateCardTransactionResponse from) {
        return new CorporateCardTransaction(from.getId(), StringUtils.parseDate(from.getDate(), DATE_TIME),
                from.getAmount(), from.getCurrency(), from.getAccountAmount(), from.getAccountCurrency(),
                from.getDescription(), from.getMerchant(), from.getMcc(), from.getGroup(), from.getStatus(),
                from.getOperationType(), from.getIncoming(), from.getAuthCode());
    }

    /** The details of one transaction (the card transaction screen): the holder and MCC besides the amounts. */
    public CorporateCardTransactionInfoModel mapInfo(CorporateCardTransactionResponse from) {
        return new CorporateCardTransactionInfoModel(from.getId(), StringUtils.parseDate(from.getDate(), DATE_TIME),
                from.getAmount(), from.getCurrency(), from.getAccountAmount(), from.getStatus(), from.getOperationType(),
                from.getMerchant(), from.getHolder(), from.getDescription(), from.getMcc());
    }
}
