package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout activity_select_credit_line: the credit-line picker.
 */
public final class ActivitySelectCreditLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbFutureCredit;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final RecyclerView rvCreditLines;

    private ActivitySelectCreditLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.cbFutureCredit = rootView.findViewById(R.id.cb_future_credit);
        this.pbLoading = rootView.findViewById(R.id.pb_credit_lines);
        this.tvEmpty = rootView.findViewById(R.id.tv_credit_lines_empty);
        this.rvCreditLines = rootView.findViewById(R.id.rv_credit_lines);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCreditLineBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_select_credit_line, null, false));
    }

    @NonNull
    public static ActivitySelectCreditLineBinding bind(@NonNull View rootView) {
        return new ActivitySelectCreditLineBinding((LinearLayout) rootView);
    }
}
