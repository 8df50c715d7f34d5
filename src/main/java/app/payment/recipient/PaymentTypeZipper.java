/*
 * Combines the three status code lists from PaymentTypeResolver into the final wizard types,
 * adding them to the list it was built with. A KBK prefix of 182 or 153 picks tax or customs
 * outright. An empty KBK falls back to looking up the charge creator in each list, and any other
 * KBK means budget.
 */
package app.payment.recipient;

import io.reactivex.functions.Function3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import wizard.WizardType;

import java.util.List;

public final class PaymentTypeZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
  final String kbk;
  final List result;
  final String creator;

  public PaymentTypeZipper(final String kbk, final List result, final String creator) {
    this.kbk = kbk;
    this.result = result;
    this.creator = creator;
  }

  // t1, t2 and t3 hold the charge creator status codes for tax, customs and budget payments
  @Override
  public final R apply(final T1 t1, final T2 t2, final T3 t3) {
    Intrinsics.checkParameterIsNotNull(t1, "t1");
    Intrinsics.checkParameterIsNotNull(t2, "t2");
    Intrinsics.checkParameterIsNotNull(t3, "t3");
    final List budgetStatuses = (List) t3;
    final List customsStatuses = (List) t2;
    final List taxStatuses = (List) t1;
    // With a KBK such as 182 followed by more digits, the answer is only TO_TAX. The creator and
    // all three status lists are ignored.
    if (StringsKt.startsWith(this.kbk, "182", false)) {
      this.result.add(WizardType.TO_TAX);
      return (R) this.result;
    }
    if (StringsKt.startsWith(this.kbk, "153", false)) {
      this.result.add(WizardType.TO_CUSTOMS);
      return (R) this.result;
    }
    // Because of the two returns above, only an empty KBK reaches this branch.
    if (this.kbk.length() == 0 || StringsKt.startsWith(this.kbk, "182", false) || StringsKt.startsWith(this.kbk, "153", false)) {
      // With no creator, all three types are offered. With a creator, each list that contains it
      // adds its type: for example, a code found in the tax and budget lists gives [TO_TAX,
      // TO_BUDGET], and a code found in none gives an empty list.
      if (this.creator.length() == 0) {
        this.result.add(WizardType.TO_TAX);
        this.result.add(WizardType.TO_CUSTOMS);
        this.result.add(WizardType.TO_BUDGET);
      } else {
        if (taxStatuses.contains(this.creator)) {
          this.result.add(WizardType.TO_TAX);
        }
        if (customsStatuses.contains(this.creator)) {
          this.result.add(WizardType.TO_CUSTOMS);
        }
        if (budgetStatuses.contains(this.creator)) {
          this.result.add(WizardType.TO_BUDGET);
        }
      }
      // This branch returns a copy made with toList, while the other branches return the list
      // passed to the constructor.
      return (R) CollectionsKt.toList((Iterable) this.result);
    }
    // Any non-empty KBK that starts with neither 182 nor 153 ends here as TO_BUDGET.
    this.result.add(WizardType.TO_BUDGET);
    return (R) this.result;
  }
}
