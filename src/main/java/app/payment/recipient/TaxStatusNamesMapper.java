/*
 * Turns the charge creator statuses for tax payments into their code strings, so a document's
 * CHARGE_CREATOR can be checked against them with contains().
 */
package app.payment.recipient;

import status.ChargeStatus;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class TaxStatusNamesMapper extends Lambda implements Function1 {

  public static final TaxStatusNamesMapper INSTANCE
          = new TaxStatusNamesMapper();

  TaxStatusNamesMapper() {
    super(1);
  }

  public final List<String> invoke(final List<ChargeStatus> statuses) {
    Intrinsics.checkNotNullParameter(statuses, "statuses");
    final Iterable<ChargeStatus> iterable = statuses;
    // One code per status, kept in input order with duplicates. An empty status list gives an
    // empty code list.
    final ArrayList<String> codes = new ArrayList<>(CollectionsKt
            .collectionSizeOrDefault(iterable, 10));
    for (final ChargeStatus status : iterable) {
      codes.add(status.getCode());
    }
    return codes;
  }

  @Override
  public Object invoke(final Object o) {
    // Untyped entry point reached when this instance serves as an RxJava map function. The
    // argument is cast to List first.
    return invoke((List) o);
  }
}
