/*
 * Wraps the generated binding's static inflate(LayoutInflater) as a one-argument function object,
 * whose single shared INSTANCE is handed to the base fragment constructor to build the
 * personal-data view binding.
 */
package app.employee.personal;

import android.view.LayoutInflater;

import app.ui.binding.FragmentEmployeePersonalDataBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentEmployeePersonalDataBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentEmployeePersonalDataBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentEmployeePersonalDataBinding;", 0);
    }

    @Override
    public final FragmentEmployeePersonalDataBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails the Kotlin null-check before delegating, and each call inflates a
        // new binding.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentEmployeePersonalDataBinding.inflate(layoutInflater);
    }
}
