/*
 * Reacts to each change of the code field by showing or hiding the code text view, depending on
 * whether the model's current code is in CodeFieldController's allowed set.
 */
package app.payment2;

import android.widget.TextView;

import app.payment.util.ViewExtensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import form.action.ValueChangedAction;

import kotlin.Unit;

final class CodeFieldUpdater extends Lambda implements Function1 {
   final TextView $codeTextView;
   final CodeFieldController this$0;

   CodeFieldUpdater(TextView codeTextView, CodeFieldController controller) {
      super(1);
      this.$codeTextView = codeTextView;
      this.this$0 = controller;
   }

   public final void onCodeChanged(ValueChangedAction it) {
      TextView codeTextView = this.$codeTextView;
      if (codeTextView != null) {
         CodeFieldController controller = this.this$0;
         // The change payload is ignored and the model is read afresh, so visibility always
         // follows the field's current value.
         ViewExtensions.setVisible(codeTextView, CodeFieldController.isCodeAllowedFor(controller, controller.getModel()));
      }

   }

   @Override
   public Object invoke(Object value) {
      this.onCodeChanged((ValueChangedAction)value);
      return Unit.INSTANCE;
   }
}
