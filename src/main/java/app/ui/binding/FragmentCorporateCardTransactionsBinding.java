package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentMerchantQrCodesLayoutFiltersBinding;

/**
 * Binding for res/layout/fragment_corporate_card_transactions.xml.
 */
public final class FragmentCorporateCardTransactionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentMerchantQrCodesLayoutFiltersBinding filters;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView rvTransactions;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentCorporateCardTransactionsBinding(@NonNull LinearLayout rootView, @NonNull FragmentMerchantQrCodesLayoutFiltersBinding filters, @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView rvTransactions, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.filters = filters;
        this.layoutEmpty = layoutEmpty;
        this.rvTransactions = rvTransactions;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCorporateCardTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCorporateCardTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_corporate_card_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCorporateCardTransactionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.filters;
            View filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }
            FragmentMerchantQrCodesLayoutFiltersBinding binding_filters = FragmentMerchantQrCodesLayoutFiltersBinding.bind(filters);
            id = R.id.layout_empty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            id = R.id.rv_transactions;
            RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rvTransactions == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            return new FragmentCorporateCardTransactionsBinding((LinearLayout) rootView, binding_filters, layoutEmpty, rvTransactions, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
