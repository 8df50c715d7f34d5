/*
 * Shows a dialog with a header, a plain list of strings and one button that closes it. The
 * companion's newInstance packs the header and the array into the fragment's argument Bundle, and
 * onCreateView reads both back under the same keys, binds them to the inflated layout and hooks
 * the button to dismiss(). The layout is inflated by the BindingInflater function handed to the
 * superclass constructor.
 */
package listdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.base.dialog.BindingDialogFragment;

import com.melrinia.mobile.databinding.DialogListSingleButtonBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ListDialogFragment extends BindingDialogFragment<DialogListSingleButtonBinding> {
    public static final Companion companion = new Companion(null);

    /**
     * Button handler that dismisses this dialog; the view argument is not used.
     */
    private static final void onCloseClicked(ListDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Called before any getBinding() access below; the view it returns is ignored, and the
        // binding's root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState);
        TextView header = ((DialogListSingleButtonBinding) getBinding()).header;
        Bundle headerArgs = getArguments();
        // A missing arguments Bundle or header key passes null, which leaves the header empty.
        header.setText(headerArgs != null ? headerArgs.getString("EXTRA_KEY_HEADER") : null);
        Bundle listArgs = getArguments();
        // A missing list falls back to an empty array, so the adapter gets zero rows instead of
        // null. Each string becomes one row in the platform's simple one-line item layout.
        String[] items = listArgs != null ? listArgs.getStringArray("EXTRA_KEY_LIST") : null;
        ((DialogListSingleButtonBinding) getBinding()).list.setAdapter(
                new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items == null
                        ? new String[0] : items)
        );
        ((DialogListSingleButtonBinding) getBinding()).button.setOnClickListener(view -> onCloseClicked(this, view));
        return getBinding().getRoot();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The keys written here must match the ones read in onCreateView; both arguments must be
         * non-null.
         */
        public final ListDialogFragment newInstance(String header, String[] list) {
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(list, "list");
            ListDialogFragment fragment = new ListDialogFragment();
            Bundle args = new Bundle();
            args.putString("EXTRA_KEY_HEADER", header);
            args.putStringArray("EXTRA_KEY_LIST", list);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public ListDialogFragment() {
        super(ListDialogFragment.BindingInflater.INSTANCE);
    }

    static final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogListSingleButtonBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            // Describes a one-argument reference to DialogListSingleButtonBinding.inflate; invoke
            // below calls that method directly.
            super(1, DialogListSingleButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogListSingleButtonBinding;", 0);
        }

        @Override
        public final DialogListSingleButtonBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return DialogListSingleButtonBinding.inflate(p0);
        }
    }
}
