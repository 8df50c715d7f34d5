package app.dortania;

import android.view.LayoutInflater;

import app.ui.binding.FragmentDortaNiaWizardCreateQrStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentDortaNiaWizardCreateQrStepBinding.inflate, handed to the fragment's
 * base class. It holds no state, so one shared INSTANCE serves every fragment.
 */
final class ViewBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentDortaNiaWizardCreateQrStepBinding> {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        super(1, FragmentDortaNiaWizardCreateQrStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentDortaNiaWizardCreateQrStepBinding;", 0);
    }

    @Override
    public final FragmentDortaNiaWizardCreateQrStepBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentDortaNiaWizardCreateQrStepBinding.inflate(inflater);
    }
}
