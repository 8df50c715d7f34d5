package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_select_credit_line.xml.
 */
public final class ItemSelectCreditLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTrancheIssuingDeadline;

    private ItemSelectCreditLineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull TextView tvAmount, @NonNull TextView tvDescription, @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvTrancheIssuingDeadline) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvTrancheIssuingDeadline = tvTrancheIssuingDeadline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCreditLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCreditLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_credit_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCreditLineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_layout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_limit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_tranche_issuing_deadline;
            TextView tvTrancheIssuingDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvTrancheIssuingDeadline == null) {
                break missingId;
            }

            return new ItemSelectCreditLineBinding((LinearLayout) rootView, clLayout, tvAmount, tvDescription, tvLimit, tvName, tvTrancheIssuingDeadline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
