package app.data.api;

import transactions.TransactionsFilter;
import core.BaseApi;
import java.util.List;
import app.account.ObdeDexTransaction;
import app.account.MonthlyBalance;
import lj0.z_2;

public interface CreditCardApi extends BaseApi {

    z_2<List<MonthlyBalance>> getCreditCards(TransactionsFilter cardFilters);

    /**
     * Same filter type as getCreditCards, but emits CardLimitsModel items.
     */
    z_2<List<ObdeDexTransaction>> getCardOffers(TransactionsFilter cardFilters);
}
