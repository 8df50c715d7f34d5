/*
 * Supplies a binding-inflation function to BaseFragment so that the fragment's view is built from
 * FragmentStubDocumentConfirmBinding; the fragment adds no behaviour of its own.
 */
package app.documents.confirm;

import android.view.LayoutInflater;

import app.base.BaseFragment;
import app.ui.binding.FragmentStubDocumentConfirmBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StubDocumentConfirmFragment extends BaseFragment<FragmentStubDocumentConfirmBinding> {

    public StubDocumentConfirmFragment() {
        // The shared singleton is passed instead of a new object, so every fragment instance
        // reuses one inflater that holds no state.
        super(StubDocumentConfirmInflater.INSTANCE);
    }

    private static final class StubDocumentConfirmInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentStubDocumentConfirmBinding> {
        public static final StubDocumentConfirmInflater INSTANCE = new StubDocumentConfirmInflater();

        public StubDocumentConfirmInflater() {
            super(1, FragmentStubDocumentConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentStubDocumentConfirmBinding;", 0);
        }

        @Override
        public final FragmentStubDocumentConfirmBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Inflates without a parent view group, which leaves attaching the view to whatever
            // BaseFragment does with the returned binding.
            return FragmentStubDocumentConfirmBinding.inflate(p0);
        }
    }
}
