package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_select_payment_order.xml.
 */
public final class FragmentSelectPaymentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final LinearLayout llPaymentsInfo;

    @NonNull
    public final LinearLayout lnEmptyList;

    @NonNull
    public final RecyclerView rvPayments;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvHint;

    private FragmentSelectPaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull LinearLayout llPaymentsInfo, @NonNull LinearLayout lnEmptyList, @NonNull RecyclerView rvPayments, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.llPaymentsInfo = llPaymentsInfo;
        this.lnEmptyList = lnEmptyList;
        this.rvPayments = rvPayments;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_payment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectPaymentOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.ll_payments_info;
            LinearLayout llPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentsInfo == null) {
                break missingId;
            }
            id = R.id.ln_empty_list;
            LinearLayout lnEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyList == null) {
                break missingId;
            }
            id = R.id.rv_payments;
            RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
            if (rvPayments == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new FragmentSelectPaymentOrderBinding((LinearLayout) rootView, btnAdd, llPaymentsInfo, lnEmptyList, rvPayments, swipeRefresh, toolbar, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
