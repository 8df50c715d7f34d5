/*
 * Declares eight credit getters and six default aliases over five of them.
 * getCreditTranchePaymentOrdersByIds backs two aliases, and getCredit, getCreditList and
 * getCreditPaymentAttachments are reached only directly.
 */
package app.model;

import api.CardBalanceApi;
import api.CastQuery;
import api.CollectionQuery;
import api.EventQuery;
import api.PathQuery;
import api.RepeatCommand;
import api.ReviewQuery;
import api.SeasonListQuery;

public interface StreamSource {
    CardBalanceApi getPaymentCreditLines();

    RepeatCommand getSetCreditAlias();

    EventQuery getCreditTranchePaymentOrders();

    CastQuery getCredit();

    ReviewQuery getCreditList();

    PathQuery getCreditPaymentAttachments();

    SeasonListQuery getCreditTranchePaymentOrdersByIds();

    CollectionQuery getCreditPayment();

    // The names the repositories ask for these data sources by.
    default RepeatCommand getApi() {
        return getSetCreditAlias();
    }

    default CollectionQuery getCreditPayments() {
        // Plural alias for the singular getCreditPayment.
        return getCreditPayment();
    }

    default CardBalanceApi getDataSource() {
        return getPaymentCreditLines();
    }

    default SeasonListQuery getListApi() {
        return getCreditTranchePaymentOrdersByIds();
    }

    default EventQuery getPaymentOrders() {
        // getPaymentOrders is the plain EventQuery; getTranchePaymentOrders below is the by-ids
        // SeasonListQuery, so the two names give different objects.
        return getCreditTranchePaymentOrders();
    }

    default SeasonListQuery getTranchePaymentOrders() {
        return getCreditTranchePaymentOrdersByIds();
    }
}
