/*
 * Wraps the generated inflate method of the card-block step's view binding as a one-argument
 * function from LayoutInflater to binding. It is exposed as a single static instance, which
 * CorporateCardBlockStepFragment passes to its superclass constructor.
 */
package app.wizard.corporatecard;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.melrinia.mobile.databinding.FragmentCorporateCardWizardBlockStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CorporateCardBlockBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCorporateCardWizardBlockStepBinding> {

    static final CorporateCardBlockBindingInflater instance = new CorporateCardBlockBindingInflater();

    CorporateCardBlockBindingInflater() {
        // Describes the reference to the superclass: one parameter, the binding class as owner,
        // the method name inflate and its JVM descriptor.
        super(1, FragmentCorporateCardWizardBlockStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCorporateCardWizardBlockStepBinding;", 0);
    }

    @Override
    public final FragmentCorporateCardWizardBlockStepBinding invoke(@NonNull LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCorporateCardWizardBlockStepBinding.inflate(p0);
    }
}
