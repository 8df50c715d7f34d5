/*
 * A single shared function object that turns a LayoutInflater into the access screen's view
 * binding. EmployeeAccessFragment passes INSTANCE to its base class constructor.
 */
package employees.access.ui;

import android.view.LayoutInflater;

import app.ui.binding.FragmentEmployeeAccessBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentEmployeeAccessBinding> {
    public static final InflateFunction INSTANCE = new InflateFunction();

    InflateFunction() {
        super(1, FragmentEmployeeAccessBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentEmployeeAccessBinding;", 0);
    }

    @Override
    public final FragmentEmployeeAccessBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Calls the binding's static inflate with only the inflater, so no parent view or attach
        // flag is passed.
        return FragmentEmployeeAccessBinding.inflate(layoutInflater);
    }
}
