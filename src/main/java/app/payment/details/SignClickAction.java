/*
 * A no-argument action that calls onSignClick on the WizardStep given as its receiver; the
 * fragment's sign handler passes it to confirmHcsCheck.
 */
package app.payment.details;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import wizardstep.WizardStep;

final class SignClickAction extends FunctionReferenceImpl implements Function0 {

   /**
    * The receiver is kept as Object and cast only on invoke.
    */
   SignClickAction(Object step) {
      super(0, step, WizardStep.class, "onSignClick", "onSignClick()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeSignClick();
      return Unit.INSTANCE;
   }

   public final void invokeSignClick() {
      ((WizardStep)this.receiver).onSignClick();
   }
}
