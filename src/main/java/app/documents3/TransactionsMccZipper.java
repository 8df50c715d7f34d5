/*
 * Serves as an RxJava BiFunction whose first value must be a list of CorporateCardTransaction and
 * whose second must be a list of MccModel, or the casts throw. Each transaction is matched to an
 * MCC model by a linear scan, so the cost grows with both list sizes.
 */
package app.documents3;

import app.account.CorporateCardTransaction;
import app.account.MccModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Copies each transaction with the group of its MCC code, or "" when the code is unknown
public final class TransactionsMccZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
   @Override
   public final R apply(T1 t, T2 u) {
      // A null transaction list or MCC list throws here, before any mapping.
      Intrinsics.checkParameterIsNotNull(t, "t");
      Intrinsics.checkParameterIsNotNull(u, "u");
      List mccModels = (List)u;
      Iterable transactions = (Iterable)((List)t);
      // Presizes the output to the input size, or to 10 when the source size is unknown.
      Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(transactions, 10)));
      Iterator transactionIterator = transactions.iterator();

      while(transactionIterator.hasNext()) {
         CorporateCardTransaction transaction = (CorporateCardTransaction)transactionIterator.next();
         Iterable mccIterable = (Iterable)mccModels;
         Iterator mccIterator = mccIterable.iterator();

         Object found;
         while(true) {
            if (mccIterator.hasNext()) {
               found = mccIterator.next();
               // The first model whose code equals the transaction MCC wins, and later duplicates
               // are ignored.
               if (!Intrinsics.areEqual(((MccModel)found).getCode(), transaction.getMcc())) {
                  continue;
               }
            } else {
               found = null;
            }

            MccModel mcc;
            String group;
            label36: {
               mcc = (MccModel)found;
               if (mcc != null) {
                  group = mcc.getGroup();
                  if (group != null) {
                     break label36;
                  }
               }

               group = "";
            }

            // The mask 15871 sets every bit from 0 to 13 except 512, so only the tenth argument,
            // the group, is supplied and the rest take their defaults.
            result.add(CorporateCardTransaction.copyWithDefaults$default(transaction, null, null, null, null, null, null, null, null, null, group, null, null, null, null, 15871, null));
            break;
         }
      }

      return (R)((List)result);
   }
}
