/*
 * Supplies the binding factory for the code-confirmation screen: one shared instance, handed to
 * DocumentConfirmFragment's base class, turns a LayoutInflater into a
 * FragmentSmsDocumentConfirmBinding. The constructor records the static inflate method and its JVM
 * descriptor as the target, and invoke calls that method directly.
 */
package ui.documentconfirm;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.melrinia.mobile.databinding.FragmentSmsDocumentConfirmBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class DocumentConfirmInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentSmsDocumentConfirmBinding> {
    public static final DocumentConfirmInflater INSTANCE = new DocumentConfirmInflater();

    DocumentConfirmInflater() {
        super(1, FragmentSmsDocumentConfirmBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSmsDocumentConfirmBinding;",
                0);
    }

    @NonNull
    @Override
    public FragmentSmsDocumentConfirmBinding invoke(@NonNull LayoutInflater p1) {
        return FragmentSmsDocumentConfirmBinding.inflate(p1);
    }
}
