/*
 * Singleton function object that turns a LayoutInflater into a FragmentMinoZoBinding by calling
 * its static inflate. The fragment passes INSTANCE to its base class as the binding factory.
 */
package minozo;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentMinoZoBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentMinoZoBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 1, the target class, the method name and the JVM signature together describe the
        // referenced inflate method.
        super(1, FragmentMinoZoBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentMinoZoBinding;",
                0);
    }

    @Override
    public final FragmentMinoZoBinding invoke(final LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentMinoZoBinding.inflate(inflater);
    }
}
