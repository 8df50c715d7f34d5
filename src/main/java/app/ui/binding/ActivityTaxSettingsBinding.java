package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_tax_settings.xml.
 */
public final class ActivityTaxSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Spinner spTaxSystem;

    @NonNull
    public final TextView tvTaxPeriodLabel;

    @NonNull
    public final Spinner spTaxPeriod;

    @NonNull
    public final TextView tvTaxObjectLabel;

    @NonNull
    public final Spinner spTaxObject;

    @NonNull
    public final Spinner spStaffAvailability;

    @NonNull
    public final EditText etNotificationPeriod;

    @NonNull
    public final TextView tvRequisites;

    @NonNull
    public final MaterialButton btnRequisites;

    @NonNull
    public final MaterialButton btnSave;

    private ActivityTaxSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ProgressBar progress, @NonNull Spinner spTaxSystem, @NonNull TextView tvTaxPeriodLabel, @NonNull Spinner spTaxPeriod, @NonNull TextView tvTaxObjectLabel, @NonNull Spinner spTaxObject, @NonNull Spinner spStaffAvailability, @NonNull EditText etNotificationPeriod, @NonNull TextView tvRequisites, @NonNull MaterialButton btnRequisites, @NonNull MaterialButton btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progress = progress;
        this.spTaxSystem = spTaxSystem;
        this.tvTaxPeriodLabel = tvTaxPeriodLabel;
        this.spTaxPeriod = spTaxPeriod;
        this.tvTaxObjectLabel = tvTaxObjectLabel;
        this.spTaxObject = spTaxObject;
        this.spStaffAvailability = spStaffAvailability;
        this.etNotificationPeriod = etNotificationPeriod;
        this.tvRequisites = tvRequisites;
        this.btnRequisites = btnRequisites;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaxSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaxSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tax_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaxSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.sp_tax_system;
            Spinner spTaxSystem = ViewBindings.findChildViewById(rootView, id);
            if (spTaxSystem == null) {
                break missingId;
            }
            id = R.id.tv_tax_period_label;
            TextView tvTaxPeriodLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxPeriodLabel == null) {
                break missingId;
            }
            id = R.id.sp_tax_period;
            Spinner spTaxPeriod = ViewBindings.findChildViewById(rootView, id);
            if (spTaxPeriod == null) {
                break missingId;
            }
            id = R.id.tv_tax_object_label;
            TextView tvTaxObjectLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxObjectLabel == null) {
                break missingId;
            }
            id = R.id.sp_tax_object;
            Spinner spTaxObject = ViewBindings.findChildViewById(rootView, id);
            if (spTaxObject == null) {
                break missingId;
            }
            id = R.id.sp_staff_availability;
            Spinner spStaffAvailability = ViewBindings.findChildViewById(rootView, id);
            if (spStaffAvailability == null) {
                break missingId;
            }
            id = R.id.et_notification_period;
            EditText etNotificationPeriod = ViewBindings.findChildViewById(rootView, id);
            if (etNotificationPeriod == null) {
                break missingId;
            }
            id = R.id.tv_requisites;
            TextView tvRequisites = ViewBindings.findChildViewById(rootView, id);
            if (tvRequisites == null) {
                break missingId;
            }
            id = R.id.btn_requisites;
            MaterialButton btnRequisites = ViewBindings.findChildViewById(rootView, id);
            if (btnRequisites == null) {
                break missingId;
            }
            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            return new ActivityTaxSettingsBinding((LinearLayout) rootView, toolbar, progress, spTaxSystem, tvTaxPeriodLabel, spTaxPeriod, tvTaxObjectLabel, spTaxObject, spStaffAvailability, etNotificationPeriod, tvRequisites, btnRequisites, btnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
