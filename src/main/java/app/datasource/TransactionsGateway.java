/*
 * Holds three transaction sources behind QueueSource. Each is null-checked under its label and
 * returned unchanged by one getter, which makes no call into the source.
 */
package app.datasource;

import api.ProgressQuery;
import api.ProviderListQuery;
import api.SubscriptionQuery;
import app.model.QueueSource;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsGateway implements QueueSource {
  private final ProgressQuery a;

  private final ProviderListQuery b;

  private final SubscriptionQuery c;

  /**
   * a is transactionInfoDs, b is transactionsListDs and c is transactionsTotalAmountDs; a null
   * argument throws before any field is assigned.
   */
  public TransactionsGateway(ProgressQuery paramProgressQuery, ProviderListQuery paramProviderListQuery, SubscriptionQuery paramSubscriptionQuery) {
    Intrinsics.checkNotNullParameter(paramProgressQuery, "transactionInfoDs");
    Intrinsics.checkNotNullParameter(paramProviderListQuery, "transactionsListDs");
    Intrinsics.checkNotNullParameter(paramSubscriptionQuery, "transactionsTotalAmountDs");
    this.a = paramProgressQuery;
    this.b = paramProviderListQuery;
    this.c = paramSubscriptionQuery;
  }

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
