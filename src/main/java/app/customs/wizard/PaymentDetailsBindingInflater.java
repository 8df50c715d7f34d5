/*
 * Wraps the generated binding's static inflate(LayoutInflater) in a one-argument function object,
 * so the layout inflation step can be passed around as a value. The shared INSTANCE is what the
 * payment-details fragment hands to its superclass constructor.
 */
package app.customs.wizard;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentCustomsWizardPaymentDetailsStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentDetailsBindingInflater
extends FunctionReferenceImpl
implements Function1<LayoutInflater, FragmentCustomsWizardPaymentDetailsStepBinding> {
    public static final PaymentDetailsBindingInflater INSTANCE = new PaymentDetailsBindingInflater();

    PaymentDetailsBindingInflater() {
        // Arity 1 and the signature string identify the static inflate method this object refers
        // to; invoke below performs the call.
        super(1, FragmentCustomsWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCustomsWizardPaymentDetailsStepBinding;", 0);
    }

    @Override
    public final FragmentCustomsWizardPaymentDetailsStepBinding invoke(final LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentCustomsWizardPaymentDetailsStepBinding.inflate(inflater);
    }
}
