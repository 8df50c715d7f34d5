package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrinia.mobile.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout activity_sbp_new_purchase: a new fast-payment purchase by a merchant's QR code.
 */
public final class ActivitySbpNewPurchaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etPurpose;
    @NonNull
    public final EditText etTtl;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final Button btnCancel;

    private ActivitySbpNewPurchaseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.etAmount = rootView.findViewById(R.id.et_purchase_amount);
        this.etPurpose = rootView.findViewById(R.id.et_purchase_purpose);
        this.etTtl = rootView.findViewById(R.id.et_purchase_ttl);
        this.pbLoading = rootView.findViewById(R.id.pb_purchase);
        this.tvStatus = rootView.findViewById(R.id.tv_purchase_status);
        this.btnCreate = rootView.findViewById(R.id.btn_purchase_create);
        this.btnCancel = rootView.findViewById(R.id.btn_purchase_cancel);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySbpNewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_sbp_new_purchase, null, false));
    }

    @NonNull
    public static ActivitySbpNewPurchaseBinding bind(@NonNull View rootView) {
        return new ActivitySbpNewPurchaseBinding((LinearLayout) rootView);
    }
}
