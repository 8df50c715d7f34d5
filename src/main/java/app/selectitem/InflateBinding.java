/*
 * Exposes DialogBottomSheetListBinding.inflate as a one-argument function, and the single INSTANCE
 * is passed to the dialog's base class constructor as the way its view binding is created.
 */
package app.selectitem;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.DialogBottomSheetListBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateBinding extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogBottomSheetListBinding> {
        InflateBinding() {
        super(1, DialogBottomSheetListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogBottomSheetListBinding;", 0);
        }

        @Override
        public final DialogBottomSheetListBinding invoke(LayoutInflater p0) {
        // A null inflater throws here rather than inside inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogBottomSheetListBinding.inflate(p0);
        }

public static final InflateBinding INSTANCE = new InflateBinding();
}
