/*
 * Turns a LayoutInflater into the step's view binding by calling the binding's static inflate, and
 * is the single shared instance the fragment's constructor hands to its base class.
 */
package ux;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentCommonWizardAdditionalServicesStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCommonWizardAdditionalServicesStepBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // The arguments give arity 1, the binding class, and the name and JVM signature of
        // inflate.
        super(1, FragmentCommonWizardAdditionalServicesStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCommonWizardAdditionalServicesStepBinding;", 0);
    }

    @NotNull
    @Override
    public final FragmentCommonWizardAdditionalServicesStepBinding invoke(@NotNull final LayoutInflater p0) {
        return FragmentCommonWizardAdditionalServicesStepBinding.inflate(p0);
    }
}
