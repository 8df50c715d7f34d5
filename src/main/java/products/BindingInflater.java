/*
 * Holds one shared function object that inflates FragmentProductsBinding from a LayoutInflater.
 * ProductsFragment passes INSTANCE to its BaseFragment constructor.
 */
package products;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentProductsBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final
class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentProductsBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentProductsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentProductsBinding;", 0);
    }

    @Override
    public FragmentProductsBinding invoke(LayoutInflater p0) {
        // A null inflater fails here, before any inflation is attempted.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentProductsBinding.inflate(p0);
    }
}
