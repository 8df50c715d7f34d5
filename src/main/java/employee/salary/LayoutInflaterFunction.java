/*
 * Wraps the binding class's static inflate method as a one-argument Kotlin function, so the
 * fragment's base class can inflate the salary-edit layout from a LayoutInflater.
 */
package employee.salary;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentEmployeeSalaryEditBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LayoutInflaterFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentEmployeeSalaryEditBinding> {

    /**
     * One shared instance holds no state, so every fragment can reuse it.
     */
    public static final LayoutInflaterFunction INSTANCE = new LayoutInflaterFunction();

    LayoutInflaterFunction() {
        // Arity 1 and no receiver, since inflate is static; the strings only name the method.
        super(1, FragmentEmployeeSalaryEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentEmployeeSalaryEditBinding;", 0);
    }

    @Override
    public final FragmentEmployeeSalaryEditBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflates without a parent container and returns the binding.
        return FragmentEmployeeSalaryEditBinding.inflate(p0);
    }
}
