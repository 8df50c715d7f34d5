/*
 * Appends the document's payment details to a shared name reference and trims the result.
 * buildPayerNameWithSuffix runs it as one of two ordered steps on the same reference as
 * AppendClientPostfixAction.
 */
package app.payment;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;
import kotlin.Unit;

final class AppendPaymentDetailsAction extends Lambda implements Function0 {
   final Ref.ObjectRef<String> ref;
   final PayerNameResolver resolver;

   AppendPaymentDetailsAction(Ref.ObjectRef<String> ref, PayerNameResolver resolver) {
      super(0);
      this.ref = ref;
      this.resolver = resolver;
   }

   public final void appendPaymentDetails() {
      Ref.ObjectRef<String> nameRef = this.ref;
      Object current = nameRef.element;
      String details = StringsKt.trimEnd(this.resolver.getDocument().getPaymentDetails().getValue()).toString();
      // Details are right-trimmed and joined with one space, then the whole string is trimmed, so
      // empty details leave the name as it was: "S N P" + " " + "" gives "S N P".
      nameRef.element = current + " " + details;
      nameRef.element = StringsKt.trim(nameRef.element).toString();
   }

   @Override
   public Object invoke() {
      this.appendPaymentDetails();
      return Unit.INSTANCE;
   }
}
