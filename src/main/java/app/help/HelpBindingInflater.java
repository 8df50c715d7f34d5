/*
 * Singleton one-argument function that inflates a FragmentHelpBinding from a LayoutInflater;
 * HelpFragment hands INSTANCE to the BaseFragment constructor. A null inflater makes
 * checkNotNullParameter throw before FragmentHelpBinding.inflate runs.
 */
package app.help;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentHelpBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class HelpBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentHelpBinding> {
    public static final HelpBindingInflater INSTANCE = new HelpBindingInflater();

    HelpBindingInflater() {
        super(1, FragmentHelpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentHelpBinding;", 0);
    }

    @Override
    public final FragmentHelpBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentHelpBinding.inflate(p0);
    }
}
