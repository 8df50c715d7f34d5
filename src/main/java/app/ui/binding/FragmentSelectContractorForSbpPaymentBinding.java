package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_select_contractor_for_sbp_payment.xml.
 */
public final class FragmentSelectContractorForSbpPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContractors;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final TextView tvEmpty;

    private FragmentSelectContractorForSbpPaymentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContractors, @NonNull FrameLayout searchContainer, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.rvContractors = rvContractors;
        this.searchContainer = searchContainer;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_contractor_for_sbp_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectContractorForSbpPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_contractors;
            RecyclerView rvContractors = ViewBindings.findChildViewById(rootView, id);
            if (rvContractors == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new FragmentSelectContractorForSbpPaymentBinding((LinearLayout) rootView, rvContractors, searchContainer, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
