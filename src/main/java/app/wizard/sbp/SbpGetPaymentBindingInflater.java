/*
 * Wraps the generated inflate method of the SBP get-payment step's view binding as a one-argument
 * function from LayoutInflater to binding. It is exposed as one static instance for
 * SbpGetPaymentStepFragment's superclass constructor.
 */
package app.wizard.sbp;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.melrinia.mobile.databinding.FragmentSbpGetJalroRaGetPaymentStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SbpGetPaymentBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSbpGetJalroRaGetPaymentStepBinding> {

    static final SbpGetPaymentBindingInflater instance = new SbpGetPaymentBindingInflater();


    SbpGetPaymentBindingInflater() {
        super(1, FragmentSbpGetJalroRaGetPaymentStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpGetJalroRaGetPaymentStepBinding;", 0);
    }

    @Override
    public final FragmentSbpGetJalroRaGetPaymentStepBinding invoke(@NonNull LayoutInflater p0) {
        // Rejects a null inflater with an exception naming p0 before it inflates.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSbpGetJalroRaGetPaymentStepBinding.inflate(p0);
    }
}
