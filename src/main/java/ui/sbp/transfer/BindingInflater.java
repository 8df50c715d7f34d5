/*
 * Wraps the generated DialogSbpB2bTransferWaitBinding.inflate(LayoutInflater) as a Kotlin
 * Function1, so TransferWaitDialog can hand its base class one shared object that builds the view
 * binding.
 */
package ui.sbp.transfer;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.DialogSbpB2bTransferWaitBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TransferWaitDialog$bindingInflater$1 extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogSbpB2bTransferWaitBinding> {
    public static final TransferWaitDialog$bindingInflater$1 INSTANCE = new TransferWaitDialog$bindingInflater$1();

    TransferWaitDialog$bindingInflater$1() {
        // The arguments describe the referenced function: arity 1, the owner class, the method
        // name and its JVM signature.
        super(1, DialogSbpB2bTransferWaitBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogSbpB2bTransferWaitBinding;", 0);
    }

    @Override
    public final DialogSbpB2bTransferWaitBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Rejects a null inflater on the line above, then calls the one-argument inflate, which
        // builds the layout without a parent view.
        return DialogSbpB2bTransferWaitBinding.inflate(p0);
    }
}
