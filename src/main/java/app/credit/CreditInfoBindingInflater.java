/*
 * Function object that inflates a CreditInfoBinding from a LayoutInflater; CreditInfoSheet hands
 * its single INSTANCE to BaseBottomSheet to build its view.
 */
package app.credit;

import android.view.LayoutInflater;

import app.ui.binding.CreditInfoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class CreditInfoBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, CreditInfoBinding> {
  public static final CreditInfoBindingInflater INSTANCE = new CreditInfoBindingInflater();

  CreditInfoBindingInflater() {
    super(1, CreditInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogBottomSheetCreditInfoBinding;", 0);
  }

  @Override
  public final CreditInfoBinding invoke(LayoutInflater p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    // Rejects a null inflater before inflating, then returns the new binding to the caller.
    return CreditInfoBinding.inflate(p0);
  }
}
