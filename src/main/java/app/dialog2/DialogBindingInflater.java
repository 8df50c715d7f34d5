/*
 * Gives SingleButtonDialog's base class a one-argument function that inflates
 * DialogWarningSingleButtonBinding from a LayoutInflater. The single INSTANCE is shared. The
 * constructor records arity 1, the binding class, and the inflate method's name and signature for
 * the function reference.
 */
package app.dialog2;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.DialogWarningSingleButtonBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DialogBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogWarningSingleButtonBinding> {

    public static final DialogBindingInflater INSTANCE = new DialogBindingInflater();

    DialogBindingInflater() {
        super(1, DialogWarningSingleButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogWarningSingleButtonBinding;", 0);
    }

    @Override
    public final DialogWarningSingleButtonBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogWarningSingleButtonBinding.inflate(p0);
    }
}
