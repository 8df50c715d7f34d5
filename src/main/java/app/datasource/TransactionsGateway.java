package app.datasource;

import api.ProgressQuery;
import api.ProviderListQuery;
import api.SubscriptionQuery;
import app.model.QueueSource;
import el0.o_2;

/**
 * Fields follow constructor order: a is info, b the list, c the total amount. The getters are
 * declared in a different order.
 */
public final class TransactionsGateway implements QueueSource {
  private final ProgressQuery a;

  private final ProviderListQuery b;

  private final SubscriptionQuery c;

  public TransactionsGateway(ProgressQuery paramProgressQuery, ProviderListQuery paramProviderListQuery, SubscriptionQuery paramSubscriptionQuery) {
    o_2.f(paramProgressQuery, "transactionInfoDs");
    o_2.f(paramProviderListQuery, "transactionsListDs");
    o_2.f(paramSubscriptionQuery, "transactionsTotalAmountDs");
    this.a = paramProgressQuery;
    this.b = paramProviderListQuery;
    this.c = paramSubscriptionQuery;
  }

  /**
   * The SubscriptionQuery fills the transactionsTotalAmountDs role.
   */
  @Override
  public SubscriptionQuery getTransactionsTotalAmountDs() {
    return this.c;
  }

  @Override
  public ProgressQuery getTransactionInfoDs() {
    return this.a;
  }

  @Override
  public ProviderListQuery getTransactionsListDs() {
    return this.b;
  }
}
