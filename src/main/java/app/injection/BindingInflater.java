/*
 * Function object that inflates the feed screen's view binding from a LayoutInflater;
 * FeedFragment's constructor hands its single INSTANCE to BaseFragment.
 */
package app.injection;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentFeedBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentFeedBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 1 and the JVM descriptor name FragmentFeedBinding.inflate as the referenced
        // method; invoke simply delegates to it.
        super(1, FragmentFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentFeedBinding;", 0);
    }

    @Override
    public final FragmentFeedBinding invoke(LayoutInflater p0) {
        return FragmentFeedBinding.inflate(p0);
    }
}
