/*
 * Supplies one shared function object that turns a LayoutInflater into the payment details step
 * binding by calling the binding's static inflate method.
 */
package tax.wizard.step;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentTaxWizardPaymentDetailsStepBinding;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to FragmentTaxWizardPaymentDetailsStepBinding.inflate, handed to the base fragment so it can
 * create the binding.
 */
final class PaymentDetailsInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentTaxWizardPaymentDetailsStepBinding> {
    public static final PaymentDetailsInflater INSTANCE = new PaymentDetailsInflater();

    PaymentDetailsInflater() {
        super(1, FragmentTaxWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTaxWizardPaymentDetailsStepBinding;", 0);
    }

    @Override
    public final FragmentTaxWizardPaymentDetailsStepBinding invoke(LayoutInflater p0) {
        // A null inflater is rejected with Kotlin's parameter exception before inflate runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentTaxWizardPaymentDetailsStepBinding.inflate(p0);
    }
}
