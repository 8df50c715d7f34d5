package app.payment;

import el0.c0_2;
import el0.p_2;
import nl0.m_2;
import kotlin.Unit;

/**
 * Appends the document's payment details to the shared name. buildPayerNameWithSuffix returns it
 * after both actions have run.
 */
final class AppendPaymentDetailsAction extends p_2 implements dl0.a_2 {
   final c0_2<String> ref;
   final PayerNameResolver resolver;

   AppendPaymentDetailsAction(c0_2<String> ref, PayerNameResolver resolver) {
      super(0);
      this.ref = ref;
      this.resolver = resolver;
   }

   public final void appendPaymentDetails() {
      c0_2<String> nameRef = this.ref;
      Object current = nameRef.a;
      String details = m_2.P0(this.resolver.getDocument().getPaymentDetails().getValue()).toString();
      nameRef.a = current + " " + details;
      nameRef.a = m_2.O0(nameRef.a).toString();
   }

   @Override
   public Object b() {
      this.appendPaymentDetails();
      return Unit.INSTANCE;
   }
}
