/*
 * Turns the static inflate method of the contractor row binding into a three-argument Kotlin
 * function, so a generic adapter can create row bindings from (inflater, parent, attach flag).
 * invoke takes untyped arguments, casts and unboxes them, and forwards them to inflateBinding,
 * which rejects a null inflater and calls the generated inflate.
 */
package contractor.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinia.mobile.databinding.ItemSelectContractorForSbpPaymentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflateFunction extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflateFunction INSTANCE = new BindingInflateFunction();

    BindingInflateFunction() {
        // Arity 3, the owner class, the method name and the JVM signature describe the referenced
        // inflate method to the Kotlin function-reference machinery.
        super(3, ItemSelectContractorForSbpPaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemSelectContractorForSbpPaymentBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing the third argument throws NullPointerException if it is null; the parent is
        // passed through unchecked, so it may be null.
        return inflateBinding((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemSelectContractorForSbpPaymentBinding inflateBinding(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemSelectContractorForSbpPaymentBinding.inflate(p0, viewGroup, z);
    }
}
