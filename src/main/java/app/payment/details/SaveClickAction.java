/*
 * A no-argument action that calls onSaveClick on the WizardStep given as its receiver; the
 * fragment's save handler passes it to confirmHcsCheck.
 */
package app.payment.details;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import wizardstep.WizardStep;

final class SaveClickAction extends FunctionReferenceImpl implements Function0 {

   /**
    * The receiver is kept as Object and cast only on invoke.
    */
   SaveClickAction(Object step) {
      super(0, step, WizardStep.class, "onSaveClick", "onSaveClick()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeSaveClick();
      return Unit.INSTANCE;
   }

   public final void invokeSaveClick() {
      ((WizardStep)this.receiver).onSaveClick();
   }
}
