package mapper;

import app.account.ObdeDexTransaction;
import app.mapper3.ListMapper;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.adapter.model.ObdeDexTransactionItemModel;

import java.util.List;

/**
 * Makes a corporate card's transaction rows: the merchant where known, else the description; the amount in the
 * account's currency where the bank gives it.
 */
public final class ObdeDexTransactionMapper extends ListMapper<ObdeDexTransaction, ObdeDexTransactionItemModel> {
    public static final ObdeDexTransactionMapper INSTANCE = new ObdeDexTransactionMapper();

    private ObdeDexTransactionMapper() {
    }

    @Override
    public ObdeDexTransactionItemModel map(ObdeDexTransaction from) {
        String title = from.getMerchant() == null || from.getMerchant().isEmpty() ? from.getDescription() : from.getMerchant();
        boolean inAccountCurrency = from.getAccountAmount() != null;
        return new ObdeDexTransactionItemModel(from.getId(), title, from.getGroup(), from.getDate(),
                inAccountCurrency ? from.getAccountAmount() : from.getAmount(),
                inAccountCurrency && from.getAccountCurrency() != null ? from.getAccountCurrency() : from.getCurrency(),
                from.isIncoming(), from.getStatus());
    }

    public List<ObdeDexTransactionItemModel> map(List<? extends ObdeDexTransaction> from) {
        return mapList(from);
    }
}
