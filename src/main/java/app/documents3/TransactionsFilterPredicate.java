/*
 * Filters a list of corporate card transactions as a Kotlin function object, using a
 * TransactionFilterMatcher built from the stored filter.
 */
package app.documents3;

import app.account.CorporateCardTransaction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import transactions.TransactionFilterMatcher;
import transactions.TransactionsFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Keeps only the transactions that match the filter
final class TransactionsFilterPredicate extends Lambda implements Function1 {
   final TransactionsFilter filter;

   TransactionsFilterPredicate(TransactionsFilter filter) {
      super(1);
      this.filter = filter;
   }

   public final List<CorporateCardTransaction> invoke(List<CorporateCardTransaction> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Iterable transactions = (Iterable)it;
      // A fresh matcher is built on each call from the same filter.
      Function1 predicate = new TransactionFilterMatcher(this.filter);
      Collection matching = (Collection)(new ArrayList());
      Iterator iterator = transactions.iterator();

      // Checks every transaction in turn, so the kept items stay in input order.
      while(iterator.hasNext()) {
         Object transaction = iterator.next();
         if (((Boolean)predicate.invoke(transaction)).booleanValue()) {
            matching.add(transaction);
         }
      }

      // Returns a new list and leaves the input list unchanged; an empty input gives an empty
      // result.
      return (List)matching;
   }

   // Untyped entry point delegating to the typed one
   @Override
   public Object invoke(Object value) {
      return this.invoke((List)value);
   }
}
