/*
 * Supplies the view binding for HcsDetailsFragment as one shared function object: given a
 * LayoutInflater, it calls the generated binding class's static inflate and returns the new
 * binding. The fragment hands INSTANCE to its base class constructor.
 */
package app.payment.details;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentRecipientWizardHcsDetailsStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class HcsDetailsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentRecipientWizardHcsDetailsStepBinding> {

    public static final HcsDetailsBindingInflater INSTANCE = new HcsDetailsBindingInflater();

    HcsDetailsBindingInflater() {
        super(1, FragmentRecipientWizardHcsDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardHcsDetailsStepBinding;", 0);
    }

    @Override
    public final FragmentRecipientWizardHcsDetailsStepBinding invoke(LayoutInflater layoutInflater) {
        // Rejects a null inflater with a Kotlin null-parameter error before inflating.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentRecipientWizardHcsDetailsStepBinding.inflate(layoutInflater);
    }
}
