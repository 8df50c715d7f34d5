/*
 * Adapts FragmentCategoryBinding.inflate into a one-argument function object, so a base fragment
 * can inflate its binding from a LayoutInflater. The single shared INSTANCE is handed to
 * CategoryFragment's superclass constructor.
 */
package app.filter.category;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;

import app.ui.binding.FragmentCategoryBinding;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class CategoryBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCategoryBinding> {

    public static final CategoryBindingInflater INSTANCE = new CategoryBindingInflater();

    CategoryBindingInflater() {
        // Arity 1, owner class, method name and JVM signature describe the referenced inflate
        // method. invoke below is the code that actually runs.
        super(
                1,
                FragmentCategoryBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCategoryBinding;",
                0
        );
    }

    @Override
    public final FragmentCategoryBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        return FragmentCategoryBinding.inflate(p0);
    }

}
