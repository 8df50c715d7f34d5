/*
 * Supplies the binding factory for the change-password step: one shared instance, handed to the
 * fragment's base class, turns a LayoutInflater into a FragmentChangeEsPasswordStepBinding. The
 * constructor records the static inflate method and its JVM descriptor as the target, and invoke
 * calls that method directly.
 */
package ui.changepassword;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.melrinia.mobile.databinding.FragmentChangeEsPasswordStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class ChangePasswordInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentChangeEsPasswordStepBinding> {
    public static final ChangePasswordInflater INSTANCE = new ChangePasswordInflater();

    ChangePasswordInflater() {
        super(1, FragmentChangeEsPasswordStepBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentChangeEsPasswordStepBinding;",
                0);
    }

    @NonNull
    @Override
    public FragmentChangeEsPasswordStepBinding invoke(@NonNull LayoutInflater p1) {
        return FragmentChangeEsPasswordStepBinding.inflate(p1);
    }
}
