/*
 * Singleton function reference to the binding's static inflate method. The step fragment's base
 * class receives it and turns a LayoutInflater into this screen's binding, so the fragment never
 * inflates its layout itself.
 */
package app.cashrequest.wizard;

import android.view.LayoutInflater;

import app.ui.binding.FragmentCashRequestWizardRequisitesStepBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCashRequestWizardRequisitesStepBinding> {
   public static final BindingInflater INSTANCE;

   BindingInflater() {
      // Arity 1 matches the single LayoutInflater argument; the remaining arguments name the
      // referenced method and its signature.
      super(1, FragmentCashRequestWizardRequisitesStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCashRequestWizardRequisitesStepBinding;", 0);
   }

   @Override
   public final FragmentCashRequestWizardRequisitesStepBinding invoke(LayoutInflater p0) {
      // A null inflater fails here with the parameter name, before any inflation is attempted.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentCashRequestWizardRequisitesStepBinding.inflate(p0);
   }

   static {
      // A single shared instance serves every fragment, since the reference holds no state.
      INSTANCE = new BindingInflater();
   }
}
