/*
 * Appends the payer type's postfix, taken from the resolver's stored client details, to a shared
 * name reference, with no separator between them. PayerNameResolver.buildPayerNameWithSuffix
 * creates one over its name reference and invokes it either before or after the payment-details
 * action.
 */
package app.payment;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.account.ClientInfo;
import kotlin.Unit;

final class AppendClientPostfixAction extends Lambda implements Function0 {
   final Ref.ObjectRef<String> ref;
   final PayerNameResolver resolver;

   AppendClientPostfixAction(Ref.ObjectRef<String> ref, PayerNameResolver resolver) {
      super(0);
      this.ref = ref;
      this.resolver = resolver;
   }

   public final void appendClientPostfix() {
      Ref.ObjectRef<String> nameRef = this.ref;
      Object current = nameRef.element;
      ClientInfo.ClientInfoDetails details = PayerNameResolver.getClientInfo(this.resolver);
      if (details == null) {
         // Client details are set only by loadPayerContent's doOnSuccess step; until then this
         // throws UninitializedPropertyAccessException and the name is left unchanged.
         Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
      }

      String postfix = details.getPayerType().getPostfix();
      nameRef.element = current + postfix;
   }

   @Override
   public Object invoke() {
      this.appendClientPostfix();
      return Unit.INSTANCE;
   }
}
