package app.payment;

import el0.c0_2;
import kotlin.jvm.internal.Intrinsics;
import el0.p_2;
import app.account.ClientInfo;
import kotlin.Unit;

/**
 * Appends the payer-type postfix directly, with no space: a name "A B C" and a postfix P give "A B
 * CP".
 */
final class AppendClientPostfixAction extends p_2 implements dl0.a_2 {
   final c0_2<String> ref;
   final PayerNameResolver resolver;

   AppendClientPostfixAction(c0_2<String> ref, PayerNameResolver resolver) {
      super(0);
      this.ref = ref;
      this.resolver = resolver;
   }

   public final void appendClientPostfix() {
      c0_2<String> nameRef = this.ref;
      Object current = nameRef.a;
      ClientInfo.ClientInfoDetails details = PayerNameResolver.getClientInfo(this.resolver);
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
      }

      String postfix = details.getPayerType().getPostfix();
      nameRef.a = current + postfix;
   }

   @Override
   public Object b() {
      this.appendClientPostfix();
      return Unit.INSTANCE;
   }
}
