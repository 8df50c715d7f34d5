package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.melrinia.mobile.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout activity_sbp_edit_customer: a fast-payment merchant's customer, its id and name.
 */
public final class ActivitySbpEditCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etCustomerId;
    @NonNull
    public final EditText etCustomerName;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final Button btnSave;

    private ActivitySbpEditCustomerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.etCustomerId = rootView.findViewById(R.id.et_customer_id);
        this.etCustomerName = rootView.findViewById(R.id.et_customer_name);
        this.pbLoading = rootView.findViewById(R.id.pb_customer);
        this.btnSave = rootView.findViewById(R.id.btn_customer_save);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySbpEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_sbp_edit_customer, null, false));
    }

    @NonNull
    public static ActivitySbpEditCustomerBinding bind(@NonNull View rootView) {
        return new ActivitySbpEditCustomerBinding((LinearLayout) rootView);
    }
}
