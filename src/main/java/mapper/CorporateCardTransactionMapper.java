package mapper;

import app.account.CorporateCardTransaction;
import app.mapper3.ListMapper;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.adapter.model.CorporateCardTransactionItemModel;

import java.util.List;

/**
 * Makes a corporate card's transaction rows: the merchant where known, else the description; the amount in the
 * account's currency where the bank gives it.
 */
public final class CorporateCardTransactionMapper extends ListMapper<CorporateCardTransaction, CorporateCardTransactionItemModel> {
    public static final CorporateCardTransactionMapper INSTANCE = new CorporateCardTransactionMapper();

    private CorporateCardTransactionMapper() {
    }

    @Override
    public CorporateCardTransactionItemModel map(CorporateCardTransaction from) {
        String title = from.getMerchant() == null || from.getMerchant().isEmpty() ? from.getDescription() : from.getMerchant();
        boolean inAccountCurrency = from.getAccountAmount() != null;
        return new CorporateCardTransactionItemModel(from.getId(), title, from.getGroup(), from.getDate(),
                inAccountCurrency ? from.getAccountAmount() : from.getAmount(),
                inAccountCurrency && from.getAccountCurrency() != null ? from.getAccountCurrency() : from.getCurrency(),
                from.isIncoming(), from.getStatus());
    }

    public List<CorporateCardTransactionItemModel> map(List<? extends CorporateCardTransaction> from) {
        return mapList(from);
    }
}
