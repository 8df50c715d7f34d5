/*
 * Function object that inflates a RecyclerScreenBinding from a LayoutInflater; its single INSTANCE
 * is what AdapterSheet passes to BaseBottomSheet to build its view.
 */
package app.credit;

import android.view.LayoutInflater;

import app.ui.binding.RecyclerScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class AdapterSheetBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, RecyclerScreenBinding> {
  public static final AdapterSheetBindingInflater INSTANCE = new AdapterSheetBindingInflater();

  AdapterSheetBindingInflater() {
    // Arity 1 and the inflate method name describe the referenced function; the descriptor string
    // is passed through as is.
    super(1, RecyclerScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogBottomSheetListBinding;", 0);
  }

  @Override
  public final RecyclerScreenBinding invoke(LayoutInflater p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return RecyclerScreenBinding.inflate(p0);
  }
}
