/*
 * Singleton function reference that inflates the fragment's view binding from a LayoutInflater.
 * The fragment hands INSTANCE to its base class constructor. The generic Function1 signature fixes
 * the input as a LayoutInflater and the result as the binding.
 */
package attachments2;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentAttachmentsBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater
extends FunctionReferenceImpl
implements Function1<LayoutInflater, FragmentAttachmentsBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentAttachmentsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentAttachmentsBinding;", 0);
    }

    @Override
    public final FragmentAttachmentsBinding invoke(LayoutInflater p0) {
        // Rejects a null inflater before delegating to the generated inflate method.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentAttachmentsBinding.inflate(p0);
    }
}
