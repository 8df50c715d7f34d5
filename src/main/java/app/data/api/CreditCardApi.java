/*
 * Declares two card queries that share the TransactionsFilter argument type and emit lists, of
 * MonthlyBalance and of CorporateCardTransaction respectively.
 */
package app.data.api;

import io.reactivex.Single;
import transactions.TransactionsFilter;
import core.BaseApi;
import java.util.List;
import app.account.CorporateCardTransaction;
import app.account.MonthlyBalance;

public interface CreditCardApi extends BaseApi {

    Single<List<MonthlyBalance>> getCreditCards(TransactionsFilter cardFilters);

    Single<List<CorporateCardTransaction>> getCardOffers(TransactionsFilter cardFilters);
}
