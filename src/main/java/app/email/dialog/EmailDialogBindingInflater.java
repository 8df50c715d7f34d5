/*
 * Supplies one shared function object that turns a LayoutInflater into a DialogEmailBinding by
 * calling DialogEmailBinding.inflate. EmailDialogFragment passes it to its base class to build the
 * view binding.
 */
package app.email.dialog;

import android.view.LayoutInflater;

import app.ui.binding.DialogEmailBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EmailDialogBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogEmailBinding> {
   public static final EmailDialogBindingInflater INSTANCE = new EmailDialogBindingInflater();

   EmailDialogBindingInflater() {
      // The super arguments only describe the referenced method (one parameter, its owner class,
      // name and signature); invoke below makes the actual call.
      super(1, DialogEmailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogEmailBinding;", 0);
   }

   @Override
   public final DialogEmailBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return DialogEmailBinding.inflate(p0);
   }
}
