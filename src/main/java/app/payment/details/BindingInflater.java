/*
 * Adapts the static inflate method of the payment-details step's binding class into a one-argument
 * function, so its single INSTANCE can be passed to the fragment base class in
 * PaymentDetailsStepFragment's constructor.
 */
package app.payment.details;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentRecipientWizardPaymentDetailsStepBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentRecipientWizardPaymentDetailsStepBinding> {

   public static final BindingInflater INSTANCE = new BindingInflater();


   BindingInflater() {
      // The arity of 1 matches the single LayoutInflater parameter of the referenced inflate
      // method.
      super(1, FragmentRecipientWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardPaymentDetailsStepBinding;", 0);
   }

   @Override
   public final FragmentRecipientWizardPaymentDetailsStepBinding invoke(LayoutInflater inflater) {
      // A null inflater throws here, before inflate is reached.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return FragmentRecipientWizardPaymentDetailsStepBinding.inflate(inflater);
   }
}
