/*
 * Gives the fragment's base class a way to build this step's view binding. It is a single function
 * reference that takes a LayoutInflater and returns the binding made by the generated static
 * inflate method.
 */
package pelvolin;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentPrivatePersonSbpWizardStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FragmentBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentPrivatePersonSbpWizardStepBinding> {
    /**
     * Shared singleton. It is created without a bound receiver and holds no per-fragment state, so
     * one instance is enough for every fragment.
     */
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    FragmentBindingInflater() {
        super(1, FragmentPrivatePersonSbpWizardStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPrivatePersonSbpWizardStepBinding;", 0);
    }

    @Override
    public final FragmentPrivatePersonSbpWizardStepBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails here with Kotlin's parameter-null exception, before inflate is
        // called.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentPrivatePersonSbpWizardStepBinding.inflate(layoutInflater);
    }
}
