package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for res/layout/fragment_currency_rates_settings.xml.
 */
public final class FragmentCurrencyRatesSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCurrencyRatesList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvEmptyCurrencyRatesList;

    private FragmentCurrencyRatesSettingsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCurrencyRatesList, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmptyCurrencyRatesList) {
        this.rootView = rootView;
        this.rvCurrencyRatesList = rvCurrencyRatesList;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvEmptyCurrencyRatesList = tvEmptyCurrencyRatesList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCurrencyRatesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurrencyRatesSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_currency_rates_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCurrencyRatesSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_currency_rates_list;
            RecyclerView rvCurrencyRatesList = ViewBindings.findChildViewById(rootView, id);
            if (rvCurrencyRatesList == null) {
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
            id = R.id.tv_empty_currency_rates_list;
            TextView tvEmptyCurrencyRatesList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyCurrencyRatesList == null) {
                break missingId;
            }

            return new FragmentCurrencyRatesSettingsBinding((LinearLayout) rootView, rvCurrencyRatesList, swipeRefresh, toolbar, tvEmptyCurrencyRatesList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
